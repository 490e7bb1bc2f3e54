/*
 * Binds the item_course_group layout, whose root is a RelativeLayout, to five text views and the
 * root itself. bind looks up each child by id in a fixed order. It builds the binding only if
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id not found.
 * The inflate overloads only produce the view that bind receives.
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

public final class ItemCourseGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView recordCourseCount;

  @NonNull
  public final RelativeLayout rlcontainer;

  @NonNull
  public final TextView studyNum;

  /**
   * Called only from bind, once every looked-up view has been checked for null.
   */
  private ItemCourseGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnEdit, @NonNull TextView courseName, @NonNull TextView recordCourseCount,
      @NonNull RelativeLayout rlcontainer, @NonNull TextView studyNum) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.courseName = courseName;
    this.recordCourseCount = recordCourseCount;
    this.rlcontainer = rlcontainer;
    this.studyNum = studyNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the item root; parent, when given, only decides the
    // LayoutParams type.
    View root = inflater.inflate(R.layout.item_course_group, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseGroupBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Resource ids use underscores while the fields use camel case, for example btn_delete to
      // btnDelete.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.recordCourseCount;
      TextView recordCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (recordCourseCount == null) {
        break missingId;
      }

      // Placed between lookups but does not change id; a root that is not a RelativeLayout throws
      // ClassCastException here, after the first four lookups have passed.
      RelativeLayout rlcontainer = (RelativeLayout) rootView;

      id = R.id.study_num;
      TextView studyNum = ViewBindings.findChildViewById(rootView, id);
      if (studyNum == null) {
        break missingId;
      }

      return new ItemCourseGroupBinding((RelativeLayout) rootView, btnDelete, btnEdit, courseName,
          recordCourseCount, rlcontainer, studyNum);
    }
    // Reports the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
