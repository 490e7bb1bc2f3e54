/*
 * Holds typed references to the activity_live_new layout: an AppCompatEditText, LinearLayout
 * containers, a RecyclerView, a SmartRefreshLayout, a nested LayoutTitlebarBackBinding, a TextView
 * and two CompanyXTabLayout views. The root LinearLayout is stored twice, as the private root and
 * as rlContainer. inflate produces the layout detached, optionally adds it to a parent, then calls
 * bind, which resolves children by id in field order and throws a NullPointerException naming the
 * first missing id.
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
import com.brivonix.sass.record.view.CompanyXTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLiveNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final RecyclerView rcLive;

  /**
   * Same object as the root: bind fills it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Nested binding over the title view, built with LayoutTitlebarBackBinding.bind.
   */
  @NonNull
  public final LayoutTitlebarBackBinding title;

  @NonNull
  public final TextView tvCompanyLiveTime;

  @NonNull
  public final CompanyXTabLayout xTabLayout;

  @NonNull
  public final CompanyXTabLayout xTabLayoutStatus;

  /**
   * Only bind calls this; it stores the references without checks and relies on bind having found
   * each one.
   */
  private ActivityLiveNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llHomeSearch, @NonNull RecyclerView rcLive,
      @NonNull LinearLayout rlContainer, @NonNull SmartRefreshLayout srl,
      @NonNull LayoutTitlebarBackBinding title, @NonNull TextView tvCompanyLiveTime,
      @NonNull CompanyXTabLayout xTabLayout, @NonNull CompanyXTabLayout xTabLayoutStatus) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llClear = llClear;
    this.llHomeSearch = llHomeSearch;
    this.rcLive = rcLive;
    this.rlContainer = rlContainer;
    this.srl = srl;
    this.title = title;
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
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout's own root; attaching then uses
    // addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_live_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_input;
      // The lookup result is cast to AppCompatEditText at the assignment, so a view of another
      // type with this id throws ClassCastException rather than counting as missing.
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_home_search;
      LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearch == null) {
        break missingId;
      }

      id = R.id.rc_Live;
      RecyclerView rcLive = ViewBindings.findChildViewById(rootView, id);
      if (rcLive == null) {
        break missingId;
      }

      // The root cast sits midway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after et_input, ll_clear, ll_home_search and rc_Live were found.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any failure inside the title
      // view surfaces first.
      LayoutTitlebarBackBinding binding_title = LayoutTitlebarBackBinding.bind(title);

      id = R.id.tv_company_live_time;
      TextView tvCompanyLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLiveTime == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      CompanyXTabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      id = R.id.xTabLayoutStatus;
      CompanyXTabLayout xTabLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayoutStatus == null) {
        break missingId;
      }

      return new ActivityLiveNewBinding((LinearLayout) rootView, etInput, llClear, llHomeSearch,
          rcLive, rlContainer, srl, binding_title, tvCompanyLiveTime, xTabLayout, xTabLayoutStatus);
    }
    // Reached only through a break; if srl is found but title is not, id still holds the title id
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
