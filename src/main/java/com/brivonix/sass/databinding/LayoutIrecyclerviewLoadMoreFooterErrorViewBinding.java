/*
 * Binds layout_irecyclerview_load_more_footer_error_view, whose root is a single TextView. The
 * same view is exposed twice, through getRoot and as tvError, because bind reuses the root instead
 * of searching for a child.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonix.sass.R;

/**
 * ViewBinding class for layout file 'layout_irecyclerview_load_more_footer_error_view.xml'.
 */
public final class LayoutIrecyclerviewLoadMoreFooterErrorViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text here changes the root view.
   */
  @NonNull
  public final TextView tvError;

  private LayoutIrecyclerviewLoadMoreFooterErrorViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterErrorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterErrorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_irecyclerview_load_more_footer_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterErrorViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id, so this bind never throws for a missing view. A root that is not a
    // TextView throws ClassCastException here.
    TextView tvError = (TextView) rootView;

    return new LayoutIrecyclerviewLoadMoreFooterErrorViewBinding((TextView) rootView, tvError);
  }
}
