/*
 * Binds the fragment_home_pro layout, whose root LinearLayout is the only view it exposes.
 * Inflating or binding therefore never searches for child views, and rlContainer and getRoot hold
 * the same object.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonix.sass.R;

public final class FragmentHomeProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlContainer;

  private FragmentHomeProBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContainer) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a non-null parent only supplies its LayoutParams, and
    // attaching is done next by hand.
    View root = inflater.inflate(R.layout.fragment_home_pro, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProBinding bind(@NonNull View rootView) {
    // Explicit, since no child lookup would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself, cast, so a root of another type throws ClassCastException.
    LinearLayout rlContainer = (LinearLayout) rootView;

    return new FragmentHomeProBinding((LinearLayout) rootView, rlContainer);
  }
}
