/*
 * Wraps layout_daily_travel_list, whose root view is itself the ListView, so no child lookups are
 * made and both rootView and mListView refer to one instance. inflate creates the tree and passes
 * it to bind.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonix.sass.R;

public final class LayoutDailyTravelListBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView mListView;

  private LayoutDailyTravelListBinding(@NonNull ListView rootView, @NonNull ListView mListView) {
    this.rootView = rootView;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyTravelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyTravelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_travel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyTravelListBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else touches rootView before the cast, and casting null succeeds;
    // this check makes a null root throw NullPointerException with message "rootView" instead of
    // producing a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ListView throws ClassCastException here.
    ListView mListView = (ListView) rootView;

    return new LayoutDailyTravelListBinding((ListView) rootView, mListView);
  }
}
