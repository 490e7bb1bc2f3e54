/*
 * Binds a layout with a LinearLayout root holding a Toolbar and three TextViews, each found by id,
 * and also exposes the root itself as titleContainer. bind checks the children in a fixed order
 * and throws an exception naming the first missing id. inflate builds the tree from the layout
 * resource and then delegates to bind.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutMyTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleCenter;

  /**
   * Same object as rootView, not a separate child. bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleRight;

  /**
   * The field keeps the lowercase spelling titleleft, matching the resource id titleleft, while
   * titleRight maps to the id title_right.
   */
  @NonNull
  public final TextView titleleft;

  @NonNull
  public final Toolbar toolbar;

  private LayoutMyTitlebarBinding(@NonNull LinearLayout rootView, @NonNull TextView titleCenter,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleRight,
      @NonNull TextView titleleft, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleCenter = titleCenter;
    this.titleContainer = titleContainer;
    this.titleRight = titleRight;
    this.titleleft = titleleft;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyTitlebarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.titleCenter;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds R.id.titleCenter. The cast throws
      // ClassCastException if the root is not a LinearLayout, and it does so before any later
      // child is checked.
      LinearLayout titleContainer = (LinearLayout) rootView;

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

      id = R.id.toolbar;
      // This is the AndroidX appcompat Toolbar, so the layout must use that widget, or a subclass
      // of it, at this id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutMyTitlebarBinding((LinearLayout) rootView, titleCenter, titleContainer,
          titleRight, titleleft, toolbar);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
