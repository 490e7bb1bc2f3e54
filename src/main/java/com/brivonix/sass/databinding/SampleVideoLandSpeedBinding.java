/*
 * Binds the sample_video_land_speed layout, a RelativeLayout holding image buttons, text labels, a
 * SeekBar, a ProgressBar and a download-style loading view, to one typed field per child view. The
 * inflate overloads create the tree and bind it. bind looks up 27 required ids one after another
 * and builds the binding only when every one of them is present. A missing id stops the search at
 * that point and raises NullPointerException naming it, so later ids are never checked. Every
 * field is final and set once in the constructor, so a binding's view references never change.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

import moe.codeest.enviews.ENDownloadView;

public final class SampleVideoLandSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field below holds the view that bind found under the matching id; none can be null,
   * because bind throws before construction if any id is missing.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayLeft;

  @NonNull
  public final ImageView ivPlayRight;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llPreview;

  /**
   * Typed as ENDownloadView from the enviews library, so the view under R.id.loading must be that
   * class or a subclass.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout rePreviewEnd;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvRelRatio;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Declared as plain View, so any view class is accepted under R.id.v; bind only checks that it
   * is present.
   */
  @NonNull
  public final View v;

  /**
   * Parameters follow the same order as the lookups in bind, which passes them positionally;
   * swapping two of the same type, such as two ImageViews, would still compile but would bind the
   * wrong views.
   */
  private SampleVideoLandSpeedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull ConstraintLayout clPlay, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlayLeft, @NonNull ImageView ivPlayRight,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llPreview, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull RelativeLayout rePreviewEnd,
      @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvRelRatio, @NonNull TextView tvSpeed, @NonNull View v) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.clPlay = clPlay;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivPlayLeft = ivPlayLeft;
    this.ivPlayRight = ivPlayRight;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llPreview = llPreview;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.rePreviewEnd = rePreviewEnd;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvRelRatio = tvRelRatio;
    this.tvSpeed = tvSpeed;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers get the root's concrete type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static SampleVideoLandSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleVideoLandSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView below, so root
    // stays the inflated RelativeLayout and is not replaced by parent.
    View root = inflater.inflate(R.layout.sample_video_land_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as it is a RelativeLayout holding
   * all 27 ids.
   */
  @NonNull
  public static SampleVideoLandSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step assigns id before its lookup, so breaking out leaves the id that failed in place
    // for the message after the block.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView, so the root's own id is never matched; a view
      // of the wrong class under an id fails with ClassCastException at this assignment rather
      // than giving null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      // Typed as the androidx ConstraintLayout, so the layout must declare that class, not some
      // other ViewGroup, under cl_play.
      id = R.id.cl_play;
      ConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rePreviewEnd;
      RelativeLayout rePreviewEnd = ViewBindings.findChildViewById(rootView, id);
      if (rePreviewEnd == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvRelRatio;
      TextView tvRelRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRelRatio == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 27 child views were found.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root is not cast until here, so a root that is not a RelativeLayout throws
      // ClassCastException even after every child has been found.
      return new SampleVideoLandSpeedBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, clPlay, current, fullscreen, ivPlay, ivPlayLeft, ivPlayRight,
          layoutBottom, layoutTop, llPreview, loading, lockScreen, previewLayout, progress,
          rePreviewEnd, smallClose, start, surfaceContainer, thumb, thumbImage, title, total,
          tvRelRatio, tvSpeed, v);
    }
    // Example: if back through lock_screen are found but preview_layout is missing, id holds
    // R.id.preview_layout and the message ends with its resource name; progress and every later id
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
