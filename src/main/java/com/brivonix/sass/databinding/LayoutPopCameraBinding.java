/*
 * Wraps the pop-up camera layout, a RelativeLayout root holding three TextViews, in an object
 * whose final fields expose those views. Both inflate methods build the view tree and then pass it
 * to bind, and bind can also be called on a tree that already exists. bind looks up every child by
 * ID and throws if any one is absent, so a returned instance never has an empty field.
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

public final class LayoutPopCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView takepicture;

  private LayoutPopCameraBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
      @NonNull TextView cancel, @NonNull TextView takepicture) {
    this.rootView = rootView;
    this.album = album;
    this.cancel = cancel;
    this.takepicture = takepicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // happens just below and only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // missing view, checked in the order album, cancel, takepicture.
    missingId: {
      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.takepicture;
      TextView takepicture = ViewBindings.findChildViewById(rootView, id);
      if (takepicture == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a RelativeLayout.
      return new LayoutPopCameraBinding((RelativeLayout) rootView, album, cancel, takepicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
