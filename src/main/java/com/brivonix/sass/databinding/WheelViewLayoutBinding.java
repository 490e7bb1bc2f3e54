/*
 * Holds typed references to the nine views of wheel_view_layout: a RelativeLayout root, a Button,
 * two ImageViews, two nested RelativeLayouts, a TextView and two WheelView instances from the
 * app's own wheelview package. bind checks the eight children in declaration order and stops at
 * the first one absent. A layout edit that drops or renames any of these ids therefore makes every
 * inflate call throw.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.widget.wheelview.WheelView;

public final class WheelViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout rlWv;

  @NonNull
  public final RelativeLayout rvTopbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final WheelView wheelViewHour;

  private WheelViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivCancel, @NonNull ImageView ivLine, @NonNull RelativeLayout rlWv,
      @NonNull RelativeLayout rvTopbar, @NonNull TextView tvTitle, @NonNull WheelView wheelView,
      @NonNull WheelView wheelViewHour) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivCancel = ivCancel;
    this.ivLine = ivLine;
    this.rlWv = rlWv;
    this.rvTopbar = rvTopbar;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
    this.wheelViewHour = wheelViewHour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root element must be a RelativeLayout, since bind casts the inflated root to
    // one when building the holder.
    View root = inflater.inflate(R.layout.wheel_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor parameters. When one returns null, the
    // block is left with id still set to that view's id, and the later views are not searched.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rl_wv;
      RelativeLayout rlWv = ViewBindings.findChildViewById(rootView, id);
      if (rlWv == null) {
        break missingId;
      }

      id = R.id.rv_topbar;
      RelativeLayout rvTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rvTopbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // wheel_view_hour is checked last, so it is reported only when the seven earlier ids are all
      // found.
      id = R.id.wheel_view_hour;
      WheelView wheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewHour == null) {
        break missingId;
      }

      return new WheelViewLayoutBinding((RelativeLayout) rootView, btnSubmit, ivCancel, ivLine,
          rlWv, rvTopbar, tvTitle, wheelView, wheelViewHour);
    }
    // getResourceName turns the int id into its full resource name of the form package:type/name,
    // so the message ends in id/iv_line when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
