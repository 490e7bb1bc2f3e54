/*
 * Binds a layout whose root is a RoundLinearLayout, exposing a RecyclerView and a LinearLayout
 * found beneath it. Both inflate overloads inflate without attaching, add the root to parent on
 * request and delegate to bind, which checks rc_Course_Good before tv_Course_MoreGood and throws a
 * NullPointerException naming the first absent id.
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

import com.flyco.roundview.RoundLinearLayout;
import com.brivonix.sass.R;

public final class LayoutHomeCourseMoreBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView rcCourseGood;

  /**
   * Typed as LinearLayout, so the view under tv_Course_MoreGood must be a LinearLayout or a
   * subclass; any other class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvCourseMoreGood;

  private LayoutHomeCourseMoreBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView rcCourseGood, @NonNull LinearLayout tvCourseMoreGood) {
    this.rootView = rootView;
    this.rcCourseGood = rcCourseGood;
    this.tvCourseMoreGood = tvCourseMoreGood;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCourseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCourseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_course_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCourseMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The ids keep their mixed case while the fields drop the underscores: rc_Course_Good
      // becomes rcCourseGood.
      id = R.id.rc_Course_Good;
      RecyclerView rcCourseGood = ViewBindings.findChildViewById(rootView, id);
      if (rcCourseGood == null) {
        break missingId;
      }

      id = R.id.tv_Course_MoreGood;
      LinearLayout tvCourseMoreGood = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMoreGood == null) {
        break missingId;
      }

      // The cast to RoundLinearLayout comes after both lookups, so a missing child is reported
      // before a wrong root class.
      return new LayoutHomeCourseMoreBinding((RoundLinearLayout) rootView, rcCourseGood,
          tvCourseMoreGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
