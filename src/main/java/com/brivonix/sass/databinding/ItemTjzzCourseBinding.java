/*
 * Gives typed access to the item_tjzz_course layout: a LinearLayout root with a single required
 * TextView, tvName. inflate builds the tree and delegates to bind, which either returns a binding
 * with tvName set or throws, naming the missing ID.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemTjzzCourseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  private ItemTjzzCourseBinding(LinearLayout rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTjzzCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTjzzCourseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; attaching happens
    // only through the addView call below.
    View root = inflater.inflate(R.layout.item_tjzz_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTjzzCourseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTjzzCourseBinding((LinearLayout) rootView, tvName);
    }
    // Reached only through the break; getResourceName turns the integer ID into its full resource
    // name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
