/*
 * Binds the adapter_media_quality layout, a FrameLayout root holding one TextView. inflate builds
 * the layout and calls bind, which finds tv_media_quality and wraps it with the root.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class AdapterMediaQualityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMediaQuality;

  /**
   * Private, so bind's check has always run before this.
   */
  private AdapterMediaQualityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvMediaQuality) {
    this.rootView = rootView;
    this.tvMediaQuality = tvMediaQuality;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMediaQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMediaQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root itself; parent only supplies layout params. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_media_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMediaQualityBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, id still holds the missing view's id for the error message.
    missingId: {
      id = R.id.tv_media_quality;
      TextView tvMediaQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaQuality == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new AdapterMediaQualityBinding((FrameLayout) rootView, tvMediaQuality);
    }
    // getResourceName gives package:type/entry, or throws if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
