/*
 * Gives typed access to the item_selected_course layout: a RelativeLayout root holding three
 * TextViews. inflate creates the view tree and passes it to bind. bind resolves btn_del,
 * company_name and teacher_name in that order and builds the holder only once all three exist. The
 * root is stored twice, privately for getRoot and publicly as rlContainer.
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

public final class ItemSelectedCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView companyName;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by searching for a child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView teacherName;

  private ItemSelectedCourseBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDel,
      @NonNull TextView companyName, @NonNull RelativeLayout rlContainer,
      @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.companyName = companyName;
    this.rlContainer = rlContainer;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because inflating with true would hand back parent instead of this
    // layout's root, which bind requires.
    View root = inflater.inflate(R.layout.item_selected_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedCourseBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still naming that view. For
    // example, a layout lacking teacher_name gets past the first two lookups and the cast, then
    // reports teacher_name.
    missingId: {
      id = R.id.btn_del;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before teacher_name is checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      return new ItemSelectedCourseBinding((RelativeLayout) rootView, btnDel, companyName,
          rlContainer, teacherName);
    }
    // Builds the message from the resource name of the id that failed, such as
    // package:id/teacher_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
