/*
 * Gives typed access to the activity_course_company_new layout: its LinearLayout root plus sixteen
 * required children, of which only title is an included layout with its own binding. inflate
 * builds the tree, then bind searches for each id in alphabetical order and passes the results to
 * the private constructor. The first id not found ends binding with a NullPointerException naming
 * it, so a returned binding has every field set.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivonix.sass.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCourseCompanyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clHome;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final RecyclerView rcCourse;

  @NonNull
  public final RecyclerView rcCourseSearch;

  /**
   * srlList and srlSearch are separate SmartRefreshLayout instances found by different ids.
   * Because they share a type, code that mixes them up still compiles.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final SmartRefreshLayout srlSearch;

  @NonNull
  public final LayoutTitlebarBackBinding title;

  /**
   * xTOne, xTThird and xTTwo are all RecyclerViews declared in id order rather than numeric order,
   * so the constructor takes them as one, third, two.
   */
  @NonNull
  public final RecyclerView xTOne;

  @NonNull
  public final RecyclerView xTThird;

  @NonNull
  public final RecyclerView xTTwo;

  /**
   * The sixteen children and the root are passed by position, and many share a type: five
   * RecyclerViews, two SmartRefreshLayouts and two LinearLayouts. Swapping two arguments of the
   * same type would still compile.
   */
  private ActivityCourseCompanyNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clHome,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatEditText etInput,
      @NonNull ImageView ivSelect, @NonNull View line1, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llHomeSearch, @NonNull RecyclerView rcCourse,
      @NonNull RecyclerView rcCourseSearch, @NonNull SmartRefreshLayout srlList,
      @NonNull SmartRefreshLayout srlSearch, @NonNull LayoutTitlebarBackBinding title,
      @NonNull RecyclerView xTOne, @NonNull RecyclerView xTThird, @NonNull RecyclerView xTTwo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHome = clHome;
    this.collapsingToolbar = collapsingToolbar;
    this.etInput = etInput;
    this.ivSelect = ivSelect;
    this.line1 = line1;
    this.llClear = llClear;
    this.llHomeSearch = llHomeSearch;
    this.rcCourse = rcCourse;
    this.rcCourseSearch = rcCourseSearch;
    this.srlList = srlList;
    this.srlSearch = srlSearch;
    this.title = title;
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
  public static ActivityCourseCompanyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCompanyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A true attachToParent adds the root by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_course_company_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCompanyNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before every lookup, so a break leaves it on the first missing view. If appbar
    // through ll_clear exist but ll_home_search does not, the message names ll_home_search and the
    // later lookups are skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.cl_Home;
      CoordinatorLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }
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
      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }
      id = R.id.ll_home_search;
      LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearch == null) {
        break missingId;
      }
      id = R.id.rc_Course;
      RecyclerView rcCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcCourse == null) {
        break missingId;
      }
      id = R.id.rc_CourseSearch;
      RecyclerView rcCourseSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcCourseSearch == null) {
        break missingId;
      }
      id = R.id.srlList;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }
      id = R.id.srlSearch;
      SmartRefreshLayout srlSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlSearch == null) {
        break missingId;
      }
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // title is the only include here. It is wrapped as soon as it is found, so an exception from
      // its bind surfaces before the xT lookups run.
      LayoutTitlebarBackBinding binding_title = LayoutTitlebarBackBinding.bind(title);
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
      // The root is cast to LinearLayout only here, after all sixteen lookups succeed; any other
      // root type throws ClassCastException at this point.
      return new ActivityCourseCompanyNewBinding((LinearLayout) rootView, appbar, clHome,
          collapsingToolbar, etInput, ivSelect, line1, llClear, llHomeSearch, rcCourse,
          rcCourseSearch, srlList, srlSearch, binding_title, xTOne, xTThird, xTTwo);
    }
    // getResourceName gives the qualified package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
