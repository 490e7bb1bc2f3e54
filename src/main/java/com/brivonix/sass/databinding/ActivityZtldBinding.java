/*
 * Gives typed access to the views of the activity_ztld layout, whose top element is a
 * CoordinatorLayout. inflate builds the layout and hands the new root to bind; bind can also be
 * called on a tree that already exists. bind finds twenty-five child views by id, one after
 * another. Only a complete set reaches the private constructor, which copies each view into a
 * public final field that callers then use directly.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivonix.sass.R;

/**
 * Instances are immutable holders. Once built, every field points at a view that was present in
 * the tree when bind ran.
 */
public final class ActivityZtldBinding implements ViewBinding {
  /**
   * getRoot exposes this field with the CoordinatorLayout type, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * None of the public fields can be null in a built instance, because bind throws before
   * construction when any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bkLine1;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View lineBrea2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final TextView name;

  /**
   * A ProgressBar here must be a ProgressBar or a subclass in the layout; any other class under
   * this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView totalTime;

  /**
   * A ViewPager shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView xxjd;

  @NonNull
  public final TextView xxlj;

  @NonNull
  public final ImageView xxljIndex;

  @NonNull
  public final TextView zbCount;

  @NonNull
  public final TextView ztjj;

  @NonNull
  public final ImageView ztjjIndex;

  /**
   * Reachable only from bind, which has already found every argument. The constructor just stores
   * them.
   */
  private ActivityZtldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bkLine1, @NonNull ConstraintLayout cl,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView courseCount,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivShare, @NonNull View lineBrea2,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll01, @NonNull TextView name,
      @NonNull ProgressBar progressBar, @NonNull TextView progressValue, @NonNull TextView test,
      @NonNull TextView totalTime, @NonNull ViewPager viewpager, @NonNull TextView xxjd,
      @NonNull TextView xxlj, @NonNull ImageView xxljIndex, @NonNull TextView zbCount,
      @NonNull TextView ztjj, @NonNull ImageView ztjjIndex) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bkLine1 = bkLine1;
    this.cl = cl;
    this.collapsingToolbar = collapsingToolbar;
    this.courseCount = courseCount;
    this.desc = desc;
    this.image = image;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivShare = ivShare;
    this.lineBrea2 = lineBrea2;
    this.ll = ll;
    this.ll01 = ll01;
    this.name = name;
    this.progressBar = progressBar;
    this.progressValue = progressValue;
    this.test = test;
    this.totalTime = totalTime;
    this.viewpager = viewpager;
    this.xxjd = xxjd;
    this.xxlj = xxlj;
    this.xxljIndex = xxljIndex;
    this.zbCount = zbCount;
    this.ztjj = ztjj;
    this.ztjjIndex = ztjjIndex;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Always returns the same CoordinatorLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityZtldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZtldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // The parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_ztld, parent, false);
    // A true attachToParent requires a non-null parent. The root is added before bind runs, so it
    // stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout. Otherwise the cast before construction throws
   * ClassCastException, even when all ids are found.
   */
  @NonNull
  public static ActivityZtldBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these assignments fixes which id is reported first when several views are
      // missing.
      id = R.id.appBarLayout;
      // Only the children of rootView are searched, so rootView's own id never matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bk_line1;
      View bkLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bkLine1 == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.courseCount;
      TextView courseCount = ViewBindings.findChildViewById(rootView, id);
      if (courseCount == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line_brea2;
      View lineBrea2 = ViewBindings.findChildViewById(rootView, id);
      if (lineBrea2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressValue;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.xxjd;
      TextView xxjd = ViewBindings.findChildViewById(rootView, id);
      if (xxjd == null) {
        break missingId;
      }

      id = R.id.xxlj;
      TextView xxlj = ViewBindings.findChildViewById(rootView, id);
      if (xxlj == null) {
        break missingId;
      }

      id = R.id.xxljIndex;
      ImageView xxljIndex = ViewBindings.findChildViewById(rootView, id);
      if (xxljIndex == null) {
        break missingId;
      }

      id = R.id.zbCount;
      TextView zbCount = ViewBindings.findChildViewById(rootView, id);
      if (zbCount == null) {
        break missingId;
      }

      id = R.id.ztjj;
      TextView ztjj = ViewBindings.findChildViewById(rootView, id);
      if (ztjj == null) {
        break missingId;
      }

      id = R.id.ztjjIndex;
      ImageView ztjjIndex = ViewBindings.findChildViewById(rootView, id);
      if (ztjjIndex == null) {
        break missingId;
      }

      // All twenty-five lookups have passed by this point.
      return new ActivityZtldBinding((CoordinatorLayout) rootView, appBarLayout, bkLine1, cl,
          collapsingToolbar, courseCount, desc, image, ivBack, ivBg, ivShare, lineBrea2, ll, ll01,
          name, progressBar, progressValue, test, totalTime, viewpager, xxjd, xxlj, xxljIndex,
          zbCount, ztjj, ztjjIndex);
    }
    // id holds the failed lookup's value; getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces at bind time, not when a field is first read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
