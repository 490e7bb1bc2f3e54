/*
 * Binds fragment_tab_home_course: a LinearLayout root holding seven views, namely an ImageView, a
 * plain View, a SmartRefreshLayout and four RecyclerViews. inflate creates the tree and bind
 * resolves each view by id in a fixed order. The first missing one ends the search and raises a
 * NullPointerException naming it; otherwise the private constructor stores every reference in a
 * final public field.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTabHomeCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Declared as a plain View, so bind accepts any widget type at line1 and this lookup can fail
   * only by absence, never by type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rcCourse;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView xTOne;

  @NonNull
  public final RecyclerView xTThird;

  @NonNull
  public final RecyclerView xTTwo;

  private FragmentTabHomeCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull View line1, @NonNull RecyclerView rcCourse, @NonNull SmartRefreshLayout srl,
      @NonNull RecyclerView xTOne, @NonNull RecyclerView xTThird, @NonNull RecyclerView xTTwo) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.line1 = line1;
    this.rcCourse = rcCourse;
    this.srl = srl;
    this.xTOne = xTOne;
    this.xTThird = xTThird;
    this.xTTwo = xTTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only when asked, and bind always receives
    // the unattached-by-inflater root.
    View root = inflater.inflate(R.layout.fragment_tab_home_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeCourseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id still set to the absent view, so the throw after the
    // block reports exactly that one.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The id is rc_Course while the field is rcCourse; this line is where the two are tied
      // together.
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

      id = R.id.xTOne;
      RecyclerView xTOne = ViewBindings.findChildViewById(rootView, id);
      if (xTOne == null) {
        break missingId;
      }

      id = R.id.xTThird;
      RecyclerView xTThird = ViewBindings.findChildViewById(rootView, id);
      if (xTThird == null) {
        break missingId;
      }

      id = R.id.xTTwo;
      RecyclerView xTTwo = ViewBindings.findChildViewById(rootView, id);
      if (xTTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all seven
      // lookups succeed.
      return new FragmentTabHomeCourseBinding((LinearLayout) rootView, ivSelect, line1, rcCourse,
          srl, xTOne, xTThird, xTTwo);
    }
    // For example, a missing xTTwo produces "Missing required view with ID:
    // com.brivonix.sass:id/xTTwo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
