/*
 * Binds the activity_ppt_down layout, whose LinearLayout root holds an ImageView, a RecyclerView,
 * a SmartRefreshLayout, a ConstraintLayout and four TextViews. inflate produces the tree and bind
 * resolves each child by id in a fixed order. bind builds the binding only when all children are
 * present, and otherwise throws a NullPointerException carrying the missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPptDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcRecord;

  /**
   * The SmartRefreshLayout is only bound here; nothing in this class attaches refresh listeners to
   * it.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvDownAll;

  @NonNull
  public final TextView tvLocalSpace;

  @NonNull
  public final TextView tvQueryDownList;

  @NonNull
  public final TextView tvTitle;

  private ActivityPptDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rcRecord, @NonNull SmartRefreshLayout srlList,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView tvDownAll,
      @NonNull TextView tvLocalSpace, @NonNull TextView tvQueryDownList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcRecord = rcRecord;
    this.srlList = srlList;
    this.titleContainer = titleContainer;
    this.tvDownAll = tvDownAll;
    this.tvLocalSpace = tvLocalSpace;
    this.tvQueryDownList = tvQueryDownList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPptDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPptDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attachment happens only through attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ppt_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPptDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Here the id is ivBack, unlike the iv_back id in ActivityPlayDetailBinding, so each
      // binding's lookup ids follow its own layout's naming.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }

      // The id rc_Record keeps its mixed case, while the field drops the underscore to become
      // rcRecord.
      RecyclerView rcRecord = ViewBindings.findChildViewById(rootView, R.id.rc_Record);
      if (rcRecord == null) {
        id = R.id.rc_Record;
        break missingId;
      }

      // Each assignment casts the found view, so a srlList view that is not a SmartRefreshLayout
      // throws ClassCastException rather than being reported missing.
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, R.id.srlList);
      if (srlList == null) {
        id = R.id.srlList;
        break missingId;
      }

      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.titleContainer);
      if (titleContainer == null) {
        id = R.id.titleContainer;
        break missingId;
      }

      TextView tvDownAll = ViewBindings.findChildViewById(rootView, R.id.tvDownAll);
      if (tvDownAll == null) {
        id = R.id.tvDownAll;
        break missingId;
      }

      TextView tvLocalSpace = ViewBindings.findChildViewById(rootView, R.id.tvLocalSpace);
      if (tvLocalSpace == null) {
        id = R.id.tvLocalSpace;
        break missingId;
      }

      TextView tvQueryDownList = ViewBindings.findChildViewById(rootView, R.id.tvQueryDownList);
      if (tvQueryDownList == null) {
        id = R.id.tvQueryDownList;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // Reached only when all lookups succeed; the LinearLayout cast requires the layout's root
      // element to be one.
      return new ActivityPptDownBinding((LinearLayout) rootView, ivBack, rcRecord, srlList,
          titleContainer, tvDownAll, tvLocalSpace, tvQueryDownList, tvTitle);
    }
    // Example: if ivBack and rc_Record are found but srlList is not, id is R.id.srlList and the
    // message reads Missing required view with ID: followed by a name of the form
    // package:id/srlList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
