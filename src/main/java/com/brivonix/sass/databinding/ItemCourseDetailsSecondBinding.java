/*
 * Binds the item_course_details_second layout, whose root is a ConstraintLayout. The view comes
 * from inflate or from the caller, and bind checks each of its nine child ids in turn. Only after
 * all nine are found does it call the private constructor, so the ten public fields of every
 * instance are non-null. The first id not found ends binding with a NullPointerException carrying
 * that id's resource name.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemCourseDetailsSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout ll01;

  @NonNull
  public final View secondItemClick;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView tvStudyProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View viewTopLine;

  /**
   * Takes already checked views; it is private so that no instance skips bind's null checks.
   */
  private ItemCourseDetailsSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivPlay, @NonNull View line1,
      @NonNull ConstraintLayout ll01, @NonNull View secondItemClick, @NonNull TextView speed,
      @NonNull TextView tvStudyProgress, @NonNull TextView tvTime, @NonNull TextView tvTitle1,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivPlay = ivPlay;
    this.line1 = line1;
    this.ll01 = ll01;
    this.secondItemClick = secondItemClick;
    this.speed = speed;
    this.tvStudyProgress = tvStudyProgress;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailsSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are built for the root and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailsSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so bind always receives the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.item_course_details_second, parent, false);
    // If attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailsSecondBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.ivPlay;
      // A child whose class differs from ImageView would fail at this assignment, not at the null
      // check.
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll01;
      ConstraintLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.secondItemClick;
      View secondItemClick = ViewBindings.findChildViewById(rootView, id);
      if (secondItemClick == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.tvStudyProgress;
      TextView tvStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyProgress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new ItemCourseDetailsSecondBinding((ConstraintLayout) rootView, cl, ivPlay, line1, ll01,
          secondItemClick, speed, tvStudyProgress, tvTime, tvTitle1, viewTopLine);
    }
    // id still holds the value set just before the failing lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
