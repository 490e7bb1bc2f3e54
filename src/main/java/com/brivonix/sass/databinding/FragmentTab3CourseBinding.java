/*
 * Holds typed references to the six child views of the fragment_tab3_course layout, whose root is
 * a LinearLayout. Callers go through inflate, which inflates the layout detached, optionally adds
 * it to the parent, and then hands the root to bind. bind looks up each child by id in a fixed
 * order and builds the instance only when all six are found. The fields are final and set once in
 * the private constructor, so a binding always points at a single view tree.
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

/**
 * View binding for fragment_tab3_course; three category rows above the refreshable course list.
 */
public final class FragmentTab3CourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentTab3CourseBinding(@NonNull LinearLayout rootView, @NonNull View line1, @NonNull RecyclerView rcCourse, @NonNull SmartRefreshLayout srl, @NonNull RecyclerView xTOne, @NonNull RecyclerView xTThird, @NonNull RecyclerView xTTwo) {
    this.rootView = rootView;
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
  public static FragmentTab3CourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3CourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the returned view is the layout root
    // rather than the parent; attaching is done by hand below so bind always receives the root.
    View root = inflater.inflate(R.layout.fragment_tab3_course, parent, false);
    // parent is nullable, but passing true with a null parent fails at addView; the one-argument
    // inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab3CourseBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rc_course;
      RecyclerView rcCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcCourse == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.x_t_one;
      RecyclerView xTOne = ViewBindings.findChildViewById(rootView, id);
      if (xTOne == null) {
        break missingId;
      }

      id = R.id.x_t_third;
      RecyclerView xTThird = ViewBindings.findChildViewById(rootView, id);
      if (xTThird == null) {
        break missingId;
      }

      id = R.id.x_t_two;
      RecyclerView xTTwo = ViewBindings.findChildViewById(rootView, id);
      if (xTTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTab3CourseBinding((LinearLayout) rootView, line1, rcCourse, srl, xTOne, xTThird, xTTwo);
    }
    // Reached only when a lookup returned null; for example, if x_t_third is absent, id holds
    // R.id.x_t_third and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
