/*
 * Holds typed references to the activity_learn_record layout: an ImageView, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout, a ConstraintLayout and a TextView under a LinearLayout root.
 * inflate creates the layout without attaching it, optionally adds it to a parent, then defers to
 * bind. bind finds the six children by id in field order and stops at the first missing one,
 * throwing with that id's resource name, so any returned instance has all fields non-null. The
 * title area is held as a plain ConstraintLayout rather than a nested binding.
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

public final class ActivityLearnRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDustbin;

  @NonNull
  public final RecyclerView rcRecord;

  /**
   * The lookup checks only the id; if the view with this id is of another type, the assignment in
   * bind throws ClassCastException rather than treating it as missing.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  private ActivityLearnRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDustbin, @NonNull RecyclerView rcRecord,
      @NonNull SmartRefreshLayout srlList, @NonNull ConstraintLayout titleContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llDustbin = llDustbin;
    this.rcRecord = rcRecord;
    this.srlList = srlList;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done afterwards with addView, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_learn_record, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_dustbin;
      LinearLayout llDustbin = ViewBindings.findChildViewById(rootView, id);
      if (llDustbin == null) {
        break missingId;
      }

      id = R.id.rc_Record;
      RecyclerView rcRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcRecord == null) {
        break missingId;
      }

      id = R.id.srlList;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      // Kept as a plain ConstraintLayout; tvTitle is looked up separately from the same root
      // rather than through this view.
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after every child was found.
      return new ActivityLearnRecordBinding((LinearLayout) rootView, ivBack, llDustbin, rcRecord,
          srlList, titleContainer, tvTitle);
    }
    // Reached only through a break; id names the first missing view, e.g. ll_dustbin when ivBack
    // exists but ll_dustbin does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
