/*
 * Binds the player layout's views to typed fields so callers can reach them without repeated
 * lookups. Callers get an instance from one of the inflate methods, which inflate
 * R.layout.layout_player_view and pass the root to bind. They can also call bind directly on a
 * root that is already inflated. bind looks up every required child by id in a fixed order and
 * wraps six sub-layout views in their own binding classes. It throws as soon as one id is not
 * found, so a returned instance holds no null looked-up view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dl7.player.media.IjkVideoView;
import com.brivonix.sass.R;

public final class LayoutPlayerViewBinding implements ViewBinding {
  /**
   * The same object is also passed in as flVideoBox, because bind uses the inflated root itself
   * for that field, so both fields refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgBlack80;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final FrameLayout flReloadLayout;

  @NonNull
  public final FrameLayout flVideoBox;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final ImageView ivPlayCircle;

  @NonNull
  public final ImageView ivPlayLeft;

  @NonNull
  public final ImageView ivPlayRight;

  @NonNull
  public final ImageView ivPlayerLock;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Wraps the view found under R.id.layoutBottomBar; mediaQuality, sendDanmu, skipTip, topbar and
   * touchGestures follow the same pattern.
   */
  @NonNull
  public final LayoutBottomBarBinding layoutBottomBar;

  @NonNull
  public final LayoutMediaQualityBinding mediaQuality;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final LayoutSendDanmakuBinding sendDanmu;

  @NonNull
  public final LayoutSkipTipBinding skipTip;

  @NonNull
  public final LayoutTopBarBinding topbar;

  @NonNull
  public final LayoutTouchGesturesBinding touchGestures;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvXxx;

  @NonNull
  public final IjkVideoView videoView;

  /**
   * Private so that instances come only from bind, which has already checked every looked-up
   * argument for null.
   */
  private LayoutPlayerViewBinding(@NonNull FrameLayout rootView, @NonNull View bgBlack80,
      @NonNull ConstraintLayout clPlay, @NonNull FrameLayout flReloadLayout,
      @NonNull FrameLayout flVideoBox, @NonNull ProgressBar ivLoading,
      @NonNull ImageView ivPlayCircle, @NonNull ImageView ivPlayLeft, @NonNull ImageView ivPlayRight,
      @NonNull ImageView ivPlayerLock, @NonNull ImageView ivThumb,
      @NonNull LayoutBottomBarBinding layoutBottomBar, @NonNull LayoutMediaQualityBinding mediaQuality,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlLoading,
      @NonNull LayoutSendDanmakuBinding sendDanmu, @NonNull LayoutSkipTipBinding skipTip,
      @NonNull LayoutTopBarBinding topbar, @NonNull LayoutTouchGesturesBinding touchGestures,
      @NonNull TextView tvDesc, @NonNull TextView tvPlayback, @NonNull TextView tvReload,
      @NonNull TextView tvXxx, @NonNull IjkVideoView videoView) {
    this.rootView = rootView;
    this.bgBlack80 = bgBlack80;
    this.clPlay = clPlay;
    this.flReloadLayout = flReloadLayout;
    this.flVideoBox = flVideoBox;
    this.ivLoading = ivLoading;
    this.ivPlayCircle = ivPlayCircle;
    this.ivPlayLeft = ivPlayLeft;
    this.ivPlayRight = ivPlayRight;
    this.ivPlayerLock = ivPlayerLock;
    this.ivThumb = ivThumb;
    this.layoutBottomBar = layoutBottomBar;
    this.mediaQuality = mediaQuality;
    this.pbLoading = pbLoading;
    this.rlLoading = rlLoading;
    this.sendDanmu = sendDanmu;
    this.skipTip = skipTip;
    this.topbar = topbar;
    this.touchGestures = touchGestures;
    this.tvDesc = tvDesc;
    this.tvPlayback = tvPlayback;
    this.tvReload = tvReload;
    this.tvXxx = tvXxx;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes get no parent to
   * apply to; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static LayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and false makes inflate return the layout's own
    // root instead of parent. Attaching is done separately below so that bind always receives that
    // root, which means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because it is cast for both rootView and flVideoBox. Each
   * lookup result is also assigned to a typed local, so a view of another class under the same id
   * fails with a ClassCastException.
   */
  @NonNull
  public static LayoutPlayerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // the throw below is reached only by such a break.
    missingId: {
      id = R.id.bg_black_80;
      View bgBlack80 = ViewBindings.findChildViewById(rootView, id);
      if (bgBlack80 == null) {
        break missingId;
      }

      id = R.id.cl_play;
      ConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.fl_reload_layout;
      FrameLayout flReloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (flReloadLayout == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only the children of rootView, so the root
      // itself is used, and flVideoBox can never be reported missing.
      FrameLayout flVideoBox = (FrameLayout) rootView;

      id = R.id.iv_loading;
      ProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play_circle;
      ImageView ivPlayCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayCircle == null) {
        break missingId;
      }

      id = R.id.iv_play_left;
      ImageView ivPlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayLeft == null) {
        break missingId;
      }

      id = R.id.iv_play_right;
      ImageView ivPlayRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRight == null) {
        break missingId;
      }

      id = R.id.iv_player_lock;
      ImageView ivPlayerLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLock == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layoutBottomBar;
      View layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so any exception it throws surfaces before
      // later ids here, such as mediaQuality, are checked.
      LayoutBottomBarBinding binding_layoutBottomBar = LayoutBottomBarBinding.bind(layoutBottomBar);

      id = R.id.mediaQuality;
      View mediaQuality = ViewBindings.findChildViewById(rootView, id);
      if (mediaQuality == null) {
        break missingId;
      }
      LayoutMediaQualityBinding binding_mediaQuality = LayoutMediaQualityBinding.bind(mediaQuality);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.sendDanmu;
      View sendDanmu = ViewBindings.findChildViewById(rootView, id);
      if (sendDanmu == null) {
        break missingId;
      }
      LayoutSendDanmakuBinding binding_sendDanmu = LayoutSendDanmakuBinding.bind(sendDanmu);

      id = R.id.skipTip;
      View skipTip = ViewBindings.findChildViewById(rootView, id);
      if (skipTip == null) {
        break missingId;
      }
      LayoutSkipTipBinding binding_skipTip = LayoutSkipTipBinding.bind(skipTip);

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_topbar = LayoutTopBarBinding.bind(topbar);

      id = R.id.touchGestures;
      View touchGestures = ViewBindings.findChildViewById(rootView, id);
      if (touchGestures == null) {
        break missingId;
      }
      // LayoutTouchGesturesBinding.bind throws its own NullPointerException naming a missing id
      // inside that sub-layout, so such a failure is reported before tv_desc and the remaining ids
      // here are checked.
      LayoutTouchGesturesBinding binding_touchGestures = LayoutTouchGesturesBinding.bind(touchGestures);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayback == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_xxx;
      TextView tvXxx = ViewBindings.findChildViewById(rootView, id);
      if (tvXxx == null) {
        break missingId;
      }

      id = R.id.video_view;
      IjkVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order, since many neighbouring parameters share a type and a swap would still
      // compile.
      return new LayoutPlayerViewBinding((FrameLayout) rootView, bgBlack80, clPlay,
          flReloadLayout, flVideoBox, ivLoading, ivPlayCircle, ivPlayLeft, ivPlayRight,
          ivPlayerLock, ivThumb, binding_layoutBottomBar, binding_mediaQuality, pbLoading,
          rlLoading, binding_sendDanmu, binding_skipTip, binding_topbar, binding_touchGestures,
          tvDesc, tvPlayback, tvReload, tvXxx, videoView);
    }
    // Turns the numeric id into its full resource name: if cl_play were the first missing view,
    // the message would end in id/cl_play rather than show a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
