/*
 * Holds direct references to the views of activity_profile_list: the back button, two
 * RecyclerViews and the SmartRefreshLayout. Both inflate methods build the view tree and hand it
 * to bind. bind looks up each required view once and either builds the binding or throws.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_profile_list; the category menu above the refreshable list of document
 * packages.
 */
public final class ActivityProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcProfile;

  @NonNull
  public final RecyclerView rvProMenu;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * Private, so every instance comes from bind after all four views have been found.
   */
  private ActivityProfileListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rcProfile, @NonNull RecyclerView rvProMenu, @NonNull SmartRefreshLayout srlList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcProfile = rcProfile;
    this.rvProMenu = rvProMenu;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToParent false and adds the view by hand, so the parent
    // still supplies layout params while the returned root is the inflated tree itself. parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that came back
    // null. The checks run in this order, so if iv_back and srl_list are both absent, only iv_back
    // is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rc_profile;
      RecyclerView rcProfile = ViewBindings.findChildViewById(rootView, id);
      if (rcProfile == null) {
        break missingId;
      }

      id = R.id.rv_pro_menu;
      RecyclerView rvProMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvProMenu == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      return new ActivityProfileListBinding((LinearLayout) rootView, ivBack, rcProfile, rvProMenu, srlList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
