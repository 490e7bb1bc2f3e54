/*
 * Wraps one inflated item_ztlc layout, whose LinearLayout root holds text views for counts, time,
 * name and description, an image, and a progress bar with its value text. bind resolves nine
 * children by id in a fixed order and builds the binding only if all are found. The rlcontainer
 * field is not looked up; it is the root cast to LinearLayout, so it and getRoot return the same
 * object. Both inflate overloads go through bind, so every creation path runs the same checks.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemZtlcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView liveCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressValue;

  /**
   * Same object as rootView, filled from the root itself rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout rlcontainer;

  @NonNull
  public final TextView testCount;

  private ItemZtlcBinding(@NonNull LinearLayout rootView, @NonNull TextView courseCount,
      @NonNull TextView courseTime, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView liveCount, @NonNull TextView name, @NonNull ProgressBar progressBar,
      @NonNull TextView progressValue, @NonNull LinearLayout rlcontainer,
      @NonNull TextView testCount) {
    this.rootView = rootView;
    this.courseCount = courseCount;
    this.courseTime = courseTime;
    this.description = description;
    this.image = image;
    this.liveCount = liveCount;
    this.name = name;
    this.progressBar = progressBar;
    this.progressValue = progressValue;
    this.rlcontainer = rlcontainer;
    this.testCount = testCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZtlcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZtlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here because attachToParent is false; the attach
    // follows as its own step, and it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_ztlc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZtlcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is courseCount, courseTime, description, image, liveCount, name, progressBar,
    // progressValue, then testCount. For example, if image and testCount are both missing, the
    // error names image.
    missingId: {
      id = R.id.courseCount;
      TextView courseCount = ViewBindings.findChildViewById(rootView, id);
      if (courseCount == null) {
        break missingId;
      }

      id = R.id.courseTime;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.liveCount;
      TextView liveCount = ViewBindings.findChildViewById(rootView, id);
      if (liveCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressValue;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root, so a view whose id is on the root cannot be found that way. This takes the root
      // directly instead. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rlcontainer = (LinearLayout) rootView;

      id = R.id.testCount;
      TextView testCount = ViewBindings.findChildViewById(rootView, id);
      if (testCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlcontainer, so both fields refer
      // to the same view.
      return new ItemZtlcBinding((LinearLayout) rootView, courseCount, courseTime, description,
          image, liveCount, name, progressBar, progressValue, rlcontainer, testCount);
    }
    // The message carries the full resource name of the missing id, in the form package:id/entry,
    // for example ending in id/testCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
