/*
 * Binds the home_course_neworhot layout: a ConstraintLayout root holding two ConstraintLayout
 * containers, two ImageViews and three TextViews, each looked up by id. inflate builds the tree
 * and passes it to bind. bind checks the children in a fixed order and constructs the binding only
 * when all seven are found. Callers then read the public final fields directly, and getRoot
 * exposes the root view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class HomeCourseNeworhotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clHot and clNew are ConstraintLayouts inside the root. The views below are looked up from the
   * root's subtree, not scoped to these two containers.
   */
  @NonNull
  public final ConstraintLayout clHot;

  @NonNull
  public final ConstraintLayout clNew;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  private HomeCourseNeworhotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHot, @NonNull ConstraintLayout clNew, @NonNull ImageView ivHot,
      @NonNull ImageView ivNew, @NonNull TextView tvAll, @NonNull TextView tvHot,
      @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.clHot = clHot;
    this.clNew = clNew;
    this.ivHot = ivHot;
    this.ivNew = ivNew;
    this.tvAll = tvAll;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCourseNeworhotBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCourseNeworhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the returned view is the layout's root. Attachment
    // happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_course_neworhot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCourseNeworhotBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order matters only for the error: the first absent id in this sequence is the one
      // reported. For example, a tree missing both iv_new and tv_hot reports iv_new.
      id = R.id.cl_hot;
      ConstraintLayout clHot = ViewBindings.findChildViewById(rootView, id);
      if (clHot == null) {
        break missingId;
      }

      id = R.id.cl_new;
      ConstraintLayout clNew = ViewBindings.findChildViewById(rootView, id);
      if (clNew == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      return new HomeCourseNeworhotBinding((ConstraintLayout) rootView, clHot, clNew, ivHot, ivNew,
          tvAll, tvHot, tvNew);
    }
    // The failed id is converted to its resource name, and the exception signals a layout that
    // does not match these fields, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
