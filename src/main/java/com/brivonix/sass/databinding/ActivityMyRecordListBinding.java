/*
 * Binds the activity_my_record_list layout, including three nested bindings for its search,
 * loading and title includes. bind looks up each child in order, and for each include it wraps the
 * found root with that layout's own bind method. The first absent id ends the lookups and is
 * reported in a NullPointerException; otherwise one instance holds every reference.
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

public final class ActivityMyRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView imgMenu;

  /**
   * Nested binding over the include_search layout, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final LlSearchBinding includeSearch;

  /**
   * Nested binding over the ll_define include, built by LoadingDefineBinding.bind.
   */
  @NonNull
  public final LoadingDefineBinding llDefine;

  @NonNull
  public final RecyclerView recyclerviewStation;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final LayoutTitlebarBinding title;

  private ActivityMyRecordListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMyRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root, which bind then receives
    // whether or not it gets attached.
    View root = inflater.inflate(R.layout.activity_my_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecordListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id holds the id being looked up, so the message after the block names the one that was
    // missing.
    missingId: {
      // Cast before any lookup; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.include_search;
      // Fetched as a plain View because only its root is needed to build the nested binding.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // If this nested bind throws, ll_define and all later views are never looked up.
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

      // All three nested bindings already exist by this point, so the instance never holds a
      // half-built include.
      return new ActivityMyRecordListBinding((LinearLayout) rootView, activityMain, imgMenu,
          binding_includeSearch, binding_llDefine, recyclerviewStation, rl01, binding_title);
    }
    // Example: with rl01 absent, id still holds R.id.rl01, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
