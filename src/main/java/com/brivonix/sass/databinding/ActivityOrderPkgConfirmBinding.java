/*
 * Binds the activity_order_pkg_confirm layout: a RelativeLayout root (also exposed as
 * activityMain), a count TextView, course text, an image, three price TextViews, a submit
 * TextView, and a nested title bar kept as a LayoutTitlebarBinding. bind casts the root, then runs
 * nine null-checked lookups in order, and the first miss throws a NullPointerException naming that
 * id. The inflate overloads only produce the view tree and pass it on to bind, so all field
 * checking lives in bind.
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

public final class ActivityOrderPkgConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, assigned from the cast at the top of bind.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView courseInfo;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price1;

  /**
   * price1, price2 and price3 are three distinct ids, each checked and stored on its own.
   */
  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final TextView submitBtn;

  /**
   * Wraps the view found under R.id.title; the title bar's own children are read through this
   * binding.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  /**
   * Private; bind calls it only after all nine lookups have returned non-null views.
   */
  private ActivityOrderPkgConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView count, @NonNull TextView courseInfo,
      @NonNull TextView courseTitle, @NonNull ImageView image, @NonNull TextView price1,
      @NonNull TextView price2, @NonNull TextView price3, @NonNull TextView submitBtn,
      @NonNull LayoutTitlebarBinding title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.count = count;
    this.courseInfo = courseInfo;
    this.courseTitle = courseTitle;
    this.image = image;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPkgConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPkgConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it below, so a null parent with attachToParent
    // true is not allowed.
    View root = inflater.inflate(R.layout.activity_order_pkg_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPkgConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes every lookup, so a non-RelativeLayout root throws ClassCastException
      // before any missing-id check.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      // Lookups run in the order count, courseInfo, courseTitle, image, price1, price2, price3,
      // submitBtn, title. The message names only the first missing one; for example, with price1
      // present and both price2 and price3 missing, it names R.id.price2.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view has passed its null check.
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      // The constructor gets the root twice, once as rootView and once as activityMain, and both
      // are the same view.
      return new ActivityOrderPkgConfirmBinding((RelativeLayout) rootView, activityMain, count,
          courseInfo, courseTitle, image, price1, price2, price3, submitBtn, binding_title);
    }
    // Reached only by a break, so id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
