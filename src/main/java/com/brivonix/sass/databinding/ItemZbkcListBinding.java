/*
 * Gives typed access to the item_zbkc_list layout, a RelativeLayout root holding an ImageView and
 * three TextViews: teacher_name, time and title. inflate builds the tree and passes it to bind.
 * bind requires each of those children and returns a binding only if all are present. rlContainer
 * is the root cast to RelativeLayout, so it and getRoot() return the same view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemZbkcListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView image;

  public final RelativeLayout rlContainer;

  public final TextView teacherName;

  public final TextView time;

  public final TextView title;

  private ItemZbkcListBinding(RelativeLayout rootView, ImageView image,
      RelativeLayout rlContainer, TextView teacherName, TextView time, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.rlContainer = rlContainer;
    this.teacherName = teacherName;
    this.time = time;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemZbkcListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemZbkcListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is false here so the parent is used only for layout parameters; a true flag
    // with a null parent would make the addView below throw.
    View root = inflater.inflate(R.layout.item_zbkc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemZbkcListBinding bind(View rootView) {
    int id;
    // The checks run as image, teacher_name, time, title; the first one not found ends the block,
    // and its ID is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id still holds image's ID here; if teacher_name
      // is then missing, id has already been reassigned and the message names teacher_name.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemZbkcListBinding((RelativeLayout) rootView, image, rlContainer, teacherName,
          time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
