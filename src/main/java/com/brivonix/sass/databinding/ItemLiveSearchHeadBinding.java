/*
 * Gives typed access to the views of the item_live_search_head layout, whose root is a
 * FrameLayout. Both inflate overloads build the tree and hand the root to bind. bind casts the
 * root and then resolves seven children by id in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find. The instance keeps only final references set by its private
 * constructor.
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

public final class ItemLiveSearchHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, so it and getRoot give one view.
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
   * Private, so only bind creates instances, once all seven children are found.
   */
  private ItemLiveSearchHeadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flcontainer, @NonNull RoundImageView imgHeader,
      @NonNull TextView liveState, @NonNull TextView liveTime, @NonNull LinearLayout llLivetype,
      @NonNull RelativeLayout rlcontainer, @NonNull TextView teacherName, @NonNull TextView title) {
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
  public static ItemLiveSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters, and attaching
    // is done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_search_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSearchHeadBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing-child check runs.
      FrameLayout flcontainer = (FrameLayout) rootView;

      id = R.id.img_header;
      // The lookup is generic and cast on assignment, so a view with this id of another type
      // throws ClassCastException.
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

      // The root object is passed both as rootView and as flcontainer.
      return new ItemLiveSearchHeadBinding((FrameLayout) rootView, flcontainer, imgHeader,
          liveState, liveTime, llLivetype, rlcontainer, teacherName, title);
    }
    // Example: with title absent but every other child present, id is R.id.title at this point and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
