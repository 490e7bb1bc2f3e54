/*
 * Binds the nine child views of the touch gesture overlay to typed fields, using the same
 * inflate-then-bind flow as the player binding. bind finds each id under the given root in a fixed
 * order and throws a NullPointerException naming the first id that is absent.
 * LayoutPlayerViewBinding.bind calls it on the view it finds under R.id.touchGestures.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutTouchGesturesBinding implements ViewBinding {
  /**
   * The layout's RelativeLayout root, kept apart from the looked-up children and returned by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar barMedialControl;

  @NonNull
  public final FrameLayout flTouchLayout;

  @NonNull
  public final ImageView ivControlType;

  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvFastForward;

  @NonNull
  public final TextView tvFastRewind;

  @NonNull
  public final TextView tvSeekPosition;

  @NonNull
  public final TextView tvVolume;

  /**
   * Only bind calls this, after each child lookup has returned non-null.
   */
  private LayoutTouchGesturesBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar barMedialControl, @NonNull FrameLayout flTouchLayout,
      @NonNull ImageView ivControlType, @NonNull RelativeLayout rlAlert,
      @NonNull TextView tvBrightness, @NonNull TextView tvFastForward,
      @NonNull TextView tvFastRewind, @NonNull TextView tvSeekPosition, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.barMedialControl = barMedialControl;
    this.flTouchLayout = flTouchLayout;
    this.ivControlType = ivControlType;
    this.rlAlert = rlAlert;
    this.tvBrightness = tvBrightness;
    this.tvFastForward = tvFastForward;
    this.tvFastRewind = tvFastRewind;
    this.tvSeekPosition = tvSeekPosition;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view tree; the caller must add getRoot() to a container to show it.
   */
  @NonNull
  public static LayoutTouchGesturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouchGesturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView so that bind always
    // gets the inflated root, which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_touch_gestures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout or the cast at the end throws a ClassCastException, and that
   * cast runs only after all nine lookups succeed.
   */
  @NonNull
  public static LayoutTouchGesturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the missing view; the
    // order only decides which id is reported when several are absent.
    missingId: {
      id = R.id.bar_medial_control;
      ProgressBar barMedialControl = ViewBindings.findChildViewById(rootView, id);
      if (barMedialControl == null) {
        break missingId;
      }

      id = R.id.fl_touch_layout;
      FrameLayout flTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTouchLayout == null) {
        break missingId;
      }

      id = R.id.iv_control_type;
      ImageView ivControlType = ViewBindings.findChildViewById(rootView, id);
      if (ivControlType == null) {
        break missingId;
      }

      id = R.id.rl_alert;
      RelativeLayout rlAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlAlert == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_fast_forward;
      TextView tvFastForward = ViewBindings.findChildViewById(rootView, id);
      if (tvFastForward == null) {
        break missingId;
      }

      id = R.id.tv_fast_rewind;
      TextView tvFastRewind = ViewBindings.findChildViewById(rootView, id);
      if (tvFastRewind == null) {
        break missingId;
      }

      id = R.id.tv_seek_position;
      TextView tvSeekPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekPosition == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order, since several TextView parameters sit
      // side by side and a swap would still compile.
      return new LayoutTouchGesturesBinding((RelativeLayout) rootView, barMedialControl,
          flTouchLayout, ivControlType, rlAlert, tvBrightness, tvFastForward, tvFastRewind,
          tvSeekPosition, tvVolume);
    }
    // For example, a missing tv_volume yields a message ending in id/tv_volume, because
    // getResourceName returns the full name of the id stored just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
