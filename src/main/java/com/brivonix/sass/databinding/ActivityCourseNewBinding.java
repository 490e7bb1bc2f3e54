/*
 * Wraps the activity_course_new layout, whose root is a LinearLayout. Beneath the root are an app
 * bar with a collapsing toolbar, a search input, two refresh layouts and several recycler views,
 * each exposed as a non-null final field. inflate creates the tree and passes it to bind, which
 * looks up sixteen children in a fixed order. bind stops at the first absent child and throws with
 * its resource name; otherwise it builds the instance. The root has no field besides rootView, and
 * the title bar is held as a nested LayoutTitlebarBackBinding.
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

public final class ActivityCourseNewBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayout only in the final constructor call, after
   * every lookup has passed.
   */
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

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final SmartRefreshLayout srlSearch;

  /**
   * Nested binding for the included title bar, created from the view found under R.id.title.
   */
  @NonNull
  public final LayoutTitlebarBackBinding title;

  @NonNull
  public final RecyclerView xTOne;

  @NonNull
  public final RecyclerView xTThird;

  @NonNull
  public final RecyclerView xTTwo;

  /**
   * Private; bind is the only caller, and it passes nothing it has not checked for null.
   */
  private ActivityCourseNewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout clHome, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatEditText etInput, @NonNull ImageView ivSelect, @NonNull View line1,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llHomeSearch,
      @NonNull RecyclerView rcCourse, @NonNull RecyclerView rcCourseSearch,
      @NonNull SmartRefreshLayout srlList, @NonNull SmartRefreshLayout srlSearch,
      @NonNull LayoutTitlebarBackBinding title, @NonNull RecyclerView xTOne,
      @NonNull RecyclerView xTThird, @NonNull RecyclerView xTTwo) {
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
  public static ActivityCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is built detached, and the caller adds getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_course_new, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, and each sets id first, so a break leaves id naming the view that
    // was absent.
    missingId: {
      // No cast of the root happens before the lookups, so a missing child is reported even when
      // the root is not a LinearLayout.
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
      // Found as a plain View by its id; the next line turns it into the nested binding kept in
      // the title field.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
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

      // Last lookup; once it passes, all sixteen required views are known to be non-null.
      id = R.id.xTTwo;
      RecyclerView xTTwo = ViewBindings.findChildViewById(rootView, id);
      if (xTTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws a
      // ClassCastException at this point rather than the missing-view error.
      return new ActivityCourseNewBinding((LinearLayout) rootView, appbar, clHome, collapsingToolbar,
          etInput, ivSelect, line1, llClear, llHomeSearch, rcCourse, rcCourseSearch, srlList,
          srlSearch, binding_title, xTOne, xTThird, xTTwo);
    }
    // Example: if every view up to rc_Course is present but rc_CourseSearch is not, id holds
    // R.id.rc_CourseSearch and the exception message appends its full resource name. The views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
