/*
 * Gives typed access to the item_verify layout, whose RelativeLayout root is exposed twice: once
 * through getRoot and once as the rlContainer field. bind requires the content TextView and the
 * image ImageView among the children. rlContainer is not looked up; it is the root itself, so both
 * references always point to the same object.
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

public final class ItemVerifyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView content;

  public final ImageView image;

  public final RelativeLayout rlContainer;

  private ItemVerifyBinding(RelativeLayout rootView, TextView content, ImageView image,
      RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.rlContainer = rlContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; addView below
    // attaches the root when the flag is true.
    View root = inflater.inflate(R.layout.item_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVerifyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rlContainer is the root's own ID, so it is taken by casting the root instead of searching
      // the children; this step cannot fail and leaves id unchanged.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new ItemVerifyBinding((RelativeLayout) rootView, content, image, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
