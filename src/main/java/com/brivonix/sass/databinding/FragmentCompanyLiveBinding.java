/*
 * Binds fragment_company_live into a holder under a LinearLayout root. It covers the search row,
 * refresh layout, live-list RecyclerView, a time label and two tab layouts. Both inflate overloads
 * end in bind, which resolves every child by id in a fixed order and either builds the holder or
 * throws, naming the first missing id. The tab fields use CompanyXTabLayout and BaseXTabLayout, so
 * the ids xTabLayout and xTabLayoutStatus must resolve to views of those types for bind to
 * succeed.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.record.view.BaseXTabLayout;
import com.brivonix.sass.record.view.CompanyXTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 品牌直播
 */
public final class FragmentCompanyLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatEditText, unlike the TextView used for the same et_input id in
   * FragmentCompanyCourseBinding, so edit-text members are available directly.
   */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final RecyclerView rcLive;

  /**
   * Bound to the root itself rather than a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCompanyLiveTime;

  /**
   * Assigned from a generic lookup, so a view with id xTabLayout that is not a CompanyXTabLayout
   * fails with ClassCastException inside bind rather than yielding null.
   */
  @NonNull
  public final CompanyXTabLayout xTabLayout;

  @NonNull
  public final BaseXTabLayout xTabLayoutStatus;

  private FragmentCompanyLiveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llHomeSearch, @NonNull RecyclerView rcLive,
      @NonNull LinearLayout rlContainer, @NonNull SmartRefreshLayout srl, @NonNull TextView tvBuy,
      @NonNull TextView tvCompanyLiveTime, @NonNull CompanyXTabLayout xTabLayout,
      @NonNull BaseXTabLayout xTabLayoutStatus) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llClear = llClear;
    this.llHomeSearch = llHomeSearch;
    this.rcLive = rcLive;
    this.rlContainer = rlContainer;
    this.srl = srl;
    this.tvBuy = tvBuy;
    this.tvCompanyLiveTime = tvCompanyLiveTime;
    this.xTabLayout = xTabLayout;
    this.xTabLayoutStatus = xTabLayoutStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The nine lookups run in field order, skipping rlContainer, which is the root. The first null
    // stores its id and jumps past the constructor call. For example, a layout lacking both
    // tv_company_live_time and xTabLayout reports tv_company_live_time.
    missingId: {
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
      if (etInput == null) {
        id = R.id.et_input;
        break missingId;
      }

      LinearLayout llClear = ViewBindings.findChildViewById(rootView, R.id.ll_clear);
      if (llClear == null) {
        id = R.id.ll_clear;
        break missingId;
      }

      LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, R.id.ll_home_search);
      if (llHomeSearch == null) {
        id = R.id.ll_home_search;
        break missingId;
      }

      RecyclerView rcLive = ViewBindings.findChildViewById(rootView, R.id.rc_Live);
      if (rcLive == null) {
        id = R.id.rc_Live;
        break missingId;
      }

      LinearLayout rlContainer = (LinearLayout) rootView;

      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, R.id.srl);
      if (srl == null) {
        id = R.id.srl;
        break missingId;
      }

      TextView tvBuy = ViewBindings.findChildViewById(rootView, R.id.tvBuy);
      if (tvBuy == null) {
        id = R.id.tvBuy;
        break missingId;
      }

      TextView tvCompanyLiveTime = ViewBindings.findChildViewById(rootView, R.id.tv_company_live_time);
      if (tvCompanyLiveTime == null) {
        id = R.id.tv_company_live_time;
        break missingId;
      }

      CompanyXTabLayout xTabLayout = ViewBindings.findChildViewById(rootView, R.id.xTabLayout);
      if (xTabLayout == null) {
        id = R.id.xTabLayout;
        break missingId;
      }

      BaseXTabLayout xTabLayoutStatus = ViewBindings.findChildViewById(rootView, R.id.xTabLayoutStatus);
      if (xTabLayoutStatus == null) {
        id = R.id.xTabLayoutStatus;
        break missingId;
      }

      return new FragmentCompanyLiveBinding((LinearLayout) rootView, etInput, llClear, llHomeSearch,
          rcLive, rlContainer, srl, tvBuy, tvCompanyLiveTime, xTabLayout, xTabLayoutStatus);
    }
    // Only reached after a break. The thrown NullPointerException text names the layout resource
    // id, not the Java field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
