/*
 * Binds the activity_category_select layout to a ListView and the included title bar. inflate
 * creates the views detached, attaches them only when asked, and calls bind. bind finds
 * lv_category, then the title bar, which it wraps in its own binding, and throws a
 * NullPointerException with the resource name of the first id that has no view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * View binding for activity_category_select; the first-level categories.
 */
public final class ActivityCategorySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ListView, so it is filled through a ListAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final ListView lvCategory;

  @NonNull
  public final LayoutTitlebarBinding title;

  private ActivityCategorySelectBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCategory, @NonNull LayoutTitlebarBinding title) {
    this.rootView = rootView;
    this.lvCategory = lvCategory;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching is done by addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_category;
      ListView lvCategory = ViewBindings.findChildViewById(rootView, id);
      if (lvCategory == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      return new ActivityCategorySelectBinding((LinearLayout) rootView, lvCategory, binding_title);
    }
    // Turns the int id back into its resource name, so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
