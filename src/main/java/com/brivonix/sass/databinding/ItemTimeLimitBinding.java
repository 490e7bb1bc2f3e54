/*
 * Gives typed access to the item_time_limit layout, whose root is a RoundLinearLayout holding a
 * RoundedImageView cover, a ProgressBar and four TextViews. inflate creates the view tree and
 * hands it to bind. bind checks the six children in a fixed order and returns a binding only when
 * all of them exist; otherwise it throws a NullPointerException naming the first missing ID. The
 * class only holds references: it sets no text, image or progress itself.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivonix.sass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTimeLimitBinding implements ViewBinding {
  private final RoundLinearLayout rootView;

  public final RoundedImageView ivCover;

  public final ProgressBar progressBar;

  public final TextView tvName;

  public final TextView tvPrice1;

  public final TextView tvPrice2;

  public final TextView tvTitle;

  private ItemTimeLimitBinding(RoundLinearLayout rootView, RoundedImageView ivCover,
      ProgressBar progressBar, TextView tvName, TextView tvPrice1, TextView tvPrice2,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvTitle = tvTitle;
  }

  @Override
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  public static ItemTimeLimitBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to build
    // LayoutParams from, so they are not applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  public static ItemTimeLimitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTimeLimitBinding bind(View rootView) {
    int id;
    // The lookup order is ivCover, progress_bar, tvName, tvPrice1, tvPrice2, tv_title; if both
    // tvPrice1 and tv_title were absent, only tvPrice1 would be reported, because the first
    // failure ends the block.
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RoundLinearLayout; a root of any other
      // type fails here with a ClassCastException instead of the missing-ID message.
      return new ItemTimeLimitBinding((RoundLinearLayout) rootView, ivCover, progressBar, tvName,
          tvPrice1, tvPrice2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
