/*
 * Binds the vw_xscrollview_layout layout: a LinearLayout root holding three LinearLayouts found
 * under content_layout, footer_layout and header_layout. Inflating ends in bind, which checks
 * those IDs in that order and returns a binding only if all three are present. Otherwise it throws
 * a NullPointerException with the first missing ID's resource name.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class VwXscrollviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  private VwXscrollviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwXscrollviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwXscrollviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vw_xscrollview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwXscrollviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order here is content, footer, header, so when several are missing, content_layout is
    // reported before the others.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new VwXscrollviewLayoutBinding((LinearLayout) rootView, contentLayout, footerLayout,
          headerLayout);
    }
    // id still holds the ID of the lookup that broke out, for example footer_layout if only that
    // one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
