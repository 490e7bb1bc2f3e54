/*
 * Gives typed access to the item_zt_shop_child layout, a RelativeLayout root with three TextView
 * labels (live, test, tv_video) and three RecyclerViews (liveRC, testRC, videoRC). It has the same
 * fields and lookup order as ItemZtExpChildBinding but inflates a different layout, and the two
 * classes share no type beyond ViewBinding, so one cannot stand in for the other. bind requires
 * all six children. Adapters and layout managers for the lists are left to the caller.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemZtShopChildBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView live;

  public final RecyclerView liveRC;

  public final TextView test;

  public final RecyclerView testRC;

  public final TextView tvVideo;

  public final RecyclerView videoRC;

  private ItemZtShopChildBinding(RelativeLayout rootView, TextView live, RecyclerView liveRC,
      TextView test, RecyclerView testRC, TextView tvVideo, RecyclerView videoRC) {
    this.rootView = rootView;
    this.live = live;
    this.liveRC = liveRC;
    this.test = test;
    this.testRC = testRC;
    this.tvVideo = tvVideo;
    this.videoRC = videoRC;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemZtShopChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemZtShopChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the parent only contributes layout parameters; the addView call below
    // is the only place the root is attached.
    View root = inflater.inflate(R.layout.item_zt_shop_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemZtShopChildBinding bind(View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break carries the failing ID out of the block; if
    // liveRC and videoRC were both missing, only liveRC would be named.
    missingId: {
      id = R.id.live;
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.liveRC;
      RecyclerView liveRC = ViewBindings.findChildViewById(rootView, id);
      if (liveRC == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.testRC;
      RecyclerView testRC = ViewBindings.findChildViewById(rootView, id);
      if (testRC == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.videoRC;
      RecyclerView videoRC = ViewBindings.findChildViewById(rootView, id);
      if (videoRC == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; passing any other view to bind fails with a
      // ClassCastException instead of the missing-ID error.
      return new ItemZtShopChildBinding((RelativeLayout) rootView, live, liveRC, test, testRC,
          tvVideo, videoRC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
