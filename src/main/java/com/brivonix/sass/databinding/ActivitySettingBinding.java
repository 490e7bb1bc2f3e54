/*
 * Gives typed access to the views of the activity_setting layout: two TextViews, four
 * LinearLayouts and an included title bar under a RelativeLayout root. inflate builds the tree and
 * passes its root to bind, which checks every id before constructing anything and throws naming
 * the first one missing. rlContainer is the root itself, so it and getRoot return the same view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the view under btn_login_out must be a TextView or a subclass; any
   * other class fails with ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout lllayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView tvZhyaq;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLoginOut,
      @NonNull LinearLayout ll01, @NonNull LinearLayout ll02, @NonNull LinearLayout ll03,
      @NonNull LinearLayout lllayout, @NonNull RelativeLayout rlContainer,
      @NonNull LayoutTitlebarBinding title, @NonNull TextView tvZhyaq) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.lllayout = lllayout;
    this.rlContainer = rlContainer;
    this.title = title;
    this.tvZhyaq = tvZhyaq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root receives no parent-derived layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching needs a non-null parent; with a null parent and true, this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks is btn_login_out, ll01, ll02, ll03, lllayout, title, tv_zhyaq. Each
    // break leaves id at the failed one, so with ll03 missing the message names ll03 and nothing
    // after it is checked.
    missingId: {
      id = R.id.btn_login_out;
      TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll02;
      LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll03;
      LinearLayout ll03 = ViewBindings.findChildViewById(rootView, id);
      if (ll03 == null) {
        break missingId;
      }

      id = R.id.lllayout;
      LinearLayout lllayout = ViewBindings.findChildViewById(rootView, id);
      if (lllayout == null) {
        break missingId;
      }

      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title bar's root view is handed to LayoutTitlebarBinding.bind, so its views
      // are reached through the title field.
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.tv_zhyaq;
      TextView tvZhyaq = ViewBindings.findChildViewById(rootView, id);
      if (tvZhyaq == null) {
        break missingId;
      }

      return new ActivitySettingBinding((RelativeLayout) rootView, btnLoginOut, ll01, ll02, ll03,
          lllayout, rlContainer, binding_title, tvZhyaq);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in id/tv_zhyaq
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
