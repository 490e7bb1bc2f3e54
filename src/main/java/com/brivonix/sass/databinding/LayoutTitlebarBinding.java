/*
 * Binds the layout_titlebar layout: a LinearLayout root with a Toolbar and three TextViews,
 * titleleft, titleCenter and titleRight. inflate creates the tree and hands it to bind. bind looks
 * up the four children in a fixed order and returns a fully populated binding, or throws naming
 * the first one it could not find.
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

/**
 * 标题处理
 *
 */
public final class LayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleCenter;

  /**
   * The root itself, held twice: bind casts rootView instead of searching, since findChildViewById
   * does not match the root.
   */
  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleleft;

  @NonNull
  public final Toolbar toolbar;

  private LayoutTitlebarBinding(@NonNull LinearLayout rootView, @NonNull TextView titleCenter,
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
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params while leaving it
    // detached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run titleCenter, title_right, titleleft, toolbar, and id is overwritten before each.
    // The break therefore leaves the id that came back null, e.g. R.id.toolbar when only the
    // Toolbar is missing.
    missingId: {
      id = R.id.titleCenter;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutTitlebarBinding((LinearLayout) rootView, titleCenter, titleContainer,
          titleRight, titleleft, toolbar);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
