/*
 * Binds the activity_order_confirm layout: a RelativeLayout root, seven text and image views, and
 * a nested title bar wrapped in its own LayoutTitlebarBinding. bind casts the root first, then
 * looks up each child id in turn and stops at the first one missing, throwing a
 * NullPointerException that names it. The title view is found like the others but stored as a
 * binding rather than as a raw view. The inflate overloads only create the view tree and pass it
 * to bind.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets it from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView courseInfo;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView prePrice;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView submitBtn;

  /**
   * Holds a binding built from the view under R.id.title, not that view itself, so the title bar's
   * children are reached through it.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  private ActivityOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView courseInfo,
      @NonNull TextView courseTitle, @NonNull TextView currentPrice, @NonNull ImageView image,
      @NonNull TextView prePrice, @NonNull TextView price1, @NonNull TextView submitBtn,
      @NonNull LayoutTitlebarBinding title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.courseInfo = courseInfo;
    this.courseTitle = courseTitle;
    this.currentPrice = currentPrice;
    this.image = image;
    this.prePrice = prePrice;
    this.price1 = price1;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does that below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing id can be reported.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.courseInfo;
      TextView courseInfo = ViewBindings.findChildViewById(rootView, id);
      if (courseInfo == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      // The field currentPrice comes from the id current_price, and the error message shows the id
      // form, not the field name.
      id = R.id.current_price;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Likewise, the field prePrice comes from the id pre_price.
      id = R.id.pre_price;
      TextView prePrice = ViewBindings.findChildViewById(rootView, id);
      if (prePrice == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View and null-checked like the rest; the nested binding is made from it
      // only after that check passes.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built only after the null check, so this path never hands LayoutTitlebarBinding.bind a
      // null view.
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      // rootView is cast a second time here; the result is the same object already held in
      // activityMain.
      return new ActivityOrderConfirmBinding((RelativeLayout) rootView, activityMain, courseInfo,
          courseTitle, currentPrice, image, prePrice, price1, submitBtn, binding_title);
    }
    // id is whichever of the eight looked-up ids broke the block, including R.id.title, which uses
    // the same pattern.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
