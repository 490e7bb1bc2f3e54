/*
 * Holds typed references to the views of the item_course_pkg layout so callers can skip repeated
 * lookups. inflate builds the view tree and hands its root to bind. bind can also be called
 * directly on a tree built elsewhere. It finds each required child by id and returns a binding
 * holding them all, or throws a NullPointerException naming the first one it cannot find. The
 * RelativeLayout root also serves as flcontainer, so getRoot() and that field return one object.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemCoursePkgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout flcontainer;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvLatestLiveTilte;

  private ItemCoursePkgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flcontainer, @NonNull ImageView imgHeader,
      @NonNull TextView tvLatestLiveTilte) {
    this.rootView = rootView;
    this.flcontainer = flcontainer;
    this.imgHeader = imgHeader;
    this.tvLatestLiveTilte = tvLatestLiveTilte;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursePkgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached;
    // the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePkgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params that suit
    // that parent. The root is then added by hand, so bind always receives the layout root rather
    // than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_course_pkg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePkgBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // This casts the root itself, so it cannot fail by absence. A root that is not a
      // RelativeLayout throws ClassCastException here, before any child is searched.
      RelativeLayout flcontainer2 = (RelativeLayout) rootView;

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_latest_live_tilte;
      TextView tvLatestLiveTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestLiveTilte == null) {
        break missingId;
      }

      return new ItemCoursePkgBinding((RelativeLayout) rootView, flcontainer2, imgHeader,
          tvLatestLiveTilte);
    }
    // Only a break reaches this line, so id still holds the lookup that returned null, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
