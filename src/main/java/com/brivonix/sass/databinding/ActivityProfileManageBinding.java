/*
 * Holds direct references to the views of activity_profile_manage: the back button, the
 * RecyclerView, the SmartRefreshLayout and the title text. Creation always goes through bind,
 * whether the tree comes from one of the inflate methods or from a view the caller already has. An
 * instance therefore never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_profile_manage; the refreshable list of the documents of one package.
 */
public final class ActivityProfileManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcProfileManage;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvTitle;

  private ActivityProfileManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rcProfileManage, @NonNull SmartRefreshLayout srlList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcProfileManage = rcProfileManage;
    this.srlList = srlList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_* attributes on the XML root are not resolved against
    // any container and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has these ids, not only one produced by inflate, so a view
   * inflated elsewhere can be bound too. rootView itself must be a LinearLayout, or the cast on
   * return throws ClassCastException.
   */
  @NonNull
  public static ActivityProfileManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rc_profile_manage;
      RecyclerView rcProfileManage = ViewBindings.findChildViewById(rootView, id);
      if (rcProfileManage == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityProfileManageBinding((LinearLayout) rootView, ivBack, rcProfileManage, srlList, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
