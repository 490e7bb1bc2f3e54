/*
 * Holds typed references to the views of the fragment_home_user_new layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind searches the root's descendants for each required id in a fixed
 * order and either returns a fully populated instance or throws, naming the first id it could not
 * find. Because instances come only from bind, every public field is non-null once an instance
 * exists, and rlContainer refers to the same RelativeLayout that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * layout's class.
 */
public final class FragmentHomeUserNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also exposed as rlContainer, and bind's cast
   * requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout clHome;

  @NonNull
  public final ConstraintLayout clTjzz;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView etInput;

  @NonNull
  public final ImageView iconRecomandCourse;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the project's RoundImageView, so its own methods need no cast; bind fails with
   * ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final RoundImageView imgMyHeader;

  @NonNull
  public final ImageView ivLearnRecord;

  /**
   * Typed as GifImageView from pl.droidsonroids.gif rather than ImageView, so GIF-specific calls
   * need no cast.
   */
  @NonNull
  public final GifImageView ivTjzz;

  @NonNull
  public final ImageView ivTjzzPlay;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final ConstraintLayout llCourse;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llHomeLogin;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llZtState;

  @NonNull
  public final LinearLayout llzbxx;

  @NonNull
  public final LinearLayout llzt;

  /**
   * Bound as a plain View, so only the View API is available on it; zbIndex and ztIndex are bound
   * the same way.
   */
  @NonNull
  public final View profileIndex;

  @NonNull
  public final RecyclerView rcCourse;

  @NonNull
  public final RecyclerView rcLive;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Not a separate child: bind assigns the root itself here, so rlContainer and getRoot() are the
   * same object.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCourseAll;

  @NonNull
  public final TextView tvLiveAll;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRecomandCourse;

  @NonNull
  public final TextView tvTjzz;

  @NonNull
  public final TextView tvTjzzTime;

  @NonNull
  public final TextView tvTjzzTitle;

  @NonNull
  public final TextView tvUserState;

  @NonNull
  public final TextView tvZb;

  @NonNull
  public final TextView tvZt;

  @NonNull
  public final View zbIndex;

  @NonNull
  public final View ztIndex;

  private FragmentHomeUserNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner banner, @NonNull CoordinatorLayout clHome, @NonNull ConstraintLayout clTjzz,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView etInput,
      @NonNull ImageView iconRecomandCourse, @NonNull ImageView image,
      @NonNull RoundImageView imgMyHeader, @NonNull ImageView ivLearnRecord,
      @NonNull GifImageView ivTjzz, @NonNull ImageView ivTjzzPlay, @NonNull LinearLayout llChange,
      @NonNull ConstraintLayout llCourse, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llHomeLogin, @NonNull LinearLayout llHomeSearch,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llZtState, @NonNull LinearLayout llzbxx, @NonNull LinearLayout llzt,
      @NonNull View profileIndex, @NonNull RecyclerView rcCourse, @NonNull RecyclerView rcLive,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlContainer,
      @NonNull SmartRefreshLayout srl, @NonNull SmartRefreshLayout srlList, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull TextView tab3, @NonNull TextView tvChange,
      @NonNull TextView tvCourseAll, @NonNull TextView tvLiveAll, @NonNull TextView tvLogin,
      @NonNull TextView tvPhone, @NonNull TextView tvProfile, @NonNull TextView tvRecomandCourse,
      @NonNull TextView tvTjzz, @NonNull TextView tvTjzzTime, @NonNull TextView tvTjzzTitle,
      @NonNull TextView tvUserState, @NonNull TextView tvZb, @NonNull TextView tvZt,
      @NonNull View zbIndex, @NonNull View ztIndex) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.clHome = clHome;
    this.clTjzz = clTjzz;
    this.collapsingToolbar = collapsingToolbar;
    this.etInput = etInput;
    this.iconRecomandCourse = iconRecomandCourse;
    this.image = image;
    this.imgMyHeader = imgMyHeader;
    this.ivLearnRecord = ivLearnRecord;
    this.ivTjzz = ivTjzz;
    this.ivTjzzPlay = ivTjzzPlay;
    this.llChange = llChange;
    this.llCourse = llCourse;
    this.llDownload = llDownload;
    this.llHomeLogin = llHomeLogin;
    this.llHomeSearch = llHomeSearch;
    this.llInfo = llInfo;
    this.llProfile = llProfile;
    this.llZtState = llZtState;
    this.llzbxx = llzbxx;
    this.llzt = llzt;
    this.profileIndex = profileIndex;
    this.rcCourse = rcCourse;
    this.rcLive = rcLive;
    this.rlBanner = rlBanner;
    this.rlContainer = rlContainer;
    this.srl = srl;
    this.srlList = srlList;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tvChange = tvChange;
    this.tvCourseAll = tvCourseAll;
    this.tvLiveAll = tvLiveAll;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvProfile = tvProfile;
    this.tvRecomandCourse = tvRecomandCourse;
    this.tvTjzz = tvTjzz;
    this.tvTjzzTime = tvTjzzTime;
    this.tvTjzzTitle = tvTjzzTitle;
    this.tvUserState = tvUserState;
    this.tvZb = tvZb;
    this.tvZt = tvZt;
    this.zbIndex = zbIndex;
    this.ztIndex = ztIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowing the return type to RelativeLayout lets callers use the root without casting the
    // ViewBinding result.
    return rootView;
  }

  @NonNull
  public static FragmentHomeUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML produce no LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, because an attached inflate returns the parent instead
    // of the layout root, and bind needs the root; parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_user_new, parent, false);
    // Attaching by hand keeps the returned value the layout root. attachToParent true requires a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids, not only one produced by inflate.
   * rootView itself must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentHomeUserNewBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it names exactly the view that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping construction and falling
    // through to the error path. The label and the later String local share a name, which Java
    // allows because labels have their own namespace.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches rootView's children and their subtrees but not rootView itself,
      // and returns null when rootView is not a ViewGroup. Its result is cast to the declared
      // local type, so a view with this id but of another class raises ClassCastException here
      // rather than the missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Checks run in declaration order. If both banner and clHome were absent, the break happens
      // here with id set to R.id.banner, and only banner is named in the exception.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_Home;
      CoordinatorLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.clTjzz;
      ConstraintLayout clTjzz = ViewBindings.findChildViewById(rootView, id);
      if (clTjzz == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.icon_recomand_course;
      ImageView iconRecomandCourse = ViewBindings.findChildViewById(rootView, id);
      if (iconRecomandCourse == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_my_header;
      RoundImageView imgMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHeader == null) {
        break missingId;
      }

      id = R.id.iv_Learn_Record;
      ImageView ivLearnRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnRecord == null) {
        break missingId;
      }

      id = R.id.iv_tjzz;
      GifImageView ivTjzz = ViewBindings.findChildViewById(rootView, id);
      if (ivTjzz == null) {
        break missingId;
      }

      id = R.id.ivTjzzPlay;
      ImageView ivTjzzPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivTjzzPlay == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.llCourse;
      ConstraintLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llHomeLogin;
      LinearLayout llHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llHomeLogin == null) {
        break missingId;
      }

      id = R.id.ll_home_search;
      LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSearch == null) {
        break missingId;
      }

      id = R.id.ll_Info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_zt_state;
      LinearLayout llZtState = ViewBindings.findChildViewById(rootView, id);
      if (llZtState == null) {
        break missingId;
      }

      id = R.id.llzbxx;
      LinearLayout llzbxx = ViewBindings.findChildViewById(rootView, id);
      if (llzbxx == null) {
        break missingId;
      }

      id = R.id.llzt;
      LinearLayout llzt = ViewBindings.findChildViewById(rootView, id);
      if (llzt == null) {
        break missingId;
      }

      id = R.id.profile_index;
      View profileIndex = ViewBindings.findChildViewById(rootView, id);
      if (profileIndex == null) {
        break missingId;
      }

      id = R.id.rc_Course;
      RecyclerView rcCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcCourse == null) {
        break missingId;
      }

      id = R.id.rc_Live;
      RecyclerView rcLive = ViewBindings.findChildViewById(rootView, id);
      if (rcLive == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, since the lookup skips rootView
      // itself. No null check is needed, and id is left unchanged, so a later failure still
      // reports the right id.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // A view carries a single id, so srl and srlList never resolve to the same view.
      id = R.id.srlList;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCourseAll;
      TextView tvCourseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAll == null) {
        break missingId;
      }

      id = R.id.tvLiveAll;
      TextView tvLiveAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAll == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_recomand_course;
      TextView tvRecomandCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomandCourse == null) {
        break missingId;
      }

      id = R.id.tvTjzz;
      TextView tvTjzz = ViewBindings.findChildViewById(rootView, id);
      if (tvTjzz == null) {
        break missingId;
      }

      id = R.id.tv_tjzz_time;
      TextView tvTjzzTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTjzzTime == null) {
        break missingId;
      }

      id = R.id.tv_tjzz_title;
      TextView tvTjzzTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTjzzTitle == null) {
        break missingId;
      }

      id = R.id.tvUserState;
      TextView tvUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserState == null) {
        break missingId;
      }

      id = R.id.tv_zb;
      TextView tvZb = ViewBindings.findChildViewById(rootView, id);
      if (tvZb == null) {
        break missingId;
      }

      id = R.id.tvZt;
      TextView tvZt = ViewBindings.findChildViewById(rootView, id);
      if (tvZt == null) {
        break missingId;
      }

      id = R.id.zb_index;
      View zbIndex = ViewBindings.findChildViewById(rootView, id);
      if (zbIndex == null) {
        break missingId;
      }

      // This is the last of the lookups. Each one walks the tree again from rootView, so the cost
      // of bind grows with the number of required views times the size of the tree.
      id = R.id.zt_index;
      View ztIndex = ViewBindings.findChildViewById(rootView, id);
      if (ztIndex == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. This cast cannot fail here,
      // because the identical cast for rlContainer has already succeeded.
      return new FragmentHomeUserNewBinding((RelativeLayout) rootView, appbar, banner, clHome,
          clTjzz, collapsingToolbar, etInput, iconRecomandCourse, image, imgMyHeader, ivLearnRecord,
          ivTjzz, ivTjzzPlay, llChange, llCourse, llDownload, llHomeLogin, llHomeSearch, llInfo,
          llProfile, llZtState, llzbxx, llzt, profileIndex, rcCourse, rcLive, rlBanner, rlContainer,
          srl, srlList, tab1, tab2, tab3, tvChange, tvCourseAll, tvLiveAll, tvLogin, tvPhone,
          tvProfile, tvRecomandCourse, tvTjzz, tvTjzzTime, tvTjzzTitle, tvUserState, tvZb, tvZt,
          zbIndex, ztIndex);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a failed
    // banner lookup yields a name ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates through both inflate methods as well, so their callers also receive
    // it when the layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
