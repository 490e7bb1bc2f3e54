/*
 * Wraps the activity_pkg_course_list layout: a RelativeLayout root with one required child,
 * view_stausbar_height, held in viewStausbarHeight. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks the child up and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityPkgCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View viewStausbarHeight;

  private ActivityPkgCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull View viewStausbarHeight) {
    this.rootView = rootView;
    this.viewStausbarHeight = viewStausbarHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkgCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkgCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters;
    // attaching happens just below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pkg_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkgCourseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      View viewStausbarHeight = ViewBindings.findChildViewById(rootView, R.id.view_stausbar_height);
      if (viewStausbarHeight == null) {
        id = R.id.view_stausbar_height;
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPkgCourseListBinding((RelativeLayout) rootView, viewStausbarHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
