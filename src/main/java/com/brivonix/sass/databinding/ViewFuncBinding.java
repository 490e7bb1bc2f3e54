/*
 * Binds the view_func layout, whose LinearLayout root holds six required child views: two nested
 * LinearLayouts, two ImageViews, a TextView and a plain View. inflate hands the inflated tree to
 * bind. bind looks up each ID in declaration order, then either builds the binding with every
 * field set or throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ViewFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout funcContent;

  @NonNull
  public final LinearLayout funcCustom;

  @NonNull
  public final ImageView funcIcon;

  @NonNull
  public final TextView funcName;

  @NonNull
  public final ImageView funcRight;

  /**
   * Typed as plain View, so the layout may use any view class for func_separator without bind
   * failing on a cast.
   */
  @NonNull
  public final View funcSeparator;

  private ViewFuncBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout funcContent,
      @NonNull LinearLayout funcCustom, @NonNull ImageView funcIcon, @NonNull TextView funcName,
      @NonNull ImageView funcRight, @NonNull View funcSeparator) {
    this.rootView = rootView;
    this.funcContent = funcContent;
    this.funcCustom = funcCustom;
    this.funcIcon = funcIcon;
    this.funcName = funcName;
    this.funcRight = funcRight;
    this.funcSeparator = funcSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_func, parent, false);
    // parent must be non-null here; the inflate call above never attaches, so this is the only
    // place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuncBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID, skipping
    // the constructor.
    missingId: {
      id = R.id.func_content;
      LinearLayout funcContent = ViewBindings.findChildViewById(rootView, id);
      if (funcContent == null) {
        break missingId;
      }

      id = R.id.func_custom;
      LinearLayout funcCustom = ViewBindings.findChildViewById(rootView, id);
      if (funcCustom == null) {
        break missingId;
      }

      id = R.id.func_icon;
      ImageView funcIcon = ViewBindings.findChildViewById(rootView, id);
      if (funcIcon == null) {
        break missingId;
      }

      id = R.id.func_name;
      TextView funcName = ViewBindings.findChildViewById(rootView, id);
      if (funcName == null) {
        break missingId;
      }

      id = R.id.func_right;
      ImageView funcRight = ViewBindings.findChildViewById(rootView, id);
      if (funcRight == null) {
        break missingId;
      }

      id = R.id.func_separator;
      View funcSeparator = ViewBindings.findChildViewById(rootView, id);
      if (funcSeparator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ViewFuncBinding((LinearLayout) rootView, funcContent, funcCustom, funcIcon,
          funcName, funcRight, funcSeparator);
    }
    // Reached only through a break. getResourceName gives the missing ID's full name, for example
    // com.brivonix.sass:id/func_icon if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
