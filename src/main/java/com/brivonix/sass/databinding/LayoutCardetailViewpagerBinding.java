/*
 * Binds the layout_cardetail_viewpager layout, exposing its RelativeLayout root and one ImageView
 * looked up by ID. The inflate overloads create the view tree and pass it to bind, which either
 * returns a binding or throws NullPointerException naming the missing ID.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutCardetailViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTemp;

  @NonNull
  public final RelativeLayout rlcontainer;

  private LayoutCardetailViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTemp, @NonNull RelativeLayout rlcontainer) {
    this.rootView = rootView;
    this.imgTemp = imgTemp;
    this.rlcontainer = rlcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardetailViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardetailViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_cardetail_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardetailViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgTemp;
      ImageView imgTemp = ViewBindings.findChildViewById(rootView, id);
      if (imgTemp == null) {
        break missingId;
      }

      // rlcontainer is the same object as the root, taken by cast instead of lookup, because
      // ViewBindings.findChildViewById searches beneath the root's children and does not match the
      // root itself.
      RelativeLayout rlcontainer = (RelativeLayout) rootView;

      return new LayoutCardetailViewpagerBinding((RelativeLayout) rootView, imgTemp, rlcontainer);
    }
    // Only the imgTemp lookup can break out of the block, so id here is always R.id.imgTemp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
