/*
 * Gives typed access to the activity_device_add layout: a TextView, an ImageView, a ListView, a
 * LinearLayout and two included sections. The included sections are a search bar and a title bar,
 * each wrapped in its own binding. The inflate overloads build the tree and call bind, and bind
 * can also be called directly. bind resolves the six children in order, wraps the two includes as
 * it reaches them, and throws on the first ID it cannot find. Otherwise it builds the binding
 * through the private constructor.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityDeviceAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout lllayout;

  /**
   * Holds the LayoutSearchBinding wrapped around the included search view, so the search layout's
   * own views are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding serchView;

  @NonNull
  public final LayoutTitlebarBinding title;

  private ActivityDeviceAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull ImageView imgScan, @NonNull ListView listview, @NonNull LinearLayout lllayout,
      @NonNull LayoutSearchBinding serchView, @NonNull LayoutTitlebarBinding title) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgScan = imgScan;
    this.listview = listview;
    this.lllayout = lllayout;
    this.serchView = serchView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; it is attached by hand afterward, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.lllayout;
      LinearLayout lllayout = ViewBindings.findChildViewById(rootView, id);
      if (lllayout == null) {
        break missingId;
      }

      id = R.id.serch_view;
      View serchView = ViewBindings.findChildViewById(rootView, id);
      if (serchView == null) {
        break missingId;
      }
      // The search include is wrapped right after its lookup succeeds, so it is bound before the
      // title lookup even runs.
      LayoutSearchBinding binding_serchView = LayoutSearchBinding.bind(serchView);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityDeviceAddBinding((RelativeLayout) rootView, emptyView, imgScan, listview,
          lllayout, binding_serchView, binding_title);
    }
    // For example, if emptyView, img_scan and listview are found but lllayout is absent, id still
    // equals R.id.lllayout. The message then names lllayout, and serch_view and title are never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
