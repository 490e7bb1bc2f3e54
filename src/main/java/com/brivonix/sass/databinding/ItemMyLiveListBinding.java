/*
 * Gives typed access to the views of the item_my_live_list layout, whose root is a FrameLayout
 * that is also exposed as flcontainer. Both inflate overloads build the tree and hand the root to
 * bind. bind casts the root first, then resolves seven children by id in a fixed order. At the
 * first child it cannot find, it throws a NullPointerException naming that id.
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

public final class ItemMyLiveListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout object as rootView, so this field and getRoot return one view.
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

  /**
   * Private, so bind is the only way to get an instance, after every child is found non-null.
   */
  private ItemMyLiveListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flcontainer,
      @NonNull RoundImageView imgHeader, @NonNull TextView liveState, @NonNull TextView liveTime,
      @NonNull LinearLayout llLivetype, @NonNull RelativeLayout rlcontainer,
      @NonNull TextView teacherName, @NonNull TextView title) {
    this.rootView = rootView;
    this.flcontainer = flcontainer;
    this.imgHeader = imgHeader;
    this.liveState = liveState;
    this.liveTime = liveTime;
    this.llLivetype = llLivetype;
    this.rlcontainer = rlcontainer;
    this.teacherName = teacherName;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested, so bind receives the layout root; adding to the
    // parent follows and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLiveListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a FrameLayout fails with ClassCastException
      // before any missing child is reported.
      FrameLayout flcontainer = (FrameLayout) rootView;

      id = R.id.img_header;
      // The generic lookup casts on assignment, so a view with this id that is not a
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

      // rootView goes in twice, as the root and as flcontainer.
      return new ItemMyLiveListBinding((FrameLayout) rootView, flcontainer, imgHeader, liveState,
          liveTime, llLivetype, rlcontainer, teacherName, title);
    }
    // Example: if live_time and title are both missing, the search stops at live_time, so only
    // that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
