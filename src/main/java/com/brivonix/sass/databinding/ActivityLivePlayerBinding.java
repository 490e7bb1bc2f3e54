/*
 * Gives typed access to the views of the live-player activity layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which pass the new root to bind, or hands an already inflated root straight to bind.
 * bind looks up twenty-three required descendants by id in a fixed order. Only when every lookup
 * succeeds does it call the private constructor, which stores the views in final fields. A missing
 * view ends binding with a NullPointerException that names its resource, so a finished binding
 * never holds a null view.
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
 * Every field is final and assigned once in the constructor, and the constructor is reached only
 * from bind, so a binding object is fully populated before anyone can use it.
 */
public final class ActivityLivePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar barMedialControl;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView coverView1;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flContentLive;

  @NonNull
  public final FrameLayout flLive;

  @NonNull
  public final ImageView ivControlType;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final ImageView ivShare;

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
   * Stores each view it is given without further checks, because bind has already rejected nulls
   * and wrong types by this point.
   */
  private ActivityLivePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar barMedialControl, @NonNull ImageView coverView,
      @NonNull ImageView coverView1, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flContentLive, @NonNull FrameLayout flLive,
      @NonNull ImageView ivControlType, @NonNull ProgressBar ivLoading, @NonNull ImageView ivShare,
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
    this.coverView1 = coverView1;
    this.flContent = flContent;
    this.flContentLive = flContentLive;
    this.flLive = flLive;
    this.ivControlType = ivControlType;
    this.ivLoading = ivLoading;
    this.ivShare = ivShare;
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

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind cast the root to, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; with a null parent the inflater has no container
    // from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the call returns the layout's own root rather than
    // the parent; a given parent is used only to build layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_live_player, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so if a view is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry these ids, whether just inflated or inflated
   * elsewhere. The lookup order decides which id is reported when several are missing: if both
   * coverView1 and videoView are absent, the error names coverView1, because its check comes
   * first.
   */
  @NonNull
  public static ActivityLivePlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Labeled block: each failed lookup breaks out with id still set, and the block's only normal
    // exit is the return at its end, so the code after it runs only on a miss.
    missingId: {
      // id is reassigned before every lookup so that, at any break, it holds the view that was not
      // found.
      id = R.id.bar_medial_control;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      // The result is cast to the declared type on assignment, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      ProgressBar barMedialControl = ViewBindings.findChildViewById(rootView, id);
      if (barMedialControl == null) {
        break missingId;
      }

      id = R.id.coverView;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.coverView1;
      ImageView coverView1 = ViewBindings.findChildViewById(rootView, id);
      if (coverView1 == null) {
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

      id = R.id.fl_live;
      FrameLayout flLive = ViewBindings.findChildViewById(rootView, id);
      if (flLive == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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
      // The view with this id must be a PlayLiveReleateLayout or a subclass, or the assignment's
      // cast fails.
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
      PLVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is of another type. It
      // runs only after all twenty-three lookups have succeeded.
      return new ActivityLivePlayerBinding((RelativeLayout) rootView, barMedialControl, coverView,
          coverView1, flContent, flContentLive, flLive, ivControlType, ivLoading, ivShare, llBack,
          llContent, llShare, lllayout01, loadingView, playerView, rlAlert, rlCover, rlPlayBack,
          rlTopControl, tvLessionLeftTime, tvLessionState, tvLessonName, videoView);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view, in keeping with the non-null contract of
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
