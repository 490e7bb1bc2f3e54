/*
 * Gives typed access to the activity_flash_sale layout. It is a CoordinatorLayout with an
 * AppBarLayout, a CollapsingToolbarLayout, a RoundLinearLayout, an included header and a
 * RecyclerView. inflate builds the tree and calls bind, which finds the five children in a fixed
 * order. The included header is wrapped in a FlashSaleHeaderBinding. bind then creates the object
 * through the private constructor, or throws naming the first missing ID.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivonix.sass.R;

public final class ActivityFlashSaleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RoundLinearLayout fabBack;

  /**
   * Holds the header's binding rather than its view, so the header's inner views are reached
   * through this object.
   */
  @NonNull
  public final FlashSaleHeaderBinding inFlash;

  @NonNull
  public final RecyclerView rvFlashSaleList;

  private ActivityFlashSaleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RoundLinearLayout fabBack, @NonNull FlashSaleHeaderBinding inFlash,
      @NonNull RecyclerView rvFlashSaleList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fabBack = fabBack;
    this.inFlash = inFlash;
    this.rvFlashSaleList = rvFlashSaleList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout parameters; attaching is a separate step
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fab_back;
      RoundLinearLayout fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.in_flash;
      View inFlash = ViewBindings.findChildViewById(rootView, id);
      if (inFlash == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, before the list lookup runs, because the
      // field stores the nested binding.
      FlashSaleHeaderBinding binding_inFlash = FlashSaleHeaderBinding.bind(inFlash);

      id = R.id.rv_flash_sale_list;
      RecyclerView rvFlashSaleList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlashSaleList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, once all five lookups have passed.
      return new ActivityFlashSaleBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, fabBack, binding_inFlash, rvFlashSaleList);
    }
    // For example, if every child but rv_flash_sale_list is found, id still holds that list's ID
    // here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
