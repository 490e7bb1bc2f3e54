/*
 * Turns the activity_appt_details layout into typed references. inflate builds the view tree and
 * hands it to bind, which finds each required child by id, stops at the first one missing, and
 * otherwise stores all of them in final fields of a new instance. The constructor is private, so
 * every instance holds all eight children. getRoot gives back the LinearLayout to pass to
 * setContentView or to a parent.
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

/**
 * View binding for activity_appt_details; an expert with the bookable dates and times.
 */
public final class ActivityApptDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rcDate;

  @NonNull
  public final RecyclerView rcTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ActivityApptDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivCover, @NonNull RecyclerView rcDate, @NonNull RecyclerView rcTime, @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.rcDate = rcDate;
    this.rcTime = rcTime;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the tree is built without layout params from a parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true, so the addView below is the
    // only attach step. A given parent still supplies the layout params for the root, and passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_appt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApptDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below. id is
    // reassigned before each lookup, so after a break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rc_date;
      RecyclerView rcDate = ViewBindings.findChildViewById(rootView, id);
      if (rcDate == null) {
        break missingId;
      }

      id = R.id.rc_time;
      RecyclerView rcTime = ViewBindings.findChildViewById(rootView, id);
      if (rcTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityApptDetailsBinding((LinearLayout) rootView, ivBack, ivBg, ivCover, rcDate, rcTime, tvDesc, tvName, tvTitle);
    }
    // If iv_cover is missing, the walk stops there and the message carries that id's full resource
    // name, ending in id/iv_cover, which shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
