/*
 * Binds the comment input layout, a RelativeLayout root holding an AppCompatEditText, two
 * ImageViews and a LinearLayout, to an object of final fields. The inflate methods create the tree
 * and call bind, and bind can also take an existing tree. It searches for the four children in
 * order and throws on the first one missing, so only a complete set reaches the private
 * constructor.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutSendDanmakuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatEditText, so the view at et_danmaku_content must be that class or a
   * subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final AppCompatEditText etDanmakuContent;

  @NonNull
  public final ImageView ivCancelSend;

  @NonNull
  public final ImageView ivDoSend;

  @NonNull
  public final LinearLayout llEditDanmaku;

  private LayoutSendDanmakuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etDanmakuContent, @NonNull ImageView ivCancelSend,
      @NonNull ImageView ivDoSend, @NonNull LinearLayout llEditDanmaku) {
    this.rootView = rootView;
    this.etDanmakuContent = etDanmakuContent;
    this.ivCancelSend = ivCancelSend;
    this.ivDoSend = ivDoSend;
    this.llEditDanmaku = llEditDanmaku;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only shapes layout parameters. When attachToParent is true the
    // view is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_send_danmaku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendDanmakuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search. The error path below therefore reports the first ID that
    // could not be found, checked in the order et_danmaku_content, iv_cancel_send, iv_do_send,
    // ll_edit_danmaku.
    missingId: {
      id = R.id.et_danmaku_content;
      AppCompatEditText etDanmakuContent = ViewBindings.findChildViewById(rootView, id);
      if (etDanmakuContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel_send;
      ImageView ivCancelSend = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSend == null) {
        break missingId;
      }

      id = R.id.iv_do_send;
      ImageView ivDoSend = ViewBindings.findChildViewById(rootView, id);
      if (ivDoSend == null) {
        break missingId;
      }

      id = R.id.ll_edit_danmaku;
      LinearLayout llEditDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (llEditDanmaku == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a RelativeLayout.
      return new LayoutSendDanmakuBinding((RelativeLayout) rootView, etDanmakuContent, ivCancelSend,
          ivDoSend, llEditDanmaku);
    }
    // Example: if the two image views are present but ll_edit_danmaku is not, the exception text
    // ends with the resource name of R.id.ll_edit_danmaku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
