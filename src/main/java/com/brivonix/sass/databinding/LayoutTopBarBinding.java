/*
 * Binds the layout_top_bar layout, a RelativeLayout root holding sixteen required views: four
 * aspect RadioButtons and their RadioGroup, two top-bar containers, three ImageViews, two
 * LinearLayouts, a battery ProgressBar, two TextViews and the app's MarqueeTextView title. inflate
 * builds the tree and passes it to bind. bind looks up every child by id in a fixed order and
 * constructs the binding only once all are found, so each public field is non-null. A single
 * missing view makes bind throw with that view's resource name.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.base.MarqueeTextView;

public final class LayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four aspect buttons and aspectRatioGroup are each found from the root on their own. bind
   * therefore does not check that the buttons sit inside that group, and nothing here sets which
   * one is checked.
   */
  @NonNull
  public final RadioButton aspect16And9;

  @NonNull
  public final RadioButton aspect4And3;

  @NonNull
  public final RadioButton aspectFitParent;

  @NonNull
  public final RadioButton aspectFitScreen;

  @NonNull
  public final RadioGroup aspectRatioGroup;

  /**
   * fullscreenTopBar and windowTopBar are both required; bind fails if either is absent from the
   * layout, whatever their visibility.
   */
  @NonNull
  public final LinearLayout fullscreenTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWindow;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llTopShare;

  /**
   * Only the reference is bound; the bar's max and progress come from the layout or from callers.
   */
  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSystemTime;

  /**
   * findChildViewById is generic, so the cast to MarqueeTextView happens at the assignment in
   * bind. A plain TextView with id tv_title would throw ClassCastException there rather than
   * return null.
   */
  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final FrameLayout windowTopBar;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup succeeded.
   */
  private LayoutTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton aspect16And9, @NonNull RadioButton aspect4And3,
      @NonNull RadioButton aspectFitParent, @NonNull RadioButton aspectFitScreen,
      @NonNull RadioGroup aspectRatioGroup, @NonNull LinearLayout fullscreenTopBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackWindow, @NonNull ImageView ivScreenshot,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llTopShare,
      @NonNull ProgressBar pbBattery, @NonNull TextView tvSettings, @NonNull TextView tvSystemTime,
      @NonNull MarqueeTextView tvTitle, @NonNull FrameLayout windowTopBar) {
    this.rootView = rootView;
    this.aspect16And9 = aspect16And9;
    this.aspect4And3 = aspect4And3;
    this.aspectFitParent = aspectFitParent;
    this.aspectFitScreen = aspectFitScreen;
    this.aspectRatioGroup = aspectRatioGroup;
    this.fullscreenTopBar = fullscreenTopBar;
    this.ivBack = ivBack;
    this.ivBackWindow = ivBackWindow;
    this.ivScreenshot = ivScreenshot;
    this.llAudio = llAudio;
    this.llTopShare = llTopShare;
    this.pbBattery = pbBattery;
    this.tvSettings = tvSettings;
    this.tvSystemTime = tvSystemTime;
    this.tvTitle = tvTitle;
    this.windowTopBar = windowTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot keeps the root detached while still taking parent's layout params.
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the sixteen lookups, so the break leaves the failing one in
    // it. For example, if every view through pb_battery is found but tv_settings is not, id ends
    // as R.id.tv_settings.
    missingId: {
      id = R.id.aspect_16_and_9;
      RadioButton aspect16And9 = ViewBindings.findChildViewById(rootView, id);
      if (aspect16And9 == null) {
        break missingId;
      }

      id = R.id.aspect_4_and_3;
      RadioButton aspect4And3 = ViewBindings.findChildViewById(rootView, id);
      if (aspect4And3 == null) {
        break missingId;
      }

      id = R.id.aspect_fit_parent;
      RadioButton aspectFitParent = ViewBindings.findChildViewById(rootView, id);
      if (aspectFitParent == null) {
        break missingId;
      }

      id = R.id.aspect_fit_screen;
      RadioButton aspectFitScreen = ViewBindings.findChildViewById(rootView, id);
      if (aspectFitScreen == null) {
        break missingId;
      }

      id = R.id.aspect_ratio_group;
      RadioGroup aspectRatioGroup = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioGroup == null) {
        break missingId;
      }

      id = R.id.fullscreen_top_bar;
      LinearLayout fullscreenTopBar = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenTopBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_window;
      ImageView ivBackWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWindow == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_top_share;
      LinearLayout llTopShare = ViewBindings.findChildViewById(rootView, id);
      if (llTopShare == null) {
        break missingId;
      }

      id = R.id.pb_battery;
      ProgressBar pbBattery = ViewBindings.findChildViewById(rootView, id);
      if (pbBattery == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.window_top_bar;
      FrameLayout windowTopBar = ViewBindings.findChildViewById(rootView, id);
      if (windowTopBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its own id is never checked; a root other than
      // RelativeLayout throws ClassCastException here.
      return new LayoutTopBarBinding((RelativeLayout) rootView, aspect16And9, aspect4And3,
          aspectFitParent, aspectFitScreen, aspectRatioGroup, fullscreenTopBar, ivBack,
          ivBackWindow, ivScreenshot, llAudio, llTopShare, pbBattery, tvSettings, tvSystemTime,
          tvTitle, windowTopBar);
    }
    // The message carries the full resource name, not the raw int, so the log shows which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
