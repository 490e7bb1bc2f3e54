/*
 * Inflates or wraps the dialog_share layout and exposes its cancel text view, share text view and
 * screenshot image view as final fields. Both inflate overloads end in bind, which looks up each
 * child view by id under the root. bind builds an instance only when all three views are found, so
 * a constructed binding never holds a null view. Otherwise it throws a NullPointerException that
 * names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivScreenshotPhoto;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnShare, @NonNull ImageView ivScreenshotPhoto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.ivScreenshotPhoto = ivScreenshotPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. attachToRoot stays false,
    // so the layout's own root comes back, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, which is
    // why the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_screenshot_photo;
      ImageView ivScreenshotPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotPhoto == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, btnCancel, btnShare,
          ivScreenshotPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
