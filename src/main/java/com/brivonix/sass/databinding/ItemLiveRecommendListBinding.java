/*
 * Gives typed access to the views of the item_live_recommend_list layout, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and pass the root to bind. bind looks
 * up eight children by id in the order of the fields. At the first child it cannot find, it throws
 * a NullPointerException with that id's resource name. It casts the root only when nothing is
 * missing.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.widget.RoundCornerImageView;

public final class ItemLiveRecommendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivCourseCover;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCourtName;

  @NonNull
  public final TextView tvDayAfter;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTeacherLevel;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only caller, and each argument has already been found non-null.
   */
  private ItemLiveRecommendListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivCourseCover, @NonNull LinearLayout llTime,
      @NonNull TextView tvCourtName, @NonNull TextView tvDayAfter, @NonNull TextView tvLiveState,
      @NonNull TextView tvTeacher, @NonNull TextView tvTeacherLevel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.llTime = llTime;
    this.tvCourtName = tvCourtName;
    this.tvDayAfter = tvDayAfter;
    this.tvLiveState = tvLiveState;
    this.tvTeacher = tvTeacher;
    this.tvTeacherLevel = tvTeacherLevel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that bind always receives the layout's own root;
    // adding to the parent happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRecommendListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break from this block skips the return, leaving id set to the child that was not found for
    // the error step below.
    missingId: {
      id = R.id.iv_course_cover;
      // The generic result is cast on assignment, so a view with this id that is not a
      // RoundCornerImageView throws ClassCastException rather than the missing-view error.
      RoundCornerImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_court_name;
      TextView tvCourtName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourtName == null) {
        break missingId;
      }

      id = R.id.tv_day_after;
      TextView tvDayAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvDayAfter == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_teacher_level;
      TextView tvTeacherLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherLevel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes last, so a missing child is always reported
      // before a wrong root type.
      return new ItemLiveRecommendListBinding((LinearLayout) rootView, ivCourseCover, llTime,
          tvCourtName, tvDayAfter, tvLiveState, tvTeacher, tvTeacherLevel, tvTime);
    }
    // Example: if tv_day_after and tv_time are both absent, the search stops at tv_day_after, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
