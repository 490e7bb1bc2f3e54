/*
 * Binds a layout whose RelativeLayout root holds a FrameLayout and a ListView, which bind finds by
 * id in that order. bind throws an exception naming the first one absent, and inflate builds the
 * tree from the layout resource and then delegates to bind.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutMediaQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMediaQuality;

  @NonNull
  public final ListView lvMediaQuality;

  private LayoutMediaQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMediaQuality, @NonNull ListView lvMediaQuality) {
    this.rootView = rootView;
    this.flMediaQuality = flMediaQuality;
    this.lvMediaQuality = lvMediaQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true, the caller must pass
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_media_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaQualityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This lookup runs first, so if both children are missing, the message names
      // fl_media_quality.
      id = R.id.fl_media_quality;
      FrameLayout flMediaQuality = ViewBindings.findChildViewById(rootView, id);
      if (flMediaQuality == null) {
        break missingId;
      }

      id = R.id.lv_media_quality;
      // The view at lv_media_quality must be a ListView or a subclass, or the cast on assignment
      // throws ClassCastException.
      ListView lvMediaQuality = ViewBindings.findChildViewById(rootView, id);
      if (lvMediaQuality == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and this cast runs only after both children are found.
      return new LayoutMediaQualityBinding((RelativeLayout) rootView, flMediaQuality,
          lvMediaQuality);
    }
    // Builds the message from the full resource name of whichever id was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
