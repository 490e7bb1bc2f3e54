/*
 * Holds typed references to the ten views of the layout_bottom_bar layout under a RelativeLayout
 * root, so callers reach them without repeated ID lookups. Callers get an instance from one of the
 * inflate overloads, which inflate the layout and hand the new root to bind, or they call bind
 * directly on a view tree they already have. bind looks up each required ID in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find. Every field is final and set once in the private constructor, so a binding keeps the views
 * found at bind time.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFullscreen;

  /**
   * Typed as TextView, not ImageView; bind assigns the lookup result to this type, so a different
   * widget under this ID fails with ClassCastException at bind time.
   */
  @NonNull
  public final TextView ivMediaQuality;

  @NonNull
  public final TextView ivMediaSpeed;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final SeekBar playerSeek;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRecoverScreen;

  @NonNull
  public final TextView tvSeparator;

  private LayoutBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFullscreen,
      @NonNull TextView ivMediaQuality, @NonNull TextView ivMediaSpeed, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llBottomBar, @NonNull SeekBar playerSeek, @NonNull TextView tvCurTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvRecoverScreen, @NonNull TextView tvSeparator) {
    this.rootView = rootView;
    this.ivFullscreen = ivFullscreen;
    this.ivMediaQuality = ivMediaQuality;
    this.ivMediaSpeed = ivMediaSpeed;
    this.ivPlay = ivPlay;
    this.llBottomBar = llBottomBar;
    this.playerSeek = playerSeek;
    this.tvCurTime = tvCurTime;
    this.tvEndTime = tvEndTime;
    this.tvRecoverScreen = tvRecoverScreen;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it; the add happens below only on request, so attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed,
    // which the error path turns into a resource name.
    int id;
    // Lookups run in a fixed order and break out at the first null, so later IDs are not checked;
    // e.g. if tv_cur_time and tv_end_time are both absent, id holds R.id.tv_cur_time at the break
    // and only that name is reported.
    missingId: {
      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_media_quality;
      TextView ivMediaQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaQuality == null) {
        break missingId;
      }

      id = R.id.iv_media_speed;
      TextView ivMediaSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaSpeed == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.player_seek;
      SeekBar playerSeek = ViewBindings.findChildViewById(rootView, id);
      if (playerSeek == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_recover_screen;
      TextView tvRecoverScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverScreen == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown instead of the missing-view error.
      return new LayoutBottomBarBinding((RelativeLayout) rootView, ivFullscreen, ivMediaQuality,
          ivMediaSpeed, ivPlay, llBottomBar, playerSeek, tvCurTime, tvEndTime, tvRecoverScreen,
          tvSeparator);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the failure surfaces
    // here at bind time with a readable name rather than later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
