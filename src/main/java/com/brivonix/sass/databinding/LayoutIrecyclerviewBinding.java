/*
 * Wraps layout_irecyclerview, whose binding holds only its RelativeLayout root. No child views are
 * looked up, so bind cannot fail on a missing id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonix.sass.R;

/**
 * ViewBinding class for layout file 'layout_irecyclerview.xml'.
 */
public final class LayoutIrecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutIrecyclerviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying layout params. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_irecyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrecyclerviewBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard. Without it a null root would be stored,
    // because casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new LayoutIrecyclerviewBinding((RelativeLayout) rootView);
  }
}
