/*
 * Binds the activity_live_list2 layout: its LinearLayout root, exposed both through getRoot and as
 * activityMain, and one child view found by id. inflate builds the layout detached, adds it to a
 * parent when asked, and passes the root to bind. bind throws a NullPointerException carrying the
 * resource name when that child is absent.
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

public final class ActivityLiveList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  /**
   * Held as a plain View, so a view of any type with this id satisfies bind.
   */
  @NonNull
  public final View viewStausbarHeight;

  private ActivityLiveList2Binding(@NonNull LinearLayout rootView,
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
  public static ActivityLiveList2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveList2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so it is the same object getRoot returns; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.view_stausbar_height;
      View viewStausbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewStausbarHeight == null) {
        break missingId;
      }

      return new ActivityLiveList2Binding((LinearLayout) rootView, activityMain,
          viewStausbarHeight);
    }
    // Reached only through the break, when view_stausbar_height is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
