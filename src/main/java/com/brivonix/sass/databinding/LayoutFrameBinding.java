/*
 * Binds the frame layout, whose RelativeLayout root holds a FrameLayout found by id. Both inflate
 * overloads inflate with attach false, add the root to parent only when asked, and hand it to
 * bind, which either returns a binding or throws a NullPointerException naming the missing id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCourseContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  private LayoutFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCourseContainer, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.flCourseContainer = flCourseContainer;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.fl_course_container;
      FrameLayout flCourseContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCourseContainer == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast because findChildViewById only searches
      // below the root; rootView and rlContainer are thus the same object, and a root that is not
      // a RelativeLayout throws ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new LayoutFrameBinding((RelativeLayout) rootView, flCourseContainer, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
