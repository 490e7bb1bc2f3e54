/*
 * Maps the fragment_my_live_list layout, a LinearLayout root with header, status, time and list
 * views, onto typed fields that a fragment reads after inflation. inflate builds the tree and
 * delegates to bind. bind takes activityMain as the root itself, then finds sixteen descendants by
 * id one after another, and constructs the binding only when all are present. A missing id aborts
 * with a NullPointerException that names it, so no field of a returned binding is null. getRoot
 * and activityMain return the same view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;

public final class FragmentMyLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView btnWatch;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View lineBreak;

  /**
   * The element at live_status_header must be a RoundImageView or subclass, otherwise the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView liveStatusHeader;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llheader;

  @NonNull
  public final RecyclerView recyclerviewStation;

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

  /**
   * Typed as plain View, so only View methods such as getLayoutParams and setVisibility are
   * available through it.
   */
  @NonNull
  public final View viewStausbarHeight;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private FragmentMyLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull TextView btnWatch, @NonNull TextView headerTitle,
      @NonNull View lineBreak, @NonNull RoundImageView liveStatusHeader, @NonNull LinearLayout ll01,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llheader,
      @NonNull RecyclerView recyclerviewStation, @NonNull TextView teacherName,
      @NonNull TextView tvAppointment, @NonNull TextView tvLiveTimes,
      @NonNull TextView tvPlayStatus, @NonNull TextView tvStatesAll,
      @NonNull TextView tvStatesBegin, @NonNull TextView tvStatesWait,
      @NonNull View viewStausbarHeight) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnWatch = btnWatch;
    this.headerTitle = headerTitle;
    this.lineBreak = lineBreak;
    this.liveStatusHeader = liveStatusHeader;
    this.ll01 = ll01;
    this.llTime = llTime;
    this.llheader = llheader;
    this.recyclerviewStation = recyclerviewStation;
    this.teacherName = teacherName;
    this.tvAppointment = tvAppointment;
    this.tvLiveTimes = tvLiveTimes;
    this.tvPlayStatus = tvPlayStatus;
    this.tvStatesAll = tvStatesAll;
    this.tvStatesBegin = tvStatesBegin;
    this.tvStatesWait = tvStatesWait;
    this.viewStausbarHeight = viewStausbarHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only shapes the root's layout parameters, and
    // addView does the attaching, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_my_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLiveListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike the other bindings, the root cast runs first, so a root that is not a LinearLayout
      // throws ClassCastException before any child is searched.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Each step writes id before calling findChildViewById, so a break leaves id naming the view
      // that returned null; if tv_appointment is missing, the nine lookups before it succeed and
      // the message names tv_appointment.
      id = R.id.btn_watch;
      TextView btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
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

      id = R.id.recyclerview_station;
      // findChildViewById is generic, so the local's declared type decides the cast; a view of
      // another class at recyclerview_station throws ClassCastException here.
      RecyclerView recyclerviewStation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStation == null) {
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

      // The three tv_states views are separate required ids, so each must stay in the layout for
      // bind to succeed.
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

      id = R.id.view_stausbar_height;
      View viewStausbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewStausbarHeight == null) {
        break missingId;
      }

      // activityMain and the first argument are the same cast root, so the binding keeps two
      // references to one view.
      return new FragmentMyLiveListBinding((LinearLayout) rootView, activityMain, btnWatch,
          headerTitle, lineBreak, liveStatusHeader, ll01, llTime, llheader, recyclerviewStation,
          teacherName, tvAppointment, tvLiveTimes, tvPlayStatus, tvStatesAll, tvStatesBegin,
          tvStatesWait, viewStausbarHeight);
    }
    // Reached only by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
