/*
 * Binds the gallery_image layout: a FrameLayout root containing one SquaredImageView that is found
 * by id. Both inflate overloads end in bind, which throws a NullPointerException naming the id if
 * the image is absent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.koushikdutta.ion.sample.SquaredImageView;

public final class GalleryImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findChildViewById returns a generic type that is cast to SquaredImageView on assignment. A
   * view of another class under this id therefore throws a ClassCastException instead of producing
   * the missing-view error.
   */
  @NonNull
  public final SquaredImageView image;

  private GalleryImageBinding(@NonNull FrameLayout rootView, @NonNull SquaredImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the result is the FrameLayout root. When attachToParent
    // is true, the root is added to parent by hand, which then must not be null.
    View root = inflater.inflate(R.layout.gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // id is assigned inside the call so that the error path below can report it after a break.
      SquaredImageView image = ViewBindings.findChildViewById(rootView, id = R.id.image);
      if (image == null) {
        break missingId;
      }

      return new GalleryImageBinding((FrameLayout) rootView, image);
    }
    // Reached only when the image lookup returns null. getResourceName resolves the id to a name
    // such as com.brivonix.sass:id/image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
