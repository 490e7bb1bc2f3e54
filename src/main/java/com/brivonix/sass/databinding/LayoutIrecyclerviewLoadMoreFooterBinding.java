/*
 * Wraps layout_irecyclerview_load_more_footer, whose root is a LoadMoreFooterView and which has no
 * other bound views. inflate creates the view and bind casts it, so the binding exposes only that
 * footer through getRoot.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonix.sass.R;
import com.brivonix.sass.widget.footer.LoadMoreFooterView;

/**
 * ViewBinding class for layout file 'layout_irecyclerview_load_more_footer.xml'.
 */
public final class LayoutIrecyclerviewLoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private final LoadMoreFooterView rootView;

  private LayoutIrecyclerviewLoadMoreFooterBinding(@NonNull LoadMoreFooterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadMoreFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only provides layout params. addView attaches the root when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_irecyclerview_load_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterBinding bind(@NonNull View rootView) {
    // This is the only guard in bind, since there are no child ids to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LoadMoreFooterView.
    return new LayoutIrecyclerviewLoadMoreFooterBinding((LoadMoreFooterView) rootView);
  }
}
