/*
 * Binds the tree_header_item layout, whose root is a ConstraintLayout, to ten typed child fields:
 * two ImageViews, two LinearLayouts, four TextViews and two plain Views. inflate builds the tree
 * and passes its root to bind. bind resolves every child by id in field order and builds the
 * binding only when all ten exist.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class TreeHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDownStatus;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, like viewTopLine, so any widget class under this id is accepted.
   */
  @NonNull
  public final View viewClick1;

  @NonNull
  public final View viewTopLine;

  private TreeHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llTime, @NonNull LinearLayout llTitle,
      @NonNull TextView tvDown, @NonNull TextView tvDownStatus, @NonNull TextView tvSize,
      @NonNull TextView tvTitle, @NonNull View viewClick1, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.tvDown = tvDown;
    this.tvDownStatus = tvDownStatus;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.viewClick1 = viewClick1;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is done only by the addView below, so bind always receives the inflated
    // ConstraintLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tree_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeHeaderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ivArrow;
      // findChildViewById is generic, so if the view under this id is not an ImageView, the
      // assignment throws ClassCastException rather than returning null.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvDown;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvDownStatus;
      TextView tvDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownStatus == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewClick1;
      View viewClick1 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick1 == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TreeHeaderItemBinding((ConstraintLayout) rootView, ivArrow, ivCheck, llTime,
          llTitle, tvDown, tvDownStatus, tvSize, tvTitle, viewClick1, viewTopLine);
    }
    // Lookups run in a fixed order, so with both tvSize and viewTopLine absent the message names
    // tvSize, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
