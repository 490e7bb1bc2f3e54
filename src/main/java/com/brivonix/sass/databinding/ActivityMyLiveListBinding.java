/*
 * Binds the activity_my_live_list layout, whose root LinearLayout doubles as activityMain. bind
 * looks up eight further children in a fixed order: a divider, a container, two lists, three state
 * labels and a status-bar spacer. The first absent one stops the lookups and is named in a
 * NullPointerException. Otherwise all are stored in final fields of one new instance.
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.brivonix.sass.R;

public final class ActivityMyLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  /**
   * Declared as plain View, so any view type with this id is accepted; viewStausbarHeight is
   * handled the same way.
   */
  @NonNull
  public final View lineBreak;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final RecyclerView recyclerviewStation;

  /**
   * Must be an IRecyclerView or a subclass, unlike recyclerviewStation, which only needs to be a
   * RecyclerView.
   */
  @NonNull
  public final IRecyclerView rvData;

  @NonNull
  public final TextView tvStatesAll;

  @NonNull
  public final TextView tvStatesBegin;

  @NonNull
  public final TextView tvStatesWait;

  @NonNull
  public final View viewStausbarHeight;

  private ActivityMyLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull View lineBreak, @NonNull LinearLayout ll01,
      @NonNull RecyclerView recyclerviewStation, @NonNull IRecyclerView rvData,
      @NonNull TextView tvStatesAll, @NonNull TextView tvStatesBegin, @NonNull TextView tvStatesWait,
      @NonNull View viewStausbarHeight) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.lineBreak = lineBreak;
    this.ll01 = ll01;
    this.recyclerviewStation = recyclerviewStation;
    this.rvData = rvData;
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
  public static ActivityMyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the returned view is the layout root; the manual addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.activity_my_live_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiveListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id tracks the current lookup, so after a break it names the missing view.
    missingId: {
      // Root assigned by cast; no id is set, so it never appears in the error message.
      LinearLayout activityMain = (LinearLayout) rootView;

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

      id = R.id.recyclerview_station;
      RecyclerView recyclerviewStation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStation == null) {
        break missingId;
      }

      id = R.id.rv_data;
      IRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The three state labels are checked All, Begin, Wait. With only Begin and Wait absent, the
      // error names tv_statesBegin.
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

      // The second cast of rootView matches the first, so it cannot fail once activityMain was
      // assigned.
      return new ActivityMyLiveListBinding((LinearLayout) rootView, activityMain, lineBreak, ll01,
          recyclerviewStation, rvData, tvStatesAll, tvStatesBegin, tvStatesWait, viewStausbarHeight);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
