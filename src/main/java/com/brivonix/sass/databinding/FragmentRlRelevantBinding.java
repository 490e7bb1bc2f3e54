/*
 * Wraps the fragment_rl_relevant layout, whose only bound view is its RelativeLayout root;
 * rootView and activityMain refer to that one object. inflate builds the tree and hands it to
 * bind, which does no child lookups and so cannot report a missing id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonix.sass.R;

public final class FragmentRlRelevantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  private FragmentRlRelevantBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain) {
    this.rootView = rootView;
    this.activityMain = activityMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRlRelevantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRlRelevantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rl_relevant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRlRelevantBinding bind(@NonNull View rootView) {
    // This explicit check is needed because casting null succeeds, so without it a null root would
    // pass into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    RelativeLayout activityMain = (RelativeLayout) rootView;

    return new FragmentRlRelevantBinding((RelativeLayout) rootView, activityMain);
  }
}
