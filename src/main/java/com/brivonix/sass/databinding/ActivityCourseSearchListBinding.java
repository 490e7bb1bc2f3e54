/*
 * Wraps the activity_course_search_list layout, whose LinearLayout root is also exposed as
 * activityMain. inflate builds the tree and passes it to bind. bind casts the root first, then
 * looks up seventeen required children beneath it in a fixed order and throws with the resource
 * name of the first one absent. Among the views are a FlowLayout from com.renj.flowlayout, a
 * RecyclerView and a ViewPager, and the title slot holds a nested LayoutSearchHomeBinding. Every
 * field is set once in the private constructor and never reassigned.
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
import androidx.viewpager.widget.ViewPager;

import com.brivonix.sass.R;
import com.renj.flowlayout.FlowLayout;

public final class ActivityCourseSearchListBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot; bind casts it to LinearLayout before any lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout activityMain;

  /**
   * The result of findChildViewById is assigned straight to FlowLayout, so a view of another type
   * under that id fails with a ClassCastException.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView ivClearRecord;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout llClearRecord;

  @NonNull
  public final LinearLayout llHotRecord;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rcHot;

  /**
   * Nested binding for the included search header, made from the view found under R.id.title.
   */
  @NonNull
  public final LayoutSearchHomeBinding title;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so every instance passes through bind, where each argument has been checked for null.
   */
  private ActivityCourseSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull FlowLayout flowLayout, @NonNull ImageView iv01,
      @NonNull ImageView iv02, @NonNull ImageView iv03, @NonNull ImageView ivClearRecord,
      @NonNull LinearLayout ll01, @NonNull LinearLayout ll02, @NonNull LinearLayout ll03,
      @NonNull LinearLayout llClearRecord, @NonNull LinearLayout llHotRecord,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchResult, @NonNull LinearLayout llTab,
      @NonNull RecyclerView rcHot, @NonNull LayoutSearchHomeBinding title,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.flowLayout = flowLayout;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.ivClearRecord = ivClearRecord;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.llClearRecord = llClearRecord;
    this.llHotRecord = llHotRecord;
    this.llRecord = llRecord;
    this.llSearch = llSearch;
    this.llSearchResult = llSearchResult;
    this.llTab = llTab;
    this.rcHot = rcHot;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached; the caller places getRoot() into its own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params to the root here; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_course_search_list, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSearchListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException even when every child is present.
      LinearLayout activityMain = (LinearLayout) rootView;

      // From here each lookup sets id before searching, so a break leaves id naming the first
      // absent view; findChildViewById searches beneath the root, not the root itself.
      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }

      id = R.id.iv02;
      ImageView iv02 = ViewBindings.findChildViewById(rootView, id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv03;
      ImageView iv03 = ViewBindings.findChildViewById(rootView, id);
      if (iv03 == null) {
        break missingId;
      }

      id = R.id.iv_clear_record;
      ImageView ivClearRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRecord == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll02;
      LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll03;
      LinearLayout ll03 = ViewBindings.findChildViewById(rootView, id);
      if (ll03 == null) {
        break missingId;
      }

      id = R.id.ll_clear_record;
      LinearLayout llClearRecord = ViewBindings.findChildViewById(rootView, id);
      if (llClearRecord == null) {
        break missingId;
      }

      id = R.id.llHotRecord;
      LinearLayout llHotRecord = ViewBindings.findChildViewById(rootView, id);
      if (llHotRecord == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rcHot;
      RecyclerView rcHot = ViewBindings.findChildViewById(rootView, id);
      if (rcHot == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View; the next line wraps it in the nested binding stored in the
      // title field.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutSearchHomeBinding binding_title = LayoutSearchHomeBinding.bind(title);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have returned views.
      return new ActivityCourseSearchListBinding((LinearLayout) rootView, activityMain, flowLayout,
          iv01, iv02, iv03, ivClearRecord, ll01, ll02, ll03, llClearRecord, llHotRecord, llRecord,
          llSearch, llSearchResult, llTab, rcHot, binding_title, viewpager);
    }
    // Example: with flow_layout and iv01 present but iv02 absent, id holds R.id.iv02 here and the
    // message appends its full resource name. iv03 and the views after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
