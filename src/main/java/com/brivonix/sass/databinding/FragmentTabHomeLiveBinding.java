/*
 * Binds the views of the fragment_tab_home_live layout to typed final fields so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up each required child under the root, stops at the first one
 * it cannot find and throws, and otherwise passes every view to the private constructor. The root
 * LinearLayout is held twice, as the private rootView returned by getRoot and as the public
 * rlContainer field, and no field changes after construction.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;
import com.brivonix.sass.record.view.BaseXTabLayout;
import com.brivonix.sass.record.view.CompanyXTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTabHomeLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot and always the same object as rlContainer, because bind passes the root
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final CoordinatorLayout clHome;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RoundImageView liveStatusHeader;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llheader;

  @NonNull
  public final RecyclerView rcLive;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvLiveTimes;

  @NonNull
  public final TextView tvPlayStatus;

  @NonNull
  public final CompanyXTabLayout xTabLayout;

  @NonNull
  public final BaseXTabLayout xTabLayoutStatus;

  /**
   * Private, so instances come only from bind, which checks every looked-up view for null before
   * calling here.
   */
  private FragmentTabHomeLiveBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView btnWatch, @NonNull CoordinatorLayout clHome,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView headerTitle,
      @NonNull RoundImageView liveStatusHeader, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llheader, @NonNull RecyclerView rcLive,
      @NonNull LinearLayout rlContainer, @NonNull SmartRefreshLayout srl,
      @NonNull TextView teacherName, @NonNull TextView tvAppointment, @NonNull TextView tvLiveTimes,
      @NonNull TextView tvPlayStatus, @NonNull CompanyXTabLayout xTabLayout,
      @NonNull BaseXTabLayout xTabLayoutStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnWatch = btnWatch;
    this.clHome = clHome;
    this.collapsingToolbar = collapsingToolbar;
    this.headerTitle = headerTitle;
    this.liveStatusHeader = liveStatusHeader;
    this.llTime = llTime;
    this.llheader = llheader;
    this.rcLive = rcLive;
    this.rlContainer = rlContainer;
    this.srl = srl;
    this.teacherName = teacherName;
    this.tvAppointment = tvAppointment;
    this.tvLiveTimes = tvLiveTimes;
    this.tvPlayStatus = tvPlayStatus;
    this.xTabLayout = xTabLayout;
    this.xTabLayoutStatus = xTabLayoutStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against, so the caller's container decides the sizing when the root is added later.
   */
  @NonNull
  public static FragmentTabHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned view as the layout's own
    // root rather than the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tab_home_live, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call below throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each failed check breaks to the code after this block, with id still holding the failing
    // lookup; the return inside is reached only when all sixteen lookups succeed. Lookups run in
    // field order, so if several views are absent, the first in this sequence is the one reported.
    missingId: {
      id = R.id.appbar;
      // The lookup searches the root's descendants, and the result is cast to the declared type on
      // assignment. A view that has the id but is of another class raises ClassCastException
      // rather than the missing-view message.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_watch;
      TextView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.cl_Home;
      CoordinatorLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.live_status_header;
      RoundImageView liveStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusHeader == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llheader;
      LinearLayout llheader = ViewBindings.findChildViewById(rootView, id);
      if (llheader == null) {
        break missingId;
      }

      id = R.id.rc_Live;
      RecyclerView rcLive = ViewBindings.findChildViewById(rootView, id);
      if (rcLive == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException before any
      // later lookup runs.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tvLiveTimes;
      TextView tvLiveTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimes == null) {
        break missingId;
      }

      id = R.id.tvPlayStatus;
      TextView tvPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayStatus == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      CompanyXTabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      id = R.id.xTabLayoutStatus;
      BaseXTabLayout xTabLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayoutStatus == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as rlContainer.
      return new FragmentTabHomeLiveBinding((LinearLayout) rootView, appbar, btnWatch, clHome,
          collapsingToolbar, headerTitle, liveStatusHeader, llTime, llheader, rcLive, rlContainer,
          srl, teacherName, tvAppointment, tvLiveTimes, tvPlayStatus, xTabLayout, xTabLayoutStatus);
    }
    // Turns the numeric id back into "package:type/entry" form; a missing srl, for example, is
    // reported as com.brivonix.sass:id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a binding either has every view or the caller gets this unchecked
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
