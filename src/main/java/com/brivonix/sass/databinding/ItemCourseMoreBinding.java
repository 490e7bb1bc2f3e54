/*
 * Binds the item_course_more layout: a RoundLinearLayout root from the roundview library holding a
 * RoundedImageView, a LinearLayout and four text views. bind finds the six children by id and
 * returns a binding only if all six are present. Otherwise it throws a NullPointerException with
 * the name of the first id missing. The inflate overloads inflate the layout and pass the root
 * straight to bind.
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

import com.flyco.roundview.RoundLinearLayout;
import com.brivonix.sass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCourseMoreBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvFreeTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, once every lookup has passed its null check.
   */
  private ItemCourseMoreBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayout llBottom,
      @NonNull TextView tvFreeTag, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.tvFreeTag = tvFreeTag;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RoundLinearLayout type directly, so callers need no cast.
   */
  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the method returns the item root; parent, if non-null, shapes the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.item_course_more, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseMoreBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Id spellings such as ll_Bottom and tv_Name are matched exactly; fields map them to camel
      // case.
      id = R.id.ll_Bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvFreeTag;
      TextView tvFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTag == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The root cast happens only after the lookups, so a root of another class fails here with
      // ClassCastException.
      return new ItemCourseMoreBinding((RoundLinearLayout) rootView, ivCover, llBottom, tvFreeTag,
          tvName, tvPrice, tvTitle);
    }
    // Uses the id from the step whose lookup returned null to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
