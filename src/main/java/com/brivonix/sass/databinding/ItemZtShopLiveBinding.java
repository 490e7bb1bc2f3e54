/*
 * Gives typed access to the item_zt_shop_live layout, a ConstraintLayout root holding a
 * NiceImageView cover and three TextViews for name, time and title. inflate builds the tree and
 * passes it to bind. bind requires all four children in a fixed order and throws, naming the first
 * missing ID, so a returned binding never has a null field.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.shehuan.niv.NiceImageView;

public final class ItemZtShopLiveBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final NiceImageView ivCover;

  public final TextView tvName;

  public final TextView tvTime;

  public final TextView tvTitle;

  private ItemZtShopLiveBinding(ConstraintLayout rootView, NiceImageView ivCover, TextView tvName,
      TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemZtShopLiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemZtShopLiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the view while still letting the parent's type shape
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.item_zt_shop_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemZtShopLiveBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      NiceImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The field tvTime is bound to the ID tv_Time with a capital T, unlike the lowercase
      // tv_title; renaming that ID in the layout requires matching this line.
      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other view passed to bind raises a
      // ClassCastException here.
      return new ItemZtShopLiveBinding((ConstraintLayout) rootView, ivCover, tvName, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
