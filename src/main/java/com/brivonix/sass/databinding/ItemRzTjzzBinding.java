/*
 * Holds direct references to the views of the item_rz_tjzz layout, so callers can set them without
 * repeating lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds each child by id, checks that it is present and builds the holder. The constructor is
 * private, so bind is the only way to get an instance. A missing child ends bind with a
 * NullPointerException that carries that id's resource name.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemRzTjzzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView ivTjzz;

  @NonNull
  public final ImageView ivTjzzPlay;

  @NonNull
  public final ConstraintLayout reTjzz;

  @NonNull
  public final TextView tvTJZZTime;

  @NonNull
  public final TextView tvTjzzTitle;

  private ItemRzTjzzBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView ivTjzz,
      @NonNull ImageView ivTjzzPlay, @NonNull ConstraintLayout reTjzz,
      @NonNull TextView tvTJZZTime, @NonNull TextView tvTjzzTitle) {
    this.rootView = rootView;
    this.ivTjzz = ivTjzz;
    this.ivTjzzPlay = ivTjzzPlay;
    this.reTjzz = reTjzz;
    this.tvTJZZTime = tvTJZZTime;
    this.tvTjzzTitle = tvTjzzTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRzTjzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRzTjzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because inflating with true would return parent rather than the
    // new root, and bind must receive the root; parent is still passed so the inflater can build
    // layout params from it.
    View root = inflater.inflate(R.layout.item_rz_tjzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRzTjzzBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so a break out of this block reports the first
    // missing view; for example, if iv_tjzz is found but iv_tjzz_play is not, id still equals
    // R.id.iv_tjzz_play when the error message is built.
    missingId: {
      id = R.id.iv_tjzz;
      GifImageView ivTjzz = ViewBindings.findChildViewById(rootView, id);
      if (ivTjzz == null) {
        break missingId;
      }

      id = R.id.iv_tjzz_play;
      ImageView ivTjzzPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTjzzPlay == null) {
        break missingId;
      }

      // reTjzz is the root itself, taken by cast rather than by lookup; a root that is not a
      // ConstraintLayout fails here with ClassCastException before the two text views are checked.
      ConstraintLayout reTjzz = (ConstraintLayout) rootView;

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

      return new ItemRzTjzzBinding((ConstraintLayout) rootView, ivTjzz, ivTjzzPlay, reTjzz,
          tvTJZZTime, tvTjzzTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
