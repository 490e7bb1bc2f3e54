/*
 * Binds the activity_myorder_list layout, which needs just one child, view_stausbar_height; the
 * root itself doubles as activityMain. With a single lookup, bind throws directly on a miss
 * instead of breaking out of a labeled block.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityMyorderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final View viewStausbarHeight;

  private ActivityMyorderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull View viewStausbarHeight) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.viewStausbarHeight = viewStausbarHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyorderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the layout root is returned and attached below only when asked.
    View root = inflater.inflate(R.layout.activity_myorder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderListBinding bind(@NonNull View rootView) {
    // The cast comes first, so a non-LinearLayout root fails with ClassCastException before the
    // lookup.
    LinearLayout activityMain = (LinearLayout) rootView;

    int id = R.id.view_stausbar_height;
    View viewStausbarHeight = ViewBindings.findChildViewById(rootView, id);
    if (viewStausbarHeight == null) {
      // The message carries the full resource name of view_stausbar_height, the only view that can
      // be reported.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ActivityMyorderListBinding((LinearLayout) rootView, activityMain,
        viewStausbarHeight);
  }
}
