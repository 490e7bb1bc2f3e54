/*
 * Binds the view_notify_play layout: a LinearLayout root with four ImageViews, a RelativeLayout, a
 * LinearLayout and two TextViews. Compared with the big-play binding it has no close, favorite or
 * lyrics images and adds ll_custom_button2. Both inflate overloads finish in bind, which looks up
 * the eight IDs in order and throws a NullPointerException naming the first one missing.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ViewNotifyPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotifyIcon;

  @NonNull
  public final ImageView imgNotifyNext;

  @NonNull
  public final ImageView imgNotifyPlayOrPause;

  @NonNull
  public final ImageView imgNotifyPre;

  @NonNull
  public final RelativeLayout llCustomButton;

  /**
   * Looked up under ll_custom_button2 and held as a LinearLayout, whereas llCustomButton must be a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout llCustomButton2;

  @NonNull
  public final TextView txtNotifyArtistName;

  @NonNull
  public final TextView txtNotifySongName;

  private ViewNotifyPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNotifyIcon,
      @NonNull ImageView imgNotifyNext, @NonNull ImageView imgNotifyPlayOrPause,
      @NonNull ImageView imgNotifyPre, @NonNull RelativeLayout llCustomButton,
      @NonNull LinearLayout llCustomButton2, @NonNull TextView txtNotifyArtistName,
      @NonNull TextView txtNotifySongName) {
    this.rootView = rootView;
    this.imgNotifyIcon = imgNotifyIcon;
    this.imgNotifyNext = imgNotifyNext;
    this.imgNotifyPlayOrPause = imgNotifyPlayOrPause;
    this.imgNotifyPre = imgNotifyPre;
    this.llCustomButton = llCustomButton;
    this.llCustomButton2 = llCustomButton2;
    this.txtNotifyArtistName = txtNotifyArtistName;
    this.txtNotifySongName = txtNotifySongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotifyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // parent is null and nothing is attached, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotifyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_notify_play, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation so that the returned root is the inflated view. A null
      // parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotifyPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID whose lookup returned null, so the error below reports
    // exactly that view.
    missingId: {
      id = R.id.img_notifyIcon;
      ImageView imgNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyIcon == null) {
        break missingId;
      }

      id = R.id.img_notifyNext;
      ImageView imgNotifyNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyNext == null) {
        break missingId;
      }

      id = R.id.img_notifyPlayOrPause;
      ImageView imgNotifyPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyPlayOrPause == null) {
        break missingId;
      }

      id = R.id.img_notifyPre;
      ImageView imgNotifyPre = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyPre == null) {
        break missingId;
      }

      id = R.id.ll_custom_button;
      RelativeLayout llCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (llCustomButton == null) {
        break missingId;
      }

      id = R.id.ll_custom_button2;
      // As with every lookup, the search starts below the root, so this ID must sit on a
      // descendant rather than on the root LinearLayout itself.
      LinearLayout llCustomButton2 = ViewBindings.findChildViewById(rootView, id);
      if (llCustomButton2 == null) {
        break missingId;
      }

      id = R.id.txt_notifyArtistName;
      TextView txtNotifyArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifyArtistName == null) {
        break missingId;
      }

      id = R.id.txt_notifySongName;
      TextView txtNotifySongName = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifySongName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the arguments follow the constructor's field order.
      return new ViewNotifyPlayBinding((LinearLayout) rootView, imgNotifyIcon, imgNotifyNext,
          imgNotifyPlayOrPause, imgNotifyPre, llCustomButton, llCustomButton2, txtNotifyArtistName,
          txtNotifySongName);
    }
    // For example, if img_notifyNext is absent, the message ends in id/img_notifyNext and no later
    // ID is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
