/*
 * Wraps the activity_course_group_list layout. inflate builds the tree and passes it to bind,
 * which looks up three required children under the root. If one is absent, bind throws with the
 * name of the first such id; otherwise it returns an instance whose fields are all non-null, with
 * the root itself doubling as activityMain.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityCourseGroupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root to RelativeLayout for both.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView btnCareateCourse;

  @NonNull
  public final View lineBreak;

  @NonNull
  public final View viewStausbarHeight;

  private ActivityCourseGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView btnCareateCourse,
      @NonNull View lineBreak, @NonNull View viewStausbarHeight) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnCareateCourse = btnCareateCourse;
    this.lineBreak = lineBreak;
    this.viewStausbarHeight = viewStausbarHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseGroupListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On the first null lookup the block is left with id set to that lookup's id, which skips the
    // remaining lookups and the constructor.
    missingId: {
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.btn_careate_course;
      TextView btnCareateCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnCareateCourse == null) {
        break missingId;
      }

      id = R.id.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.view_stausbar_height;
      View viewStausbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewStausbarHeight == null) {
        break missingId;
      }

      return new ActivityCourseGroupListBinding((RelativeLayout) rootView, activityMain,
          btnCareateCourse, lineBreak, viewStausbarHeight);
    }
    // For example, a layout that has btn_careate_course but lacks line_break fails here with id
    // equal to R.id.line_break, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
