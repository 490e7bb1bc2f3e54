/*
 * Connects a LiveRecycleListNewFragment to the views of its inflated layout, and later disconnects
 * it. The constructor finds each view in source by resource id and writes it into the matching
 * target field, casting it where a type is given. unbind nulls the same fields and drops the
 * target. Both methods must cover the same set of fields, and unbind may run only once per
 * binding.
 */
package com.brivonix.sass.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonix.sass.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object and call unbind when its
 * views go away.
 */
public class LiveRecycleListNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here is what marks the binding as
   * cleared.
   */
  private LiveRecycleListNewFragment target;

  /**
   * Every lookup is required. If source lacks one of these ids, or the view has a different type,
   * Utils throws and names the field from the quoted description, so the layout and these fields
   * must change together.
   */
  public LiveRecycleListNewFragment_ViewBinding(LiveRecycleListNewFragment target, View source) {
    this.target = target;

    // Bound as a plain View, without the type check the other fields get.
    target.viewStausbarHeight = Utils.findRequiredView(source, R.id.view_stausbar_height, "field 'viewStausbarHeight'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);

    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llStateView = Utils.findRequiredViewAsType(source, R.id.ll_state_view, "field 'llStateView'", LinearLayout.class);

    target.recyclerviewStation = Utils.findRequiredViewAsType(source, R.id.recyclerview_station, "field 'recyclerviewStation'", RecyclerView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);

    target.ll01 = Utils.findRequiredViewAsType(source, R.id.ll01, "field 'll01'",LinearLayout.class);

    target.tvStatesAll = Utils.findRequiredViewAsType(source, R.id.tv_statesAll, "field 'tvStatesAll'", TextView.class);
    target.tvStatesBegin = Utils.findRequiredViewAsType(source, R.id.tv_statesBegin, "field 'tvStatesBegin'", TextView.class);
    target.tvStatesWait = Utils.findRequiredViewAsType(source, R.id.tv_statesWait, "field 'tvStatesWait'", TextView.class);

  }

  @Override
  public void unbind() {
    LiveRecycleListNewFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first; the fields are then nulled through the local copy.
    this.target = null;

    target.viewStausbarHeight = null;
    target.ivBack = null;
    target.tvBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.btnRight = null;
    target.llRight = null;
    target.llTop = null;

    target.progressBar3 = null;
    target.tvState = null;
    target.llStateView = null;

    target.recyclerviewStation = null;
    target.activityMain = null;

    target.ll01 = null;

    target.tvStatesAll = null;
    target.tvStatesBegin = null;
    target.tvStatesWait = null;
  }
}
