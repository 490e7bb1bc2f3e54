/*
 * Wraps the list_item_img layout, whose root is a CardView, and exposes its single ImageView;
 * inflate adds the view to a parent only when asked and then calls bind.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

@SuppressWarnings("ALL")
public final class ListItemImgBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView itemIcon;

  private ListItemImgBinding(CardView rootView, ImageView itemIcon) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ListItemImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that the CardView root itself is returned and can be cast in bind.
    View root = inflater.inflate(R.layout.list_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemImgBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // A root of any type other than CardView throws ClassCastException here.
      return new ListItemImgBinding((CardView) rootView, itemIcon);
    }
    // Reached only when item_icon is not found; the message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
