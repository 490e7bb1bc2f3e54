/*
 * Binds the live layout: a RoundLinearLayout root, a RecyclerView and a LinearLayout found by id,
 * plus the root exposed a second time as rl. bind looks up recycleLatestLive, then tv_live_more,
 * and throws naming the first absent id; the inflate overloads feed it a freshly inflated root,
 * optionally added to parent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivonix.sass.R;

public final class LayoutHomeLiveBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView recycleLatestLive;

  /**
   * The same object that getRoot returns; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final RoundLinearLayout rl;

  @NonNull
  public final LinearLayout tvLiveMore;

  private LayoutHomeLiveBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView recycleLatestLive, @NonNull RoundLinearLayout rl,
      @NonNull LinearLayout tvLiveMore) {
    this.rootView = rootView;
    this.recycleLatestLive = recycleLatestLive;
    this.rl = rl;
    this.tvLiveMore = tvLiveMore;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.recycleLatestLive;
      RecyclerView recycleLatestLive = ViewBindings.findChildViewById(rootView, id);
      if (recycleLatestLive == null) {
        break missingId;
      }

      // No id lookup is possible here, because findChildViewById only searches beneath the root;
      // the cast throws ClassCastException at once if the root is not a RoundLinearLayout, before
      // tv_live_more is looked up.
      RoundLinearLayout rl = (RoundLinearLayout) rootView;

      id = R.id.tv_live_more;
      LinearLayout tvLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMore == null) {
        break missingId;
      }

      return new LayoutHomeLiveBinding((RoundLinearLayout) rootView, recycleLatestLive, rl,
          tvLiveMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
