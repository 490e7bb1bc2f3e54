/*
 * Gives typed access to the activity_course_vip_search_list layout: its RecyclerView, its refresh
 * container and an included search header. Either inflate overload builds the view tree and passes
 * it to bind. bind finds each required child in a fixed order and then calls the private
 * constructor. bind can also be used on a tree that was inflated elsewhere. After construction the
 * object only holds references and does no more lookups.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCourseVipSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final RecyclerView rcCourse;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final LayoutSearchHomeBinding title;

  private ActivityCourseVipSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull RecyclerView rcCourse,
      @NonNull SmartRefreshLayout srl, @NonNull LayoutSearchHomeBinding title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.rcCourse = rcCourse;
    this.srl = srl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseVipSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseVipSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets matching layout parameters; attaching
    // is done by hand below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_vip_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseVipSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.rc_Course;
      RecyclerView rcCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcCourse == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutSearchHomeBinding binding_title = LayoutSearchHomeBinding.bind(title);

      return new ActivityCourseVipSearchListBinding((LinearLayout) rootView, activityMain,
          rcCourse, srl, binding_title);
    }
    // For example, if rc_Course is found but srl is absent, id still holds R.id.srl here, so the
    // message names srl and title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
