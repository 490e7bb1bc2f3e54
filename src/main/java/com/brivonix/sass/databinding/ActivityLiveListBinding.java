/*
 * Gives typed access to the activity_live_list layout: its LinearLayout root, also exposed as
 * activityMain, a nested LayoutSearchBinding for the include_search view, a MaterialSpinner, a
 * RecyclerView, three TextViews and further LinearLayouts and plain views. inflate creates the
 * layout detached, optionally adds it to a parent, then calls bind. bind casts the root, then
 * looks up ten children by id in field order, stopping at the first missing one and throwing a
 * NullPointerException that names it. The nested search binding is created as soon as its view is
 * found, before the later children are checked.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  /**
   * Nested binding over the include_search view; its inner views are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding includeSearch;

  /**
   * Plain View type, so bind accepts any view with this id.
   */
  @NonNull
  public final View lineBreak;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Spinner from the materialspinner library; if the view with this id has another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialSpinner materialSpinner;

  @NonNull
  public final RecyclerView recyclerviewStation;

  @NonNull
  public final TextView tvStatesAll;

  @NonNull
  public final TextView tvStatesBegin;

  @NonNull
  public final TextView tvStatesWait;

  @NonNull
  public final View viewStausbarHeight;

  private ActivityLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull LayoutSearchBinding includeSearch,
      @NonNull View lineBreak, @NonNull LinearLayout ll01, @NonNull LinearLayout llSearch,
      @NonNull MaterialSpinner materialSpinner, @NonNull RecyclerView recyclerviewStation,
      @NonNull TextView tvStatesAll, @NonNull TextView tvStatesBegin, @NonNull TextView tvStatesWait,
      @NonNull View viewStausbarHeight) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.includeSearch = includeSearch;
    this.lineBreak = lineBreak;
    this.ll01 = ll01;
    this.llSearch = llSearch;
    this.materialSpinner = materialSpinner;
    this.recyclerviewStation = recyclerviewStation;
    this.tvStatesAll = tvStatesAll;
    this.tvStatesBegin = tvStatesBegin;
    this.tvStatesWait = tvStatesWait;
    this.viewStausbarHeight = viewStausbarHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate itself never attaches; the view is added afterwards, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are missing.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Binding the include here means any failure inside the search view surfaces before
      // line_break and the later ids are checked.
      LayoutSearchBinding binding_includeSearch = LayoutSearchBinding.bind(includeSearch);

      id = R.id.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.materialSpinner;
      MaterialSpinner materialSpinner = ViewBindings.findChildViewById(rootView, id);
      if (materialSpinner == null) {
        break missingId;
      }

      id = R.id.recyclerview_station;
      RecyclerView recyclerviewStation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStation == null) {
        break missingId;
      }

      id = R.id.tv_statesAll;
      TextView tvStatesAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStatesAll == null) {
        break missingId;
      }

      id = R.id.tv_statesBegin;
      TextView tvStatesBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvStatesBegin == null) {
        break missingId;
      }

      id = R.id.tv_statesWait;
      TextView tvStatesWait = ViewBindings.findChildViewById(rootView, id);
      if (tvStatesWait == null) {
        break missingId;
      }

      id = R.id.view_stausbar_height;
      View viewStausbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewStausbarHeight == null) {
        break missingId;
      }

      // The ten looked-up children, plus the root and its activityMain alias, go into the
      // constructor in field order.
      return new ActivityLiveListBinding((LinearLayout) rootView, activityMain,
          binding_includeSearch, lineBreak, ll01, llSearch, materialSpinner, recyclerviewStation,
          tvStatesAll, tvStatesBegin, tvStatesWait, viewStausbarHeight);
    }
    // id holds the id of the first lookup that failed, e.g. ll01 when include_search and
    // line_break both exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
