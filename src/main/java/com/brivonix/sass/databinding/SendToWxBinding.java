/*
 * Binds R.layout.send_to_wx, a LinearLayout-rooted layout, exposing two ImageViews, two TextViews
 * and, a second time as reShare, the root itself. inflate passes the root to bind, which looks up
 * the four child ids in order and throws NullPointerException naming the first one missing.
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

public final class SendToWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the same object as rootView; bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout reShare;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvTime;

  private SendToWxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout reShare, @NonNull ImageView sendImg, @NonNull TextView tvCon,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.reShare = reShare;
    this.sendImg = sendImg;
    this.tvCon = tvCon;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below so that bind gets the layout root instead of the parent.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.send_to_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToWxBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root itself is the reShare view. If the root is
      // not a LinearLayout, this cast throws ClassCastException before send_img is checked.
      LinearLayout reShare = (LinearLayout) rootView;

      id = R.id.send_img;
      ImageView sendImg = ViewBindings.findChildViewById(rootView, id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.tvCon;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new SendToWxBinding((LinearLayout) rootView, ivBack, reShare, sendImg, tvCon, tvTime);
    }
    // Builds the message from the id of the first failing lookup. For example, it names R.id.tvCon
    // when ivBack and send_img exist but tvCon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
