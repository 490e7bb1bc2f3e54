/*
 * Binds the view_notify_big_play layout: a RelativeLayout root with seven ImageViews, a nested
 * RelativeLayout and two TextViews. inflate creates the tree detached, optionally attaches it to
 * parent, then passes it to bind. bind resolves the ten IDs in a fixed order and builds the
 * binding only when all are found. Any missing ID ends binding with a NullPointerException
 * carrying that ID's resource name, so a binding that exists always has every field set.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ViewNotifyBigPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotifyClose;

  @NonNull
  public final ImageView imgNotifyFavorite;

  @NonNull
  public final ImageView imgNotifyIcon;

  @NonNull
  public final ImageView imgNotifyLyrics;

  @NonNull
  public final ImageView imgNotifyNext;

  @NonNull
  public final ImageView imgNotifyPlayOrPause;

  @NonNull
  public final ImageView imgNotifyPre;

  /**
   * bind assigns the ll_custom_button view to a RelativeLayout variable, so the layout must
   * declare a RelativeLayout, or a subclass of it, under that ID.
   */
  @NonNull
  public final RelativeLayout llCustomButton;

  @NonNull
  public final TextView txtNotifyArtistName;

  @NonNull
  public final TextView txtNotifySongName;

  private ViewNotifyBigPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotifyClose, @NonNull ImageView imgNotifyFavorite,
      @NonNull ImageView imgNotifyIcon, @NonNull ImageView imgNotifyLyrics,
      @NonNull ImageView imgNotifyNext, @NonNull ImageView imgNotifyPlayOrPause,
      @NonNull ImageView imgNotifyPre, @NonNull RelativeLayout llCustomButton,
      @NonNull TextView txtNotifyArtistName, @NonNull TextView txtNotifySongName) {
    this.rootView = rootView;
    this.imgNotifyClose = imgNotifyClose;
    this.imgNotifyFavorite = imgNotifyFavorite;
    this.imgNotifyIcon = imgNotifyIcon;
    this.imgNotifyLyrics = imgNotifyLyrics;
    this.imgNotifyNext = imgNotifyNext;
    this.imgNotifyPlayOrPause = imgNotifyPlayOrPause;
    this.imgNotifyPre = imgNotifyPre;
    this.llCustomButton = llCustomButton;
    this.txtNotifyArtistName = txtNotifyArtistName;
    this.txtNotifySongName = txtNotifySongName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotifyBigPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a hierarchy itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotifyBigPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than parent.
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_notify_big_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotifyBigPlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. The first null breaks out with id naming that view,
    // so later IDs are not checked.
    missingId: {
      id = R.id.img_notifyClose;
      ImageView imgNotifyClose = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyClose == null) {
        break missingId;
      }

      id = R.id.img_notifyFavorite;
      ImageView imgNotifyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyFavorite == null) {
        break missingId;
      }

      id = R.id.img_notifyIcon;
      ImageView imgNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyIcon == null) {
        break missingId;
      }

      id = R.id.img_notifyLyrics;
      ImageView imgNotifyLyrics = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyLyrics == null) {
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
      // The declared type decides the unchecked cast inside findChildViewById, so a view of
      // another class under this ID fails on this assignment.
      RelativeLayout llCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (llCustomButton == null) {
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

      // The root cast needs a RelativeLayout; the ten found children follow in constructor order.
      return new ViewNotifyBigPlayBinding((RelativeLayout) rootView, imgNotifyClose,
          imgNotifyFavorite, imgNotifyIcon, imgNotifyLyrics, imgNotifyNext, imgNotifyPlayOrPause,
          imgNotifyPre, llCustomButton, txtNotifyArtistName, txtNotifySongName);
    }
    // Reached only through a break. For example, if img_notifyLyrics is missing after the first
    // three lookups succeed, the message ends with id/img_notifyLyrics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
