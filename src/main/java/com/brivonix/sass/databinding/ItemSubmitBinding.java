/*
 * Binds the item_submit layout, a RelativeLayout root that holds one required TextView, tv_submit.
 * inflate creates the view, optionally attaches it, then calls bind. bind casts the root, finds
 * tv_submit and builds the holder.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvSubmit;

  private ItemSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root instead of parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // even when tv_submit exists; rlContainer and rootView end up as the same object.
    RelativeLayout rlContainer = (RelativeLayout) rootView;

    // With a single required child, no labeled block or id variable is needed, and the
    // missing-view message uses R.id.tv_submit directly.
    TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
    if (tvSubmit == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_submit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSubmitBinding((RelativeLayout) rootView, rlContainer, tvSubmit);
  }
}
