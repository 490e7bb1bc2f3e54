/*
 * Gives typed access to the activity_group_order_list layout: a RelativeLayout root holding a
 * ListView and an included title bar wrapped in a LayoutTitlebarBinding. inflate builds the tree
 * and calls bind. bind finds the two children in order and then creates the object, or throws
 * naming the first missing ID.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityGroupOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView mListView;

  /**
   * Holds the title bar's binding rather than its view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  private ActivityGroupOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView mListView, @NonNull LayoutTitlebarBinding title) {
    this.rootView = rootView;
    this.mListView = mListView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout parameters and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; it is attached afterward by hand, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityGroupOrderListBinding((RelativeLayout) rootView, mListView,
          binding_title);
    }
    // For example, if mListView is absent, id still holds R.id.mListView, so the message names it
    // and title is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
