/*
 * Binds a layout whose root is itself a ListView, so the binding has no child lookups at all. The
 * inflate methods create the view and pass it to bind, which checks for null and casts the root.
 * The single field and getRoot both return that same ListView.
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

public final class LayoutTakeoutListBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  /**
   * Holds the root ListView itself, not a child. bind passes the same object for both fields.
   */
  @NonNull
  public final ListView mListView;

  private LayoutTakeoutListBinding(@NonNull ListView rootView, @NonNull ListView mListView) {
    this.rootView = rootView;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the view unattached. A true attachToParent needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.layout_takeout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeoutListBinding bind(@NonNull View rootView) {
    // With no child IDs to search, this explicit check is what reports a null root, before the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the tree is not a ListView.
    ListView mListView = (ListView) rootView;

    return new LayoutTakeoutListBinding((ListView) rootView, mListView);
  }
}
