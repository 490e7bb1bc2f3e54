/*
 * Gives typed access to the views of the item_live_category layout, so callers need no lookups of
 * their own. Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * three required children by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. An instance holds only final references, set once
 * by the private constructor, with the root kept as a LinearLayout.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemLiveCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseCategoryName;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View viewIndex;

  /**
   * Private, so bind is the only way to get an instance, and it has null-checked every child
   * before this runs.
   */
  private ItemLiveCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseCategoryName, @NonNull LinearLayout layout,
      @NonNull View viewIndex) {
    this.rootView = rootView;
    this.courseCategoryName = courseCategoryName;
    this.layout = layout;
    this.viewIndex = viewIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies layout parameters here and the child is added by hand below; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_live_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.courseCategoryName;
      // findChildViewById is generic, so if a view of another type had this id, the implicit cast
      // on assignment would throw ClassCastException.
      TextView courseCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryName == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.viewIndex;
      View viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new ItemLiveCategoryBinding((LinearLayout) rootView, courseCategoryName, layout,
          viewIndex);
    }
    // Example: if the layout child is absent, id still holds R.id.layout, and getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
