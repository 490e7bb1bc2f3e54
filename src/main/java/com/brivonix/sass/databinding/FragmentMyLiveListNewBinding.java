/*
 * Binds the views of the fragment_my_live_list_new layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate methods build the tree and end in bind, and a caller
 * that already holds the tree can call bind directly. bind looks up nineteen child views by id in
 * a fixed order and creates the instance only when all of them are found. The first absent id ends
 * the search with a NullPointerException that names it. The root is cast to RelativeLayout, so the
 * layout's top element must be one, and rlContainer refers to that same root rather than to a
 * child.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyLiveListNewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; rlContainer holds the very same object.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llheader;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final RecyclerView recyclerviewStation;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the object getRoot returns
   * and it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvLiveTimes;

  @NonNull
  public final TextView tvPlayStatus;

  @NonNull
  public final TextView tvStatesAll;

  @NonNull
  public final TextView tvStatesBegin;

  @NonNull
  public final TextView tvStatesWait;

  private FragmentMyLiveListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView btnWatch, @NonNull CoordinatorLayout clHome,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView headerTitle,
      @NonNull RoundImageView liveStatusHeader, @NonNull LinearLayout ll01,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llheader, @NonNull RecyclerView rc,
      @NonNull RecyclerView recyclerviewStation, @NonNull RelativeLayout rlContainer,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView teacherName,
      @NonNull TextView tvAppointment, @NonNull TextView tvLiveTimes, @NonNull TextView tvPlayStatus,
      @NonNull TextView tvStatesAll, @NonNull TextView tvStatesBegin, @NonNull TextView tvStatesWait) {
    // The constructor is private, so instances come only from bind, which has already found every
    // argument.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnWatch = btnWatch;
    this.clHome = clHome;
    this.collapsingToolbar = collapsingToolbar;
    this.headerTitle = headerTitle;
    this.liveStatusHeader = liveStatusHeader;
    this.ll01 = ll01;
    this.llTime = llTime;
    this.llheader = llheader;
    this.rc = rc;
    this.recyclerviewStation = recyclerviewStation;
    this.rlContainer = rlContainer;
    this.srlList = srlList;
    this.teacherName = teacherName;
    this.tvAppointment = tvAppointment;
    this.tvLiveTimes = tvLiveTimes;
    this.tvPlayStatus = tvPlayStatus;
    this.tvStatesAll = tvStatesAll;
    this.tvStatesBegin = tvStatesBegin;
    this.tvStatesWait = tvStatesWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received; the narrower return type than View
    // spares callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMyLiveListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not placed in
    // any hierarchy; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLiveListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attach is
    // false here, so the view is added only by the addView below and never twice.
    View root = inflater.inflate(R.layout.fragment_my_live_list_new, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. Adding happens before bind, so the lookups run on a tree that is already inside
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLiveListNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, if appbar is found but btn_watch is not, id is R.id.btn_watch when control
    // leaves the block and the remaining lookups never run.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below the root and yields null when no view carries the id,
      // which is what each null check relies on.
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

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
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

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.recyclerview_station;
      RecyclerView recyclerviewStation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStation == null) {
        break missingId;
      }

      // The root itself is cast without a lookup. A root of another type throws ClassCastException
      // here, before srlList is checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.srlList;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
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

      id = R.id.tv_statesAll;
      TextView tvStatesAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStatesAll == null) {
        break missingId;
      }

      id = R.id.tv_statesBegin;
      TextView tvStatesBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvStatesBegin == null) {
        break missingId;
      }

      id = R.id.tv_statesWait;
      TextView tvStatesWait = ViewBindings.findChildViewById(rootView, id);
      if (tvStatesWait == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast here matches the one done for
      // rlContainer.
      return new FragmentMyLiveListNewBinding((RelativeLayout) rootView, appbar, btnWatch, clHome,
          collapsingToolbar, headerTitle, liveStatusHeader, ll01, llTime, llheader, rc,
          recyclerviewStation, rlContainer, srlList, teacherName, tvAppointment, tvLiveTimes,
          tvPlayStatus, tvStatesAll, tvStatesBegin, tvStatesWait);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no instance ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
