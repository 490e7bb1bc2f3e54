/*
 * Binds the item_course_select layout, whose LinearLayout root must contain a RecyclerView and a
 * name text. inflate builds the tree and passes the root to bind. bind resolves both children by
 * id or throws a NullPointerException naming the first one absent. The binding only holds
 * references: nothing here sets an adapter or layout manager on rv.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemCourseSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  private ItemCourseSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating keeps the returned view the layout root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_course_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSelectBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // rv is looked up first, so if both children are absent only rv is named.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root's LinearLayout type is checked here, after both lookups succeed.
      return new ItemCourseSelectBinding((LinearLayout) rootView, rv, tvName);
    }
    // id holds the id of the lookup that returned null when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
