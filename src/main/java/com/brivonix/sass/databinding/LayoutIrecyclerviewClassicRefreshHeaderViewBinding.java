/*
 * Binds layout_irecyclerview_classic_refresh_header_view, which is inflated straight into a
 * caller-supplied parent instead of having a root of its own. inflate adds the layout's views to
 * parent and then binds on parent, so getRoot returns that parent and the five child views are
 * found beneath it. bind throws a NullPointerException naming the first of ivArrow, ivSuccess,
 * progressbar, rl_header_root and tvRefresh that is absent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * ViewBinding class for layout file 'layout_irecyclerview_classic_refresh_header_view.xml'.
 */
public final class LayoutIrecyclerviewClassicRefreshHeaderViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent or view bind was given, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlHeaderRoot;

  @NonNull
  public final TextView tvRefresh;

  private LayoutIrecyclerviewClassicRefreshHeaderViewBinding(@NonNull View rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivSuccess, @NonNull ProgressBar progressbar,
      @NonNull RelativeLayout rlHeaderRoot, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSuccess = ivSuccess;
    this.progressbar = progressbar;
    this.rlHeaderRoot = rlHeaderRoot;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the views are always added to parent.
   */
  @NonNull
  public static LayoutIrecyclerviewClassicRefreshHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so after this call the layout's views are
    // already children of parent and no separate addView is needed.
    inflater.inflate(R.layout.layout_irecyclerview_classic_refresh_header_view, parent);
    // bind searches under parent, so rootView in the result is parent itself.
    return bind(parent);
  }

  @NonNull
  public static LayoutIrecyclerviewClassicRefreshHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order shown and each sets id first. If progressbar and tvRefresh are both
    // missing, the message names progressbar.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_header_root;
      RelativeLayout rlHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderRoot == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayoutIrecyclerviewClassicRefreshHeaderViewBinding(rootView, ivArrow, ivSuccess,
          progressbar, rlHeaderRoot, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
