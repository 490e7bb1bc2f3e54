/*
 * Binds the activity_ppt_downloaded_manage layout to typed fields: an AppCompatEditText, a back
 * image, a plain View, two LinearLayouts, a RecyclerView and four text views. inflate builds the
 * views detached and attaches them only if asked. bind then looks up the ten ids in a fixed order,
 * throws a NullPointerException naming the first id without a view, and otherwise stores all
 * references in a new instance. Nothing here keeps state beyond those references.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * View binding for activity_ppt_downloaded_manage; the courses with downloaded handouts, a search
 * field and the select-all and delete bar.
 */
public final class ActivityPptDownloadedManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppCompatEditText is a subclass of EditText, so reading its text and adding watchers work as
   * on any EditText.
   */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed only as View, so just the generic View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLocalSpace;

  @NonNull
  public final TextView tvManage;

  private ActivityPptDownloadedManageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etInput, @NonNull ImageView ivBack, @NonNull View line, @NonNull LinearLayout llClear, @NonNull LinearLayout llManage, @NonNull RecyclerView rc, @NonNull TextView tvAll, @NonNull TextView tvDel, @NonNull TextView tvLocalSpace, @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.line = line;
    this.llClear = llClear;
    this.llManage = llManage;
    this.rc = rc;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvLocalSpace = tvLocalSpace;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPptDownloadedManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPptDownloadedManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attachment to the explicit addView; attachToParent true with a
    // null parent would fail there.
    View root = inflater.inflate(R.layout.activity_ppt_downloaded_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPptDownloadedManageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path reports the exact view. A missing
    // ll_clear stops the walk at the fourth id.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view class matches here, because the expected type is View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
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

      // The cast requires the layout's top element to be a LinearLayout, as getRoot's return type
      // promises.
      return new ActivityPptDownloadedManageBinding((LinearLayout) rootView, etInput, ivBack, line, llClear, llManage, rc, tvAll, tvDel, tvLocalSpace, tvManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
