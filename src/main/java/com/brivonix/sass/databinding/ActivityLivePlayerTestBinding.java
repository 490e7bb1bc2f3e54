/*
 * Gives typed access to the twenty views of the activity_live_player_test layout. The inflate
 * methods inflate that layout and pass the root to bind; bind can also take a root inflated
 * elsewhere. bind finds each required descendant by id in a fixed order and builds the object only
 * if every view is present and of the declared type. Otherwise it fails on the first miss with a
 * NullPointerException naming that view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dl7.player.media.IjkPlayerView;
import com.brivonix.sass.R;
import com.brivonix.sass.widget.PlayLiveReleateLayout;
import com.pili.pldroid.player.widget.PLVideoView;

/**
 * Fields are final and set once in the private constructor, which only bind calls, so no instance
 * exists with a view left unset.
 */
public final class ActivityLivePlayerTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar barMedialControl;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flContentLive;

  @NonNull
  public final ImageView ivControlType;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout lllayout01;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final IjkPlayerView playerView;

  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final PlayLiveReleateLayout rlCover;

  @NonNull
  public final RelativeLayout rlPlayBack;

  @NonNull
  public final RelativeLayout rlTopControl;

  @NonNull
  public final TextView tvLessionLeftTime;

  @NonNull
  public final TextView tvLessionState;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final PLVideoView videoView;

  /**
   * Assigns each argument to its field in the same order as the parameters, with no checks of its
   * own; bind guarantees none is null.
   */
  private ActivityLivePlayerTestBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar barMedialControl, @NonNull ImageView coverView,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flContentLive,
      @NonNull ImageView ivControlType, @NonNull ProgressBar ivLoading,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llContent, @NonNull LinearLayout llShare,
      @NonNull LinearLayout lllayout01, @NonNull RelativeLayout loadingView,
      @NonNull IjkPlayerView playerView, @NonNull RelativeLayout rlAlert,
      @NonNull PlayLiveReleateLayout rlCover, @NonNull RelativeLayout rlPlayBack,
      @NonNull RelativeLayout rlTopControl, @NonNull TextView tvLessionLeftTime,
      @NonNull TextView tvLessionState, @NonNull TextView tvLessonName,
      @NonNull PLVideoView videoView) {
    this.rootView = rootView;
    this.barMedialControl = barMedialControl;
    this.coverView = coverView;
    this.flContent = flContent;
    this.flContentLive = flContentLive;
    this.ivControlType = ivControlType;
    this.ivLoading = ivLoading;
    this.llBack = llBack;
    this.llContent = llContent;
    this.llShare = llShare;
    this.lllayout01 = lllayout01;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.rlAlert = rlAlert;
    this.rlCover = rlCover;
    this.rlPlayBack = rlPlayBack;
    this.rlTopControl = rlTopControl;
    this.tvLessionLeftTime = tvLessionLeftTime;
    this.tvLessionState = tvLessionState;
    this.tvLessonName = tvLessonName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayerTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds the returned root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; whether it is
    // added to the parent is decided just below.
    View root = inflater.inflate(R.layout.activity_live_player_test, parent, false);
    // When true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached just above stays in the parent.
    return bind(root);
  }

  /**
   * Binds an existing root. When several views are missing, the earliest in lookup order is
   * reported: with ll_share and videoView both absent, the message names ll_share.
   */
  @NonNull
  public static ActivityLivePlayerTestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Any failed lookup breaks out of this block with the missing view's id still in id. Falling
    // off its end cannot happen because it ends with a return.
    missingId: {
      // Each lookup first records its id, so the error path always knows which view was last
      // searched for.
      id = R.id.bar_medial_control;
      // Null means no descendant of the root has this id; a view with the id but of another class
      // fails with ClassCastException at this assignment.
      ProgressBar barMedialControl = ViewBindings.findChildViewById(rootView, id);
      if (barMedialControl == null) {
        break missingId;
      }

      id = R.id.coverView;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_content_live;
      FrameLayout flContentLive = ViewBindings.findChildViewById(rootView, id);
      if (flContentLive == null) {
        break missingId;
      }

      id = R.id.iv_control_type;
      ImageView ivControlType = ViewBindings.findChildViewById(rootView, id);
      if (ivControlType == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.lllayout01;
      LinearLayout lllayout01 = ViewBindings.findChildViewById(rootView, id);
      if (lllayout01 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The view with this id must be an IjkPlayerView, the declared field type.
      IjkPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_alert;
      RelativeLayout rlAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlAlert == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      PlayLiveReleateLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rl_play_back;
      RelativeLayout rlPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayBack == null) {
        break missingId;
      }

      id = R.id.rl_top_control;
      RelativeLayout rlTopControl = ViewBindings.findChildViewById(rootView, id);
      if (rlTopControl == null) {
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

      id = R.id.tv_lesson_name;
      TextView tvLessonName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The last lookup; reaching the return below means all twenty views were found.
      PLVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a root of another class throws
      // ClassCastException even though every child was found.
      return new ActivityLivePlayerTestBinding((RelativeLayout) rootView, barMedialControl,
          coverView, flContent, flContentLive, ivControlType, ivLoading, llBack, llContent,
          llShare, lllayout01, loadingView, playerView, rlAlert, rlCover, rlPlayBack, rlTopControl,
          tvLessionLeftTime, tvLessionState, tvLessonName, videoView);
    }
    // Only a break reaches this line; the numeric id is turned into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
