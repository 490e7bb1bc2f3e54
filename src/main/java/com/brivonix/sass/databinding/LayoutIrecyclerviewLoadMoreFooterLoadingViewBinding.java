/*
 * Binds layout_irecyclerview_load_more_footer_loading_view, whose root is a single ProgressBar.
 * bind does no id lookup: it casts the root and stores it both as rootView and as progressBar, so
 * both fields name one object.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonix.sass.R;

/**
 * ViewBinding class for layout file 'layout_irecyclerview_load_more_footer_loading_view.xml'.
 */
public final class LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Same instance as getRoot, so visibility or progress set through either one affects the single
   * view.
   */
  @NonNull
  public final ProgressBar progressBar;

  private LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout params. addView below attaches the
    // root on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_irecyclerview_load_more_footer_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the casts below would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding((ProgressBar) rootView,
        progressBar);
  }
}
