/*
 * Binds the item_course_pkg_total layout, whose ConstraintLayout root must contain five children
 * under fixed ids. inflate creates the tree and delegates to bind. bind looks the children up one
 * by one in a fixed order and builds the binding only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first missing id. The public fields are final and set
 * once in the private constructor, so a binding always refers to the same views.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemCoursePkgTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView title;

  private ItemCoursePkgTotalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView imgHeader, @NonNull TextView price, @NonNull TextView teacherName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgHeader = imgHeader;
    this.price = price;
    this.teacherName = teacherName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursePkgTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the result unattached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursePkgTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens after inflation so that the
    // returned view is always the layout root, which bind expects. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_course_pkg_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursePkgTotalBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order. If both btn_submit and title are absent, the exception
      // names only btn_submit.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root's type is checked only here. A root that is not a ConstraintLayout passes every
      // child lookup and then throws ClassCastException.
      return new ItemCoursePkgTotalBinding((ConstraintLayout) rootView, btnSubmit, imgHeader, price,
          teacherName, title);
    }
    // id holds the failing lookup's id, because every lookup assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
