/*
 * Binds the item_course_ppt layout, whose LinearLayout root must contain an image and a plain view
 * under fixed ids. bind resolves them in order and either builds the binding or throws a
 * NullPointerException carrying the resource name of the first one it cannot find. inflate is a
 * thin wrapper that builds the tree and then calls bind.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemCoursePptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This field is typed only as View, so a widget of any class under the view_top id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewTop;

  private ItemCoursePptBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursePptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. The addView below attaches the root
    // afterwards, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_course_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePptBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      // If the view with this id is not an ImageView, the implicit cast on assignment throws
      // ClassCastException instead of taking the missing-view path.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ItemCoursePptBinding((LinearLayout) rootView, imageView, viewTop);
    }
    // The message uses the full resource name of whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
