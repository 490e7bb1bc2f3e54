/*
 * Binds the dialog_share_url layout to four text views looked up by the ids tv_cancel, tv_qw,
 * tv_wx and tv_wxf. The inflate overloads differ only in whether a parent is given and whether the
 * root is added to it. Both finish in bind, which checks the ids in that fixed order, stops at the
 * first one missing and reports its resource name in a NullPointerException, so an instance always
 * carries four non-null views.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class DialogShareUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQw;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxf;

  private DialogShareUrlBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvQw, @NonNull TextView tvWx, @NonNull TextView tvWxf) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvQw = tvQw;
    this.tvWx = tvWx;
    this.tvWxf = tvWxf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_share_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareUrlBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    // Example: if tv_wx is absent, id is R.id.tv_wx when the break fires, so the message names
    // tv_wx and tv_wxf is never searched for.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_qw;
      TextView tvQw = ViewBindings.findChildViewById(rootView, id);
      if (tvQw == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wxf;
      TextView tvWxf = ViewBindings.findChildViewById(rootView, id);
      if (tvWxf == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogShareUrlBinding((LinearLayout) rootView, tvCancel, tvQw, tvWx, tvWxf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
