/*
 * Gives typed access to the activity_free layout. The layout is a CoordinatorLayout with an
 * AppBarLayout, a ConstraintLayout title area, a SmartRefreshLayout holding a RecyclerView, and
 * several ImageViews, TextViews and a LinearLayout. inflate builds the tree and calls bind, and
 * bind can also be used on a tree that already exists. bind looks up twelve children by ID in the
 * constructor's parameter order. It throws on the first one that is absent; otherwise it hands
 * them all, with the root, to the private constructor. Unlike layouts with includes, every field
 * here is a plain view with no nested binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivonix.sass.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFreeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as plain View, so any view class with this ID passes the lookup, and callers get only
   * View methods.
   */
  @NonNull
  public final View gradientBackground;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final RecyclerView rcFree;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvFreeCourse;

  @NonNull
  public final TextView tvFreePrfile;

  @NonNull
  public final TextView tvFreeZt;

  @NonNull
  public final TextView tvTitle;

  private ActivityFreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View gradientBackground, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull LinearLayout llFree, @NonNull RecyclerView rcFree,
      @NonNull SmartRefreshLayout srlList, @NonNull ConstraintLayout titleContainer,
      @NonNull TextView tvFreeCourse, @NonNull TextView tvFreePrfile, @NonNull TextView tvFreeZt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.gradientBackground = gradientBackground;
    this.iv = iv;
    this.ivBack = ivBack;
    this.llFree = llFree;
    this.rcFree = rcFree;
    this.srlList = srlList;
    this.titleContainer = titleContainer;
    this.tvFreeCourse = tvFreeCourse;
    this.tvFreePrfile = tvFreePrfile;
    this.tvFreeZt = tvFreeZt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; the root is attached by hand below,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run from appBarLayout to tvTitle. For example, if only tvTitle is missing, all
    // eleven earlier lookups succeed, and the break then leaves id equal to R.id.tvTitle.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.gradientBackground;
      View gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_free;
      LinearLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.rc_Free;
      RecyclerView rcFree = ViewBindings.findChildViewById(rootView, id);
      if (rcFree == null) {
        break missingId;
      }

      id = R.id.srlList;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_free_course;
      TextView tvFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCourse == null) {
        break missingId;
      }

      id = R.id.tv_free_prfile;
      TextView tvFreePrfile = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePrfile == null) {
        break missingId;
      }

      id = R.id.tv_free_zt;
      TextView tvFreeZt = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeZt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a CoordinatorLayout
      // throws ClassCastException here, after all twelve lookups have passed.
      return new ActivityFreeBinding((CoordinatorLayout) rootView, appBarLayout, gradientBackground,
          iv, ivBack, llFree, rcFree, srlList, titleContainer, tvFreeCourse, tvFreePrfile, tvFreeZt,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, such as one ending in
    // id/tv_free_zt, so the message names the missing view. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
