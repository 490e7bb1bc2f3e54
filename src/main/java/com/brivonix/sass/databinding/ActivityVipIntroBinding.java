/*
 * Binds activity_vip_intro and keeps its back button and four TextViews in final fields. The
 * factory methods build the tree and pass it to bind. bind checks the five ids in a fixed order,
 * stops at the first absent one and reports its resource name in a NullPointerException.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * View binding for activity_vip_intro; the membership lead form.
 */
public final class ActivityVipIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNumber;

  /**
   * Declared as TextView, so the view under tv_submit must be a TextView or a subclass such as
   * Button. Anything else fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView tvSubmit;

  private ActivityVipIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tv1, @NonNull TextView tvAddress, @NonNull TextView tvNumber, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its XML layout_* attributes are dropped.
    // The caller attaches it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityVipIntroBinding((LinearLayout) rootView, ivBack, tv1, tvAddress, tvNumber, tvSubmit);
    }
    // Only reached through a break, with id still holding the failed lookup. For example, a
    // missing tv_number stops the search after iv_back, tv1 and tv_address succeed, and tv_submit
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
