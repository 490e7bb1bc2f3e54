/*
 * Binds fragment_tab_home_course_new, which has the same seven ids as fragment_tab_home_course
 * plus an included sub-layout exposed as a nested HomeCourseNeworhotBinding. bind first finds the
 * include's root view and hands it to HomeCourseNeworhotBinding.bind, then resolves the other ids
 * in order. A missing id stops the search and is reported by resource name in a
 * NullPointerException. Success yields one holder whose fields are all final.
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

public final class FragmentTabHomeCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the object returned by HomeCourseNeworhotBinding.bind for the include_new view, not the
   * view itself.
   */
  @NonNull
  public final HomeCourseNeworhotBinding includeNew;

  @NonNull
  public final ImageView ivSelect;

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

  private FragmentTabHomeCourseNewBinding(@NonNull LinearLayout rootView,
      @NonNull HomeCourseNeworhotBinding includeNew, @NonNull ImageView ivSelect,
      @NonNull View line1, @NonNull RecyclerView rcCourse, @NonNull SmartRefreshLayout srl,
      @NonNull RecyclerView xTOne, @NonNull RecyclerView xTThird, @NonNull RecyclerView xTTwo) {
    this.rootView = rootView;
    this.includeNew = includeNew;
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
  public static FragmentTabHomeCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below only when attachToParent is true, so
    // bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_tab_home_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeCourseNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_new;
      // Looked up as a plain View because only its presence is checked here before it is passed
      // on.
      View includeNew = ViewBindings.findChildViewById(rootView, id);
      if (includeNew == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything this call throws leaves bind at once,
      // before ivSelect and the later ids are checked.
      HomeCourseNeworhotBinding binding_includeNew = HomeCourseNeworhotBinding.bind(includeNew);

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

      // The cast requires a LinearLayout root; the nested binding is stored as-is alongside the
      // directly found views.
      return new FragmentTabHomeCourseNewBinding((LinearLayout) rootView, binding_includeNew,
          ivSelect, line1, rcCourse, srl, xTOne, xTThird, xTTwo);
    }
    // A missing include yields a message like "Missing required view with ID:
    // com.brivonix.sass:id/include_new".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
