/*
 * Binds the activity_ppt_downloaded layout to typed fields: two LinearLayouts, an image, a
 * RecyclerView, a SmartRefreshLayout and six text views. inflate always builds the tree detached,
 * adds it to a parent only when asked, and passes it to bind. bind resolves eleven ids in a fixed
 * order and breaks out at the first one with no view, so the NullPointerException names that id.
 * The private constructor runs only when all are found, so each public field is non-null for the
 * life of the instance.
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
 * View binding for activity_ppt_downloaded; the downloaded handouts of one course, with the
 * select-all and delete bar.
 */
public final class ActivityPptDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout. If the layout declares a different view class under cl_empty, the
   * lookup below fails with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final LinearLayout clEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final RecyclerView rcRecord;

  /**
   * Held as the SmartRefreshLayout class itself, so its own methods are reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvLocalSpace;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes twelve references in the same order bind passes them, and only stores them.
   */
  private ActivityPptDownloadedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clEmpty, @NonNull ImageView ivBack, @NonNull LinearLayout llManage, @NonNull RecyclerView rcRecord, @NonNull SmartRefreshLayout srlList, @NonNull TextView tvAll, @NonNull TextView tvDel, @NonNull TextView tvDown, @NonNull TextView tvLocalSpace, @NonNull TextView tvManage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivBack = ivBack;
    this.llManage = llManage;
    this.rcRecord = rcRecord;
    this.srlList = srlList;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvLocalSpace = tvLocalSpace;
    this.tvManage = tvManage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPptDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPptDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params; attaching happens solely through addView, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.activity_ppt_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPptDownloadedBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing lookup. A layout lacking tv_local_space passes the first
    // eight checks and stops at the ninth.
    missingId: {
      id = R.id.cl_empty;
      LinearLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.rc_record;
      RecyclerView rcRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcRecord == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_local_space;
      TextView tvLocalSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalSpace == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root cast is the final step.
      return new ActivityPptDownloadedBinding((LinearLayout) rootView, clEmpty, ivBack, llManage, rcRecord, srlList, tvAll, tvDel, tvDown, tvLocalSpace, tvManage, tvTitle);
    }
    // getResourceName turns the int back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
