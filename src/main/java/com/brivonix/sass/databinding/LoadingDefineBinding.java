/*
 * Binds the loading_define layout, a LinearLayout root holding an image, a nested LinearLayout, a
 * ProgressBar and two TextViews, to final fields. inflate creates the tree, optionally adds it to
 * a parent, and calls bind. bind checks five child ids in turn, stopping at the first one absent
 * with a NullPointerException that names it. Fields never change after construction, and
 * llStateView shares its object with the root.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LoadingDefineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llLoadingview;

  /**
   * The root LinearLayout itself: bind casts rootView into this field, so it and getRoot() return
   * the same instance.
   */
  @NonNull
  public final LinearLayout llStateView;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView tvGologin;

  @NonNull
  public final TextView tvState;

  private LoadingDefineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout llLoadingview, @NonNull LinearLayout llStateView,
      @NonNull ProgressBar progressBar3, @NonNull TextView tvGologin, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.llLoadingview = llLoadingview;
    this.llStateView = llStateView;
    this.progressBar3 = progressBar3;
    this.tvGologin = tvGologin;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the parent is given, so the parent only supplies layout
    // params; a true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.loading_define, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDefineBinding bind(@NonNull View rootView) {
    int id;
    // Checks run iv_state, ll_loadingview, progressBar3, tv_gologin, tv_state, and the first view
    // that is absent ends the block.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_loadingview;
      LinearLayout llLoadingview = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingview == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast fails with ClassCastException if the root is
      // some other view type.
      LinearLayout llStateView = (LinearLayout) rootView;

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.tv_gologin;
      TextView tvGologin = ViewBindings.findChildViewById(rootView, id);
      if (tvGologin == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new LoadingDefineBinding((LinearLayout) rootView, ivState, llLoadingview, llStateView,
          progressBar3, tvGologin, tvState);
    }
    // Example: if progressBar3 and tv_state are both absent, the block breaks at progressBar3, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
