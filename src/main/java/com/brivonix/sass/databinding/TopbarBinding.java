/*
 * Binds the topbar layout, a LinearLayout root holding a Toolbar, several TextViews, an ImageView
 * and two nested LinearLayouts, to typed public fields. inflate builds the tree and passes its
 * root to bind. bind looks up eight children by id in declaration order and takes llTop as the
 * root itself. A binding is returned only when every lookup succeeds; the first absent id ends the
 * search and is named in a NullPointerException.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class TopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Same reference as rootView.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * This is the androidx appcompat Toolbar, so the view under this id must be of that class for
   * the typed assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TopbarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRight,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBack, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTop, @NonNull Toolbar toolbar, @NonNull TextView tvBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.llRight = llRight;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only provides layout parameters here. The addView below does the attaching and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // llTop needs no lookup because it is the root. id still holds ll_right's value, but nothing
      // between here and the toolbar lookup can break out.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopbarBinding((LinearLayout) rootView, btnRight, ivBack, llBack, llRight, llTop,
          toolbar, tvBack, tvRight, tvTitle);
    }
    // For example, if only tv_title is absent, the seven earlier lookups pass and the message
    // names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
