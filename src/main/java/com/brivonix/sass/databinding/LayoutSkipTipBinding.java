/*
 * Binds the skip tip layout, a RelativeLayout root containing an ImageView, a LinearLayout and two
 * TextViews, to an object of final fields. Inflating builds the tree and then calls bind, which
 * can also be used on its own. bind finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first absent ID, so a returned instance is always fully
 * populated.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutSkipTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancelSkip;

  @NonNull
  public final LinearLayout llSkipLayout;

  @NonNull
  public final TextView tvDoSkip;

  @NonNull
  public final TextView tvSkipTime;

  private LayoutSkipTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancelSkip,
      @NonNull LinearLayout llSkipLayout, @NonNull TextView tvDoSkip,
      @NonNull TextView tvSkipTime) {
    this.rootView = rootView;
    this.ivCancelSkip = ivCancelSkip;
    this.llSkipLayout = llSkipLayout;
    this.tvDoSkip = tvDoSkip;
    this.tvSkipTime = tvSkipTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkipTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here. Attaching happens below and
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_skip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkipTipBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search, so a break carries the failing ID to the error
    // path.
    missingId: {
      id = R.id.iv_cancel_skip;
      ImageView ivCancelSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSkip == null) {
        break missingId;
      }

      // The container is looked up like any other view. Its children tv_do_skip and tv_skip_time
      // are searched for separately under the root afterwards.
      id = R.id.ll_skip_layout;
      LinearLayout llSkipLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSkipLayout == null) {
        break missingId;
      }

      id = R.id.tv_do_skip;
      TextView tvDoSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvDoSkip == null) {
        break missingId;
      }

      id = R.id.tv_skip_time;
      TextView tvSkipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw.
      return new LayoutSkipTipBinding((RelativeLayout) rootView, ivCancelSkip, llSkipLayout,
          tvDoSkip, tvSkipTime);
    }
    // Example: if only tv_skip_time is missing, id still holds R.id.tv_skip_time when the block is
    // left, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
