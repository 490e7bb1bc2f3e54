/*
 * Binds the item_course_lession layout, a LinearLayout root with thirteen required descendants: an
 * image, a progress bar, several layout containers and five text views. inflate produces the view
 * and bind fills the fields. bind assigns each id before searching so that, when a lookup returns
 * null, the labelled block can exit and report exactly that id. It builds the binding only when
 * all thirteen lookups succeed, so no field of a returned binding is null. No field aliases the
 * root here; the root is reachable only through getRoot.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemCourseLessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTry;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RelativeLayout rlAudioControler;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final LinearLayout rlRightControler;

  @NonNull
  public final RelativeLayout rlVideoControler;

  @NonNull
  public final TextView tvCeping;

  @NonNull
  public final TextView tvCepinged;

  @NonNull
  public final TextView tvLessionName;

  @NonNull
  public final TextView tvLessionviewTime;

  @NonNull
  public final TextView tvStudyState;

  /**
   * Receives views already checked by bind; the order of the arguments matches the field order,
   * not the lookup order.
   */
  private ItemCourseLessionBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTry,
      @NonNull LinearLayout llItem, @NonNull ProgressBar progressBar3,
      @NonNull RelativeLayout rlAudioControler, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlLock, @NonNull LinearLayout rlRightControler,
      @NonNull RelativeLayout rlVideoControler, @NonNull TextView tvCeping,
      @NonNull TextView tvCepinged, @NonNull TextView tvLessionName,
      @NonNull TextView tvLessionviewTime, @NonNull TextView tvStudyState) {
    this.rootView = rootView;
    this.iconTry = iconTry;
    this.llItem = llItem;
    this.progressBar3 = progressBar3;
    this.rlAudioControler = rlAudioControler;
    this.rlContainer = rlContainer;
    this.rlLock = rlLock;
    this.rlRightControler = rlRightControler;
    this.rlVideoControler = rlVideoControler;
    this.tvCeping = tvCeping;
    this.tvCepinged = tvCepinged;
    this.tvLessionName = tvLessionName;
    this.tvLessionviewTime = tvLessionviewTime;
    this.tvStudyState = tvStudyState;
  }

  /**
   * Narrows getRoot to LinearLayout so callers can use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root; it delegates with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. With a parent, the root gets LayoutParams of the parent's type;
    // without one, its layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.item_course_lession, parent, false);
    // Needs a non-null parent whenever this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups in id-name order, so when several views are missing only the first one
   * in that order is reported. For example, if both rl_lock and tv_study_state are absent, the
   * exception names rl_lock.
   */
  @NonNull
  public static ItemCourseLessionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icon_try;
      // findChildViewById searches the root's descendants; a matching id with the wrong view class
      // throws ClassCastException at this assignment.
      ImageView iconTry = ViewBindings.findChildViewById(rootView, id);
      if (iconTry == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.rl_audio_controler;
      RelativeLayout rlAudioControler = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioControler == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_lock;
      RelativeLayout rlLock = ViewBindings.findChildViewById(rootView, id);
      if (rlLock == null) {
        break missingId;
      }

      id = R.id.rl_right_controler;
      // The result is stored as a LinearLayout, matching the field's type.
      LinearLayout rlRightControler = ViewBindings.findChildViewById(rootView, id);
      if (rlRightControler == null) {
        break missingId;
      }

      id = R.id.rl_video_controler;
      RelativeLayout rlVideoControler = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoControler == null) {
        break missingId;
      }

      id = R.id.tv_ceping;
      TextView tvCeping = ViewBindings.findChildViewById(rootView, id);
      if (tvCeping == null) {
        break missingId;
      }

      id = R.id.tv_cepinged;
      TextView tvCepinged = ViewBindings.findChildViewById(rootView, id);
      if (tvCepinged == null) {
        break missingId;
      }

      id = R.id.tv_lession_name;
      TextView tvLessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvLessionName == null) {
        break missingId;
      }

      id = R.id.tv_lessionview_time;
      TextView tvLessionviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLessionviewTime == null) {
        break missingId;
      }

      id = R.id.tv_study_state;
      TextView tvStudyState = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup; a root of another class
      // fails at this point.
      return new ItemCourseLessionBinding((LinearLayout) rootView, iconTry, llItem, progressBar3,
          rlAudioControler, rlContainer, rlLock, rlRightControler, rlVideoControler, tvCeping,
          tvCepinged, tvLessionName, tvLessionviewTime, tvStudyState);
    }
    // getResourceName gives the package, type and entry name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
