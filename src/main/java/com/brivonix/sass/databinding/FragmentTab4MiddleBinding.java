/*
 * Holds direct references to the views of the fragment_tab4_middle layout so callers can reach
 * them without repeated lookups. Either inflate overload builds a view tree and hands it to bind.
 * bind resolves thirteen views by id, throws a NullPointerException naming the first id it cannot
 * find, and otherwise builds the holder. getRoot returns the RelativeLayout at the top of the
 * tree, the view a caller attaches or returns as the fragment's content. The instance keeps no
 * state beyond its final fields, all set once in the private constructor.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTab4MiddleBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; outside code reaches it only through getRoot, which
   * narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds a view found under rootView and is never null, since bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRight2;

  @NonNull
  public final LinearLayout llUnLogin;

  @NonNull
  public final RecyclerView rcAppointment;

  @NonNull
  public final RecyclerView rcMe;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SmartRefreshLayout srlMe;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  /**
   * Private, so bind is the only way in, and it passes only views it has found; the constructor
   * itself does no checks.
   */
  private FragmentTab4MiddleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCon,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llRight, @NonNull LinearLayout llRight2,
      @NonNull LinearLayout llUnLogin, @NonNull RecyclerView rcAppointment,
      @NonNull RecyclerView rcMe, @NonNull SmartRefreshLayout srl, @NonNull SmartRefreshLayout srlMe,
      @NonNull TextView tvLeft, @NonNull TextView tvLogin, @NonNull TextView tvRight,
      @NonNull TextView tvRight2) {
    this.rootView = rootView;
    this.llCon = llCon;
    this.llLogin = llLogin;
    this.llRight = llRight;
    this.llRight2 = llRight2;
    this.llUnLogin = llUnLogin;
    this.rcAppointment = rcAppointment;
    this.rcMe = rcMe;
    this.srl = srl;
    this.srlMe = srlMe;
    this.tvLeft = tvLeft;
    this.tvLogin = tvLogin;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab4MiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab4MiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies the root's
    // layout params, and attaching happens below, so bind receives the same root view either way.
    View root = inflater.inflate(R.layout.fragment_tab4_middle, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab4MiddleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, skipping the constructor. Lookups after the first failure never run, so only the first
    // missing id in this order is reported.
    missingId: {
      id = R.id.llCon;
      LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llRight2;
      LinearLayout llRight2 = ViewBindings.findChildViewById(rootView, id);
      if (llRight2 == null) {
        break missingId;
      }

      id = R.id.llUnLogin;
      LinearLayout llUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (llUnLogin == null) {
        break missingId;
      }

      id = R.id.rc_appointment;
      RecyclerView rcAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rcAppointment == null) {
        break missingId;
      }

      id = R.id.rcMe;
      RecyclerView rcMe = ViewBindings.findChildViewById(rootView, id);
      if (rcMe == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.srlMe;
      SmartRefreshLayout srlMe = ViewBindings.findChildViewById(rootView, id);
      if (srlMe == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRight2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding any other view type
      // throws ClassCastException here, after all thirteen lookups have succeeded.
      return new FragmentTab4MiddleBinding((RelativeLayout) rootView, llCon, llLogin, llRight,
          llRight2, llUnLogin, rcAppointment, rcMe, srl, srlMe, tvLeft, tvLogin, tvRight,
          tvRight2);
    }
    // getResourceName gives a package:type/entry name, so a missing llUnLogin yields a message
    // like "Missing required view with ID: com.brivonix.sass:id/llUnLogin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
