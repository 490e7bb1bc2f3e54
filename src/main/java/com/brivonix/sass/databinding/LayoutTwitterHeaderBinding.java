/*
 * Binds the layout_twitter_header layout, whose root is the app's TwitterRefreshHeaderView. It
 * exposes the arrow and success ImageViews, a ProgressBar, a RelativeLayout and a TextView.
 * inflate builds the tree and passes it to bind. bind checks the five children in order and
 * returns a binding only when all exist; otherwise it throws with the missing id's name.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.widget.header.TwitterRefreshHeaderView;

public final class LayoutTwitterHeaderBinding implements ViewBinding {
  /**
   * Typed as the custom header view, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final TwitterRefreshHeaderView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * A child RelativeLayout found by id, a separate object from rootView.
   */
  @NonNull
  public final RelativeLayout rlHeaderRoot;

  @NonNull
  public final TextView tvRefresh;

  private LayoutTwitterHeaderBinding(@NonNull TwitterRefreshHeaderView rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivSuccess,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlHeaderRoot,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSuccess = ivSuccess;
    this.progressbar = progressbar;
    this.rlHeaderRoot = rlHeaderRoot;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public TwitterRefreshHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwitterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwitterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation constructs the TwitterRefreshHeaderView root itself. It is left detached and added
    // to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_twitter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwitterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup through ivArrow, ivSuccess, progressbar, rl_header_root and
    // tvRefresh. If progressbar is missing, the block is left with id equal to R.id.progressbar,
    // and the last two are never searched.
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

      // Throws ClassCastException if the layout root is not a TwitterRefreshHeaderView.
      return new LayoutTwitterHeaderBinding((TwitterRefreshHeaderView) rootView, ivArrow,
          ivSuccess, progressbar, rlHeaderRoot, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
