/*
 * Gives typed access to the views of the activity_choice_record_list layout. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up each required child by
 * id in a fixed order, wraps the three included sub-layouts in their own binding classes, and
 * hands everything to the private constructor. A missing child stops binding with a
 * NullPointerException that names its id, so a caller gets either a binding with every field set
 * or no binding at all.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityChoiceRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView imgMenu;

  /**
   * This is a binding for an included sub-layout, not a raw view, so its views are reached through
   * this object.
   */
  @NonNull
  public final LlSearchBinding includeSearch;

  @NonNull
  public final LoadingDefineBinding llDefine;

  @NonNull
  public final RecyclerView recyclerviewStation;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final LayoutTitlebarBinding title;

  private ActivityChoiceRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ImageView imgMenu,
      @NonNull LlSearchBinding includeSearch, @NonNull LoadingDefineBinding llDefine,
      @NonNull RecyclerView recyclerviewStation, @NonNull RelativeLayout rl01,
      @NonNull LayoutTitlebarBinding title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.imgMenu = imgMenu;
    this.includeSearch = includeSearch;
    this.llDefine = llDefine;
    this.recyclerviewStation = recyclerviewStation;
    this.rl01 = rl01;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout parameters and does not attach
    // the root. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choice_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceRecordListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before searching, so on a break id names the first view not
    // found. For example, if img_menu is present but include_search is absent, the message ends in
    // the resource name for include_search.
    missingId: {
      // Throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout activityMain = (LinearLayout) rootView;
      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }
      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so an exception from its own bind surfaces
      // before the later lookups run.
      LlSearchBinding binding_includeSearch = LlSearchBinding.bind(includeSearch);
      id = R.id.ll_define;
      View llDefine = ViewBindings.findChildViewById(rootView, id);
      if (llDefine == null) {
        break missingId;
      }
      LoadingDefineBinding binding_llDefine = LoadingDefineBinding.bind(llDefine);
      id = R.id.recyclerview_station;
      RecyclerView recyclerviewStation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStation == null) {
        break missingId;
      }
      id = R.id.rl01;
      RelativeLayout rl01 = ViewBindings.findChildViewById(rootView, id);
      if (rl01 == null) {
        break missingId;
      }
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      return new ActivityChoiceRecordListBinding((LinearLayout) rootView, activityMain, imgMenu,
          binding_includeSearch, binding_llDefine, recyclerviewStation, rl01, binding_title);
    }
    // getResourceName returns the qualified package:type/entry form, so the message carries the
    // full name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
