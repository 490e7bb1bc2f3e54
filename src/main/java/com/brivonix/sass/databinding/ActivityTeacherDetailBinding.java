/*
 * Gives typed access to the views of the activity_teacher_detail layout under a RelativeLayout
 * root, including a RoundImageView and an included title bar. inflate builds the tree and hands it
 * to bind. bind resolves eight child ids one after another and, if one is absent, throws naming it
 * before any binding object exists. rlContainer is the root itself, the same view getRoot returns.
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
import com.brivonix.sass.base.RoundImageView;

public final class ActivityTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundImageView imgMyHeader;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView teacherName;

  /**
   * Here title is a plain TextView; the title-bar layout is the separate titleBar binding below,
   * and the two are different views.
   */
  @NonNull
  public final TextView title;

  /**
   * Wraps the included title bar; its inner views are reached through this nested binding.
   */
  @NonNull
  public final LayoutMyTitlebarBinding titleBar;

  @NonNull
  public final TextView titleDesc;

  private ActivityTeacherDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull RoundImageView imgMyHeader, @NonNull RelativeLayout rl01,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlHeader,
      @NonNull TextView teacherName, @NonNull TextView title,
      @NonNull LayoutMyTitlebarBinding titleBar, @NonNull TextView titleDesc) {
    this.rootView = rootView;
    this.desc = desc;
    this.imgMyHeader = imgMyHeader;
    this.rl01 = rl01;
    this.rlContainer = rlContainer;
    this.rlHeader = rlHeader;
    this.teacherName = teacherName;
    this.title = title;
    this.titleBar = titleBar;
    this.titleDesc = titleDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img_my_header;
      // RoundImageView is a project class; the lookup's implicit cast throws ClassCastException if
      // img_my_header is bound to a different view class.
      RoundImageView imgMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHeader == null) {
        break missingId;
      }

      id = R.id.rl01;
      RelativeLayout rl01 = ViewBindings.findChildViewById(rootView, id);
      if (rl01 == null) {
        break missingId;
      }

      // The container is the cast root, set up without a lookup; rl01 and rlHeader, by contrast,
      // are searched for as children.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // title and title_bar are separate ids: the first must be a TextView, while the second is
      // any view and is handed to LayoutMyTitlebarBinding.bind.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutMyTitlebarBinding binding_titleBar = LayoutMyTitlebarBinding.bind(titleBar);

      id = R.id.title_desc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      return new ActivityTeacherDetailBinding((RelativeLayout) rootView, desc, imgMyHeader, rl01,
          rlContainer, rlHeader, teacherName, title, binding_titleBar, titleDesc);
    }
    // id is left at the failed lookup, so if only title_desc is absent the message ends with
    // id/title_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
