/*
 * Binds the item_search_tjzz layout, whose root is a LinearLayout, to typed fields for one
 * ImageView and two TextViews. inflate produces the root view and passes it to bind. bind looks up
 * the three children in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that id's resource name.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemSearchTjzzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTjzzPlay;

  @NonNull
  public final TextView tvTJZZTime;

  @NonNull
  public final TextView tvTjzzTitle;

  private ItemSearchTjzzBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTjzzPlay,
      @NonNull TextView tvTJZZTime, @NonNull TextView tvTjzzTitle) {
    this.rootView = rootView;
    this.ivTjzzPlay = ivTjzzPlay;
    this.tvTJZZTime = tvTJZZTime;
    this.tvTjzzTitle = tvTjzzTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTjzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTjzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root instead of parent; bind needs that
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_search_tjzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTjzzBinding bind(@NonNull View rootView) {
    int id;
    // If tv_TJZZ_time is absent, break leaves id set to R.id.tv_TJZZ_time, and the code after the
    // block reports that name; the title lookup never runs.
    missingId: {
      id = R.id.iv_tjzz_play;
      ImageView ivTjzzPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTjzzPlay == null) {
        break missingId;
      }

      id = R.id.tv_TJZZ_time;
      TextView tvTJZZTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTJZZTime == null) {
        break missingId;
      }

      id = R.id.tv_tjzz_title;
      TextView tvTjzzTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTjzzTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of
      // another type shows up as ClassCastException here rather than as a missing-id error.
      return new ItemSearchTjzzBinding((LinearLayout) rootView, ivTjzzPlay, tvTJZZTime,
          tvTjzzTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
