/*
 * Gives typed access to the activity_common_recycleview layout, whose only bound view is its
 * LinearLayout root. inflate builds the view tree and bind wraps it, with no child lookups and
 * therefore no missing-view error.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonix.sass.R;

public final class ActivityCommonRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout activityMain;

  private ActivityCommonRecycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain) {
    this.rootView = rootView;
    this.activityMain = activityMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is attached only once, by hand. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_common_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonRecycleviewBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException naming the parameter instead of
    // failing on the cast. A root that is not a LinearLayout throws ClassCastException at the next
    // line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout activityMain = (LinearLayout) rootView;

    return new ActivityCommonRecycleviewBinding((LinearLayout) rootView, activityMain);
  }
}
