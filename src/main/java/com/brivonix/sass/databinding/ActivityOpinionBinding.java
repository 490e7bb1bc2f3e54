/*
 * Inflates or wraps the activity_opinion layout and exposes ten of its descendant views as typed,
 * non-null final fields on a LinearLayout root. Both inflate overloads end in bind, which looks up
 * each view by id in a fixed order. It builds the object only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id it did not find. Instances come
 * only from bind, so a caller holding one can read any field without null checks.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityOpinionBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final RecyclerView rcImage;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleleft;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to build an instance, and every argument it receives has
   * already passed a null check there.
   */
  private ActivityOpinionBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull RecyclerView rc, @NonNull RecyclerView rcImage, @NonNull TextView titleCenter,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleRight,
      @NonNull TextView titleleft, @NonNull Toolbar toolbar, @NonNull TextView tvCount,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.et = et;
    this.rc = rc;
    this.rcImage = rcImage;
    this.titleCenter = titleCenter;
    this.titleContainer = titleContainer;
    this.titleRight = titleRight;
    this.titleleft = titleleft;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is left to the explicit addView
    // below. The parent is still passed so the inflater can build the root's layout params from
    // it.
    View root = inflater.inflate(R.layout.activity_opinion, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before its lookup, so after any break, id names the view that
    // was missing. Lookups run in the order written and the first miss ends the block, so only one
    // id is ever reported. For example, if et is found and rc is absent, the message names
    // R.id.rc.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.rcImage;
      // rc and rcImage are separate ids, both typed RecyclerView, and they are checked in that
      // order.
      RecyclerView rcImage = ViewBindings.findChildViewById(rootView, id);
      if (rcImage == null) {
        break missingId;
      }

      id = R.id.titleCenter;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.titleleft;
      TextView titleleft = ViewBindings.findChildViewById(rootView, id);
      if (titleleft == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The field tvSubmit comes from the id tv_submit, so a search for the field name will not
      // find this id in the message.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all ten lookups pass. A root of another type
      // therefore fails here with a ClassCastException rather than the missing-id error.
      return new ActivityOpinionBinding((LinearLayout) rootView, et, rc, rcImage, titleCenter,
          titleContainer, titleRight, titleleft, toolbar, tvCount, tvSubmit);
    }
    // The message carries the full resource name, e.g. "com.brivonix.sass:id/title_right", which can
    // differ from the field name (titleRight).
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the ten ids assigned inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
