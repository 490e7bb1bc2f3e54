/*
 * Binds a layout whose root is itself a single TextView. inflate builds the view tree from the
 * layout resource, and bind wraps that root, exposing it both through getRoot() and as tvTheEnd.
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

public final class LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView instance as rootView, because the layout has no child views to look up.
   */
  @NonNull
  public final TextView tvTheEnd;

  private LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvTheEnd) {
    this.rootView = rootView;
    this.tvTheEnd = tvTheEnd;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout parameters.
    // When attaching is requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_irecyclerview_load_more_footer_the_end_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is not a TextView.
    TextView tvTheEnd = (TextView) rootView;

    return new LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding((TextView) rootView, tvTheEnd);
  }
}
