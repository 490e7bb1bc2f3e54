/*
 * Binds the views of the fragment_home_company_new layout to typed final fields, so callers reach
 * each child without their own findViewById calls. Callers use one of the inflate methods, which
 * inflates the layout, or call bind on a view tree they already have. Either way bind walks the
 * required IDs in a fixed order, stops at the first one not found and throws, and otherwise passes
 * every view to the private constructor. The object keeps each reference for its lifetime; the
 * root RelativeLayout is kept twice, as rootView and as rlContainer.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeCompanyNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clHome;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RoundImageView imgMyHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExclamationPoint;

  @NonNull
  public final ImageView ivLearnRecord;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTopHint;

  @NonNull
  public final LinearLayout llmncp;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TabLayout tabCompany;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final LinearLayout tvCourseManage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout tvPlan;

  @NonNull
  public final LinearLayout tvStudyReport;

  @NonNull
  public final LinearLayout tvTeamManage;

  @NonNull
  public final TextView tvTopHint;

  @NonNull
  public final TextView tvUserState;

  @NonNull
  public final LinearLayout tvVipAnswer;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the argument
   * order must match the call at the end of bind.
   */
  private FragmentHomeCompanyNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout clHome, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RoundImageView imgMyHeader, @NonNull ImageView ivClose,
      @NonNull ImageView ivExclamationPoint, @NonNull ImageView ivLearnRecord,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llTopHint, @NonNull LinearLayout llmncp,
      @NonNull RelativeLayout rlContainer, @NonNull SmartRefreshLayout srlList,
      @NonNull TabLayout tabCompany, @NonNull TextView tvChange,
      @NonNull LinearLayout tvCourseManage, @NonNull TextView tvMoney, @NonNull TextView tvPhone,
      @NonNull LinearLayout tvPlan, @NonNull LinearLayout tvStudyReport,
      @NonNull LinearLayout tvTeamManage, @NonNull TextView tvTopHint,
      @NonNull TextView tvUserState, @NonNull LinearLayout tvVipAnswer,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHome = clHome;
    this.collapsingToolbar = collapsingToolbar;
    this.imgMyHeader = imgMyHeader;
    this.ivClose = ivClose;
    this.ivExclamationPoint = ivExclamationPoint;
    this.ivLearnRecord = ivLearnRecord;
    this.llChange = llChange;
    this.llDownload = llDownload;
    this.llInfo = llInfo;
    this.llTopHint = llTopHint;
    this.llmncp = llmncp;
    this.rlContainer = rlContainer;
    this.srlList = srlList;
    this.tabCompany = tabCompany;
    this.tvChange = tvChange;
    this.tvCourseManage = tvCourseManage;
    this.tvMoney = tvMoney;
    this.tvPhone = tvPhone;
    this.tvPlan = tvPlan;
    this.tvStudyReport = tvStudyReport;
    this.tvTeamManage = tvTeamManage;
    this.tvTopHint = tvTopHint;
    this.tvUserState = tvUserState;
    this.tvVipAnswer = tvVipAnswer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives the RelativeLayout root that a fragment would return as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentHomeCompanyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCompanyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_home_company_new, parent, false);
    if (attachToParent) {
      // Attaching is done by hand; with attachToParent true and a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    // The lookups and the missing-view check are all done in bind, so inflate adds no checks of
    // its own.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCompanyNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call, with id
    // still holding the ID that was last tried.
    missingId: {
      // If appbar is absent, the break happens here with id equal to R.id.appbar, and no later
      // lookups run.
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the children of rootView for the ID and returns
      // null when none matches.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = R.id.img_my_header;
      RoundImageView imgMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHeader == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_exclamation_point;
      ImageView ivExclamationPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamationPoint == null) {
        break missingId;
      }

      id = R.id.iv_Learn_Record;
      ImageView ivLearnRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnRecord == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_Info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llTopHint;
      LinearLayout llTopHint = ViewBindings.findChildViewById(rootView, id);
      if (llTopHint == null) {
        break missingId;
      }

      id = R.id.llmncp;
      LinearLayout llmncp = ViewBindings.findChildViewById(rootView, id);
      if (llmncp == null) {
        break missingId;
      }

      // A plain cast with no null check: a root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view exception, and id is not updated.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.srlList;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tab_Company;
      TabLayout tabCompany = ViewBindings.findChildViewById(rootView, id);
      if (tabCompany == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCourseManage;
      LinearLayout tvCourseManage = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseManage == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      LinearLayout tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvStudyReport;
      LinearLayout tvStudyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyReport == null) {
        break missingId;
      }

      id = R.id.tvTeamManage;
      LinearLayout tvTeamManage = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamManage == null) {
        break missingId;
      }

      id = R.id.tvTopHint;
      TextView tvTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHint == null) {
        break missingId;
      }

      id = R.id.tvUserState;
      TextView tvUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserState == null) {
        break missingId;
      }

      id = R.id.tvVipAnswer;
      LinearLayout tvVipAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAnswer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null views, so every non-null field
      // annotation holds.
      return new FragmentHomeCompanyNewBinding((RelativeLayout) rootView, appbar, clHome,
          collapsingToolbar, imgMyHeader, ivClose, ivExclamationPoint, ivLearnRecord, llChange,
          llDownload, llInfo, llTopHint, llmncp, rlContainer, srlList, tabCompany, tvChange,
          tvCourseManage, tvMoney, tvPhone, tvPlan, tvStudyReport, tvTeamManage, tvTopHint,
          tvUserState, tvVipAnswer, viewpager);
    }
    // Runs only after a break; getResourceName turns the numeric ID into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it reaches whatever code called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
