/*
 * Holds typed references to the views of the activity_live_player_new layout, so callers need no
 * id lookups of their own. Either inflate method builds the view tree and hands its root to bind.
 * bind finds nine required children by id in a fixed order. It stops at the first absent one and
 * throws with that id's resource name; otherwise it wraps all nine in a new instance. The root and
 * the nine fields are final and set once, so a binding always reflects the tree it was bound to.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.gsy.LandLayoutVideo;

public final class ActivityLivePlayerNewBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns it, and bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llPlayer;

  @NonNull
  public final LinearLayout lllayout01;

  /**
   * Typed as LandLayoutVideo, so the view with id player must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LandLayoutVideo player;

  @NonNull
  public final TextView tvLessionLeftTime;

  @NonNull
  public final TextView tvLessionState;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private ActivityLivePlayerNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llPlayer,
      @NonNull LinearLayout lllayout01, @NonNull LandLayoutVideo player,
      @NonNull TextView tvLessionLeftTime, @NonNull TextView tvLessionState) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.llPlayer = llPlayer;
    this.lllayout01 = lllayout01;
    this.player = player;
    this.tvLessionLeftTime = tvLessionLeftTime;
    this.tvLessionState = tvLessionState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than the parent.
    // Attaching is done by hand below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_live_player_new, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayerNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llPlayer;
      RelativeLayout llPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.lllayout01;
      LinearLayout lllayout01 = ViewBindings.findChildViewById(rootView, id);
      if (lllayout01 == null) {
        break missingId;
      }

      // Lookup order decides the report. If iv_share and player are both absent, the message names
      // iv_share, since it is checked third and player seventh.
      id = R.id.player;
      LandLayoutVideo player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_lession_left_time;
      TextView tvLessionLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLessionLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_lession_state;
      TextView tvLessionState = ViewBindings.findChildViewById(rootView, id);
      if (tvLessionState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityLivePlayerNewBinding((RelativeLayout) rootView, flContent, ivBack, ivShare,
          llContent, llPlayer, lllayout01, player, tvLessionLeftTime, tvLessionState);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
