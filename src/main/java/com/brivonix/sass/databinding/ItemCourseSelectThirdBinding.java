/*
 * Binds the item_course_select_third layout, which has the same rv and tvName ids as
 * ItemCourseSelectBinding but a ConstraintLayout root. inflate creates the tree and delegates to
 * bind. bind finds both children in order and throws a NullPointerException naming the first
 * missing id. Because the root type differs, getRoot() here returns a ConstraintLayout.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemCourseSelectThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  private ItemCourseSelectThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSelectThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSelectThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater derive layout params from
    // it. The addView below then attaches the root, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_course_select_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSelectThirdBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with both absent, the message names rv.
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

      // A root of any other class reaches this line and throws ClassCastException rather than the
      // missing-view exception.
      return new ItemCourseSelectThirdBinding((ConstraintLayout) rootView, rv, tvName);
    }
    // The full resource name for the failing id comes from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
