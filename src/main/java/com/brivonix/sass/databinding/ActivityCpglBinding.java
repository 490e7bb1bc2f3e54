/*
 * Gives typed access to the views of the activity_cpgl layout: a RelativeLayout root, an included
 * title bar, an AppCompatEditText, a RecyclerView and a set of TextViews and LinearLayouts. An
 * instance comes from inflate, which inflates and then calls bind, or from bind on a tree that
 * already exists. bind looks up sixteen children by ID in a fixed order and stops at the first one
 * that is absent. Otherwise it passes them all, together with the root, to the private
 * constructor. The fields are final and are set only there, so a returned binding never holds a
 * null view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityCpglBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMember;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by ID: bind fills it by casting the root, so it is identical to rootView and
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView selectCount;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title01;

  @NonNull
  public final LayoutTitlebarBinding titlebar;

  private ActivityCpglBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMember,
      @NonNull TextView endTime, @NonNull AppCompatEditText etInput, @NonNull LinearLayout ll01,
      @NonNull LinearLayout ll02, @NonNull LinearLayout ll03, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llHomeSearch,
      @NonNull LinearLayout llStartTime, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView selectCount,
      @NonNull TextView startTime, @NonNull TextView time, @NonNull TextView title01,
      @NonNull LayoutTitlebarBinding titlebar) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.endTime = endTime;
    this.etInput = etInput;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.llClear = llClear;
    this.llEndTime = llEndTime;
    this.llHomeSearch = llHomeSearch;
    this.llStartTime = llStartTime;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.selectCount = selectCount;
    this.startTime = startTime;
    this.time = time;
    this.title01 = title01;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpglBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters; attaching happens separately
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cpgl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpglBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups follow the constructor's parameter order, and only the first absent ID is reported.
    // For example, if endTime and time are both missing, the exception names endTime, because the
    // search stops there and never reaches time.
    missingId: {
      id = R.id.addMember;
      TextView addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_home_search;
      LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearch == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups, so it runs only after recyclerView is found. If the root is
      // not a RelativeLayout, this line throws ClassCastException instead of the missing-view
      // message.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.selectCount;
      TextView selectCount = ViewBindings.findChildViewById(rootView, id);
      if (selectCount == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title01;
      TextView title01 = ViewBindings.findChildViewById(rootView, id);
      if (title01 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The included title bar is wrapped before construction because the titlebar field stores a
      // LayoutTitlebarBinding, not the raw included view.
      LayoutTitlebarBinding binding_titlebar = LayoutTitlebarBinding.bind(titlebar);

      return new ActivityCpglBinding((RelativeLayout) rootView, addMember, endTime, etInput, ll01,
          ll02, ll03, llClear, llEndTime, llHomeSearch, llStartTime, recyclerView, rlContainer,
          selectCount, startTime, time, title01, binding_titlebar);
    }
    // getResourceName turns the numeric ID left by the break into its full resource name in
    // package:type/entry form, so the message is readable. This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
