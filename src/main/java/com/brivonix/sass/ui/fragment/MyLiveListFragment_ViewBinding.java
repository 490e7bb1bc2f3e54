/*
 * Connects views from a fragment's layout to fields of MyLiveListFragment and later clears them.
 * The constructor assigns each field by id, and unbind sets every field back to null. unbind may
 * run only once per instance, because it clears the stored target and throws on a second call.
 */
package com.brivonix.sass.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dl7.player.widgets.RoundImageView;
import com.brivonix.sass.R;

public class MyLiveListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a binding that has already been
   * released.
   */
  private MyLiveListFragment target;

  public MyLiveListFragment_ViewBinding(MyLiveListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is absent from source
    // or the view has another type. Fields are assigned in order, so a failure stops at that point
    // and the later fields stay unset.
    target.tvStatesAll = Utils.findRequiredViewAsType(source, R.id.tv_statesAll, "field 'tvStatesAll'", TextView.class);
    target.tvStatesBegin = Utils.findRequiredViewAsType(source, R.id.tv_statesBegin, "field 'tvStatesBegin'", TextView.class);
    target.tvStatesWait = Utils.findRequiredViewAsType(source, R.id.tv_statesWait, "field 'tvStatesWait'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.tvLiveTimes = Utils.findRequiredViewAsType(source, R.id.tvLiveTimes, "field 'tvLiveTimes'", TextView.class);
    target.tvAppointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    target.tvPlayStatus = Utils.findRequiredViewAsType(source, R.id.tvPlayStatus, "field 'tvPlayStatus'", TextView.class);
    target.liveStatusHeader = Utils.findRequiredViewAsType(source, R.id.live_status_header, "field 'liveStatusHeader'", RoundImageView.class);
    target.btnWatch = Utils.findRequiredViewAsType(source, R.id.btn_watch, "field 'btnWatch'", TextView.class);
    target.recyclerviewStation = Utils.findRequiredViewAsType(source, R.id.recyclerview_station, "field 'recyclerviewStation'", RecyclerView.class);
    target.titleCenter = Utils.findRequiredViewAsType(source, R.id.titleCenter, "field 'titleCenter'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes a second call hit the exception above.
    this.target = null;

    // Dropping these references keeps the fragment from holding on to the twelve views after
    // unbinding.
    target.tvStatesAll = null;
    target.tvStatesBegin = null;
    target.tvStatesWait = null;
    target.headerTitle = null;
    target.tvLiveTimes = null;
    target.tvAppointment = null;
    target.tvPlayStatus = null;
    target.liveStatusHeader = null;
    target.btnWatch = null;
    target.recyclerviewStation = null;
    target.titleCenter = null;
    target.teacherName = null;
  }
}
