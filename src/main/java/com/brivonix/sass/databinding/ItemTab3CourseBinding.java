/*
 * Holds typed references to the nine child views of the item_tab3_course layout under a
 * ConstraintLayout root: two ImageViews, two LinearLayouts and five TextViews. Callers get an
 * instance only from inflate or bind. inflate turns the layout into views and passes the root to
 * bind, which resolves every child in field order before calling the private constructor. The
 * first child that cannot be found stops binding with a NullPointerException carrying its resource
 * name, so a partly bound holder is never built.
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

public final class ItemTab3CourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNew;

  /**
   * llBottom is looked up as ll_Bottom and tvTitle as tv_title; the other children use ids spelled
   * like their fields, so renaming ids in the layout means updating the matching lines in bind.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFreeTag;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without checking them; because it is private, it only ever receives views
   * that bind has already confirmed are non-null.
   */
  private ItemTab3CourseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivNew, @NonNull LinearLayout llBottom, @NonNull LinearLayout llPreview,
      @NonNull TextView tvDuration, @NonNull TextView tvFreeTag, @NonNull TextView tvPlay,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivNew = ivNew;
    this.llBottom = llBottom;
    this.llPreview = llPreview;
    this.tvDuration = tvDuration;
    this.tvFreeTag = tvFreeTag;
    this.tvPlay = tvPlay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab3CourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab3CourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because inflating with true would return parent rather than the
    // new root; parent is still given so the inflater can build layout params from it.
    View root = inflater.inflate(R.layout.item_tab3_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab3CourseBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup and read only after a break, so the reported name is
    // always that of the failing view. For example, a layout without tvFreeTag passes the first
    // five lookups and breaks with id equal to R.id.tvFreeTag; tvPlay, tvPrice and tv_title are
    // never searched.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_Bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llPreview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFreeTag;
      TextView tvFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTag == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with a missing-id error.
      return new ItemTab3CourseBinding((ConstraintLayout) rootView, ivCover, ivNew, llBottom,
          llPreview, tvDuration, tvFreeTag, tvPlay, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
