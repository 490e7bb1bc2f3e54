/*
 * Binds layout_course_card_new: a RoundLinearLayout root holding a RoundedImageView and three
 * TextViews found by ID. inflate creates the tree and passes it to bind. bind checks img_header,
 * tv_new_name, tv_new_title and tvPrice in that order and throws NullPointerException naming the
 * first absent ID. llPick3 is the root itself, so getRoot and llPick3 return the same instance.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivonix.sass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutCourseCardNewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundedImageView imgHeader;

  /**
   * Same object as the private root; it is set by cast in bind, never by ID lookup.
   */
  @NonNull
  public final RoundLinearLayout llPick3;

  @NonNull
  public final TextView tvNewName;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvPrice;

  private LayoutCourseCardNewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundedImageView imgHeader, @NonNull RoundLinearLayout llPick3,
      @NonNull TextView tvNewName, @NonNull TextView tvNewTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.llPick3 = llPick3;
    this.tvNewName = tvNewName;
    this.tvNewTitle = tvNewTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the add is done by addView after inflation, not
    // by the inflater.
    View root = inflater.inflate(R.layout.layout_course_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseCardNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_header;
      RoundedImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // Taken by cast because the child search does not match the root; a root that is not a
      // RoundLinearLayout throws ClassCastException here, before the remaining IDs are checked.
      RoundLinearLayout llPick3 = (RoundLinearLayout) rootView;

      id = R.id.tv_new_name;
      TextView tvNewName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewName == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutCourseCardNewBinding((RoundLinearLayout) rootView, imgHeader, llPick3,
          tvNewName, tvNewTitle, tvPrice);
    }
    // e.g. if tv_new_title is absent, img_header and tv_new_name pass, id is R.id.tv_new_title at
    // the break, and tvPrice is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
