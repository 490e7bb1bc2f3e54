/*
 * Gives typed access to the activity_confirm_pkg_order layout: its LinearLayout root and one
 * required child, view_stausbar_height. inflate builds the tree and bind checks for that child,
 * throwing a NullPointerException with its resource name if it is absent.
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

public final class ActivityConfirmPkgOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind stores the cast root in both.
   */
  @NonNull
  public final LinearLayout activityMain;

  /**
   * Held as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewStausbarHeight;

  private ActivityConfirmPkgOrderBinding(@NonNull LinearLayout rootView,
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
  public static ActivityConfirmPkgOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPkgOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_pkg_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPkgOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view check.
      LinearLayout activityMain = (LinearLayout) rootView;
      id = R.id.view_stausbar_height;
      View viewStausbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewStausbarHeight == null) {
        break missingId;
      }
      return new ActivityConfirmPkgOrderBinding((LinearLayout) rootView, activityMain,
          viewStausbarHeight);
    }
    // This line is reached only through the single break above, so id here is always
    // R.id.view_stausbar_height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
