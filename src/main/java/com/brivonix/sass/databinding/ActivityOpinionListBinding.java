/*
 * Exposes six views of the activity_opinion_list layout, among them a RecyclerView and a
 * SmartRefreshLayout, as non-null fields on a LinearLayout root. Either inflate overload inflates
 * the tree without attaching it, optionally adds the root to the parent, then hands it to bind.
 * bind checks the six ids in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOpinionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleleft;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private ActivityOpinionListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rc,
      @NonNull SmartRefreshLayout srl, @NonNull TextView titleCenter,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleleft,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rc = rc;
    this.srl = srl;
    this.titleCenter = titleCenter;
    this.titleContainer = titleContainer;
    this.titleleft = titleleft;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and therefore no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The root is added with addView afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_opinion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the view just found missing.
    // For example, if rc is present and srl is absent, id is left at R.id.srl.
    missingId: {
      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.srl;
      // The generic result is cast to SmartRefreshLayout on assignment, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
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

      // The cast to LinearLayout comes last, so a wrong root type surfaces as a ClassCastException
      // only once every id was found.
      return new ActivityOpinionListBinding((LinearLayout) rootView, rc, srl, titleCenter,
          titleContainer, titleleft, toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
