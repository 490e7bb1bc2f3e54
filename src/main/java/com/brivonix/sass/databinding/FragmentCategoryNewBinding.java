/*
 * Wraps the fragment_category_new layout in a holder with one final field per view; its root
 * LinearLayout holds a RecyclerView, three TextViews and several plain views. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every required child by id
 * and either builds the holder or throws, naming the first id it could not find. The holder only
 * keeps references; nothing here installs listeners or adapters on the views.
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

public final class FragmentCategoryNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind casts rootView itself rather than searching for a child, so
   * activityMain and getRoot() are identical.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final View lineBreak;

  @NonNull
  public final LinearLayout ll01;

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

  private FragmentCategoryNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull View lineBreak, @NonNull LinearLayout ll01,
      @NonNull RecyclerView recyclerviewStation, @NonNull TextView tvStatesAll,
      @NonNull TextView tvStatesBegin, @NonNull TextView tvStatesWait,
      @NonNull View viewStausbarHeight) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.lineBreak = lineBreak;
    this.ll01 = ll01;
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
  public static FragmentCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here. Attaching is done explicitly below, so a
    // null parent with attachToParent false works, while a null parent with attachToParent true
    // throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_category_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null the break leaves id
    // already pointing at that view. The checks run in the order written and stop at the first
    // miss. With both tv_statesBegin and tv_statesWait absent, only tv_statesBegin is reported.
    missingId: {
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, R.id.line_break);
      if (lineBreak == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, R.id.ll01);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.recyclerview_station;
      RecyclerView recyclerviewStation = ViewBindings.findChildViewById(rootView, R.id.recyclerview_station);
      if (recyclerviewStation == null) {
        break missingId;
      }

      id = R.id.tv_statesAll;
      TextView tvStatesAll = ViewBindings.findChildViewById(rootView, R.id.tv_statesAll);
      if (tvStatesAll == null) {
        break missingId;
      }

      id = R.id.tv_statesBegin;
      TextView tvStatesBegin = ViewBindings.findChildViewById(rootView, R.id.tv_statesBegin);
      if (tvStatesBegin == null) {
        break missingId;
      }

      id = R.id.tv_statesWait;
      TextView tvStatesWait = ViewBindings.findChildViewById(rootView, R.id.tv_statesWait);
      if (tvStatesWait == null) {
        break missingId;
      }

      id = R.id.view_stausbar_height;
      View viewStausbarHeight = ViewBindings.findChildViewById(rootView, R.id.view_stausbar_height);
      if (viewStausbarHeight == null) {
        break missingId;
      }

      return new FragmentCategoryNewBinding((LinearLayout) rootView, activityMain, lineBreak, ll01,
          recyclerviewStation, tvStatesAll, tvStatesBegin, tvStatesWait, viewStausbarHeight);
    }
    // getResourceName turns the stored integer id into a readable resource name, so the exception
    // text identifies the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
