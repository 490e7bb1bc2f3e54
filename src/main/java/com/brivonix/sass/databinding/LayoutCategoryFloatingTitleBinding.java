/*
 * Binds layout_category_floating_title: a RelativeLayout root and three TextViews found by ID.
 * inflate creates the tree and calls bind. bind checks titleCenter, title_right and titleleft in
 * that order and throws NullPointerException naming the first absent ID. titleContainer and the
 * private root refer to the same view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutCategoryFloatingTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleCenter;

  /**
   * Same instance that getRoot returns; it is set from the root by cast, not found by ID.
   */
  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleleft;

  private LayoutCategoryFloatingTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleCenter, @NonNull RelativeLayout titleContainer,
      @NonNull TextView titleRight, @NonNull TextView titleleft) {
    this.rootView = rootView;
    this.titleCenter = titleCenter;
    this.titleContainer = titleContainer;
    this.titleRight = titleRight;
    this.titleleft = titleleft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryFloatingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryFloatingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; a true attachToParent with a null parent
    // throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_category_floating_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryFloatingTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleCenter;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      // Taken by cast because the child search does not match the root; id is not assigned here,
      // so this step never changes which ID a later failure reports.
      RelativeLayout titleContainer = (RelativeLayout) rootView;

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.titleleft;
      TextView titleleft = ViewBindings.findChildViewById(rootView, id);
      if (titleleft == null) {
        break missingId;
      }

      return new LayoutCategoryFloatingTitleBinding((RelativeLayout) rootView, titleCenter,
          titleContainer, titleRight, titleleft);
    }
    // e.g. if only title_right is missing, titleCenter passes, id is set to R.id.title_right, the
    // break lands here and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
