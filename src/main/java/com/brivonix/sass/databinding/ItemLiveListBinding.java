/*
 * Gives typed access to the views of the item_live_list layout, whose root is a FrameLayout. Both
 * inflate overloads build the tree and pass the root to bind. bind casts the root, then looks up
 * eight children by id in a fixed order, and stops at the first one absent with a
 * NullPointerException naming it. Once built, the instance only hands out final references.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, so getRoot and this field give the same
   * view.
   */
  @NonNull
  public final FrameLayout flcontainer;

  @NonNull
  public final RoundImageView imgHeader;

  @NonNull
  public final TextView liveState;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final LinearLayout llLivetype;

  @NonNull
  public final RelativeLayout rlcontainer;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCourseType;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemLiveListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flcontainer,
      @NonNull RoundImageView imgHeader, @NonNull TextView liveState, @NonNull TextView liveTime,
      @NonNull LinearLayout llLivetype, @NonNull RelativeLayout rlcontainer,
      @NonNull TextView teacherName, @NonNull TextView title, @NonNull TextView tvCourseType) {
    this.rootView = rootView;
    this.flcontainer = flcontainer;
    this.imgHeader = imgHeader;
    this.liveState = liveState;
    this.liveTime = liveTime;
    this.llLivetype = llLivetype;
    this.rlcontainer = rlcontainer;
    this.teacherName = teacherName;
    this.title = title;
    this.tvCourseType = tvCourseType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and the parent then only shapes layout
    // parameters; with attachToParent true, a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout fails with ClassCastException
      // before any missing child can be reported.
      FrameLayout flcontainer = (FrameLayout) rootView;

      // Lookups follow field order, so when several children are absent, only the first in this
      // order appears in the error.
      id = R.id.img_header;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // RoundImageView throws ClassCastException.
      RoundImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.live_state;
      TextView liveState = ViewBindings.findChildViewById(rootView, id);
      if (liveState == null) {
        break missingId;
      }

      id = R.id.live_time;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.ll_livetype;
      LinearLayout llLivetype = ViewBindings.findChildViewById(rootView, id);
      if (llLivetype == null) {
        break missingId;
      }

      id = R.id.rlcontainer;
      RelativeLayout rlcontainer = ViewBindings.findChildViewById(rootView, id);
      if (rlcontainer == null) {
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

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as flcontainer, both as the same
      // object.
      return new ItemLiveListBinding((FrameLayout) rootView, flcontainer, imgHeader, liveState,
          liveTime, llLivetype, rlcontainer, teacherName, title, tvCourseType);
    }
    // Example: if only teacher_name is missing, id still equals R.id.teacher_name here, and its
    // full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
