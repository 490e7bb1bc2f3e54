/*
 * Binds the fragment_tab_home_new layout to typed, final references. The inflate overloads create
 * the view tree and pass its root to bind, which looks up every required child by id in a fixed
 * order. bind then either builds one holder or throws an error naming the first absent id. Single
 * widgets are kept as plain views, while included sub-layouts are kept as nested bindings built
 * from the include's root view. All lookups happen once, inside bind; after construction the
 * fields are never refreshed from the view tree.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;
import com.shehuan.niv.NiceImageView;

/**
 * Instances can only come from bind, because the constructor is private. Every field is marked
 * non-null because bind returns only after all of its lookups have succeeded.
 */
public final class FragmentTabHomeNewBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager adPaper;

  @NonNull
  public final RoundImageView imgMyHeader;

  /**
   * Like the other Layout...Binding fields, this holds a nested binding rather than a view. bind
   * finds the include's root by id and wraps it with that layout's own bind, so the include's
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutHomeCourseMoreBinding inCourseMore;

  @NonNull
  public final LayoutHomePickBinding inHomePick;

  @NonNull
  public final LayoutHomeTimeLimitBinding inHomeTimeLimit;

  @NonNull
  public final LayoutHomeProfileMoreBinding inProfile;

  @NonNull
  public final LayoutTopSearchBinding inSearch;

  @NonNull
  public final LayoutHomeTop8Binding inTop8;

  @NonNull
  public final LayoutHomeLlZtMoreBinding inZt;

  /**
   * There are nine separate ImageView fields, indicator01 through indicator09, each looked up
   * under its own id. They are not collected into an array, so code that walks over them must name
   * each one.
   */
  @NonNull
  public final ImageView indicator01;

  @NonNull
  public final ImageView indicator02;

  @NonNull
  public final ImageView indicator03;

  @NonNull
  public final ImageView indicator04;

  @NonNull
  public final ImageView indicator05;

  @NonNull
  public final ImageView indicator06;

  @NonNull
  public final ImageView indicator07;

  @NonNull
  public final ImageView indicator08;

  @NonNull
  public final ImageView indicator09;

  @NonNull
  public final ImageView ivLearnRecord;

  @NonNull
  public final NiceImageView ivMember1;

  @NonNull
  public final NiceImageView ivMember2;

  @NonNull
  public final LinearLayout llAdvContainer;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * The ll prefix matches the plain LinearLayout fields, but this field is a nested binding
   * produced by LayoutHomeLiveBinding.bind, not a LinearLayout.
   */
  @NonNull
  public final LayoutHomeLiveBinding llLatestLive;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final RoundLinearLayout llTJZZ;

  @NonNull
  public final LinearLayout llTjzzTop;

  @NonNull
  public final RecyclerView recycleTJZZ;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * This and swipeRefreshHeader are nested bindings over included layouts, while swipeTarget and
   * swipeToLoadLayout below are plain views.
   */
  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final ScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStudy;

  /**
   * Although it has a tv prefix, this field is typed LinearLayout, not TextView. Code that treats
   * it as a TextView will not compile, and a cast to TextView fails at runtime.
   */
  @NonNull
  public final LinearLayout tvTJZZMore;

  @NonNull
  public final TextView tvUserState;

  /**
   * Only bind calls this, after every lookup has succeeded, and the references are stored with no
   * checks. The argument order must match the call in bind exactly: several neighbours share a
   * type, such as nine ImageViews in a row, so a swap would still compile and silently bind the
   * wrong views.
   */
  private FragmentTabHomeNewBinding(@NonNull LinearLayout rootView, @NonNull ViewPager adPaper,
      @NonNull RoundImageView imgMyHeader, @NonNull LayoutHomeCourseMoreBinding inCourseMore,
      @NonNull LayoutHomePickBinding inHomePick,
      @NonNull LayoutHomeTimeLimitBinding inHomeTimeLimit,
      @NonNull LayoutHomeProfileMoreBinding inProfile, @NonNull LayoutTopSearchBinding inSearch,
      @NonNull LayoutHomeTop8Binding inTop8, @NonNull LayoutHomeLlZtMoreBinding inZt,
      @NonNull ImageView indicator01, @NonNull ImageView indicator02,
      @NonNull ImageView indicator03, @NonNull ImageView indicator04,
      @NonNull ImageView indicator05, @NonNull ImageView indicator06,
      @NonNull ImageView indicator07, @NonNull ImageView indicator08,
      @NonNull ImageView indicator09, @NonNull ImageView ivLearnRecord,
      @NonNull NiceImageView ivMember1, @NonNull NiceImageView ivMember2,
      @NonNull LinearLayout llAdvContainer, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llInfo, @NonNull LayoutHomeLiveBinding llLatestLive,
      @NonNull LinearLayout llMember, @NonNull RoundLinearLayout llTJZZ,
      @NonNull LinearLayout llTjzzTop, @NonNull RecyclerView recycleTJZZ,
      @NonNull RelativeLayout rlBanner, @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull ScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView tvChange,
      @NonNull TextView tvLogin, @NonNull TextView tvPhone, @NonNull TextView tvStudy,
      @NonNull LinearLayout tvTJZZMore, @NonNull TextView tvUserState) {
    this.rootView = rootView;
    this.adPaper = adPaper;
    this.imgMyHeader = imgMyHeader;
    this.inCourseMore = inCourseMore;
    this.inHomePick = inHomePick;
    this.inHomeTimeLimit = inHomeTimeLimit;
    this.inProfile = inProfile;
    this.inSearch = inSearch;
    this.inTop8 = inTop8;
    this.inZt = inZt;
    this.indicator01 = indicator01;
    this.indicator02 = indicator02;
    this.indicator03 = indicator03;
    this.indicator04 = indicator04;
    this.indicator05 = indicator05;
    this.indicator06 = indicator06;
    this.indicator07 = indicator07;
    this.indicator08 = indicator08;
    this.indicator09 = indicator09;
    this.ivLearnRecord = ivLearnRecord;
    this.ivMember1 = ivMember1;
    this.ivMember2 = ivMember2;
    this.llAdvContainer = llAdvContainer;
    this.llChange = llChange;
    this.llInfo = llInfo;
    this.llLatestLive = llLatestLive;
    this.llMember = llMember;
    this.llTJZZ = llTJZZ;
    this.llTjzzTop = llTjzzTop;
    this.recycleTJZZ = recycleTJZZ;
    this.rlBanner = rlBanner;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvChange = tvChange;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvStudy = tvStudy;
    this.tvTJZZMore = tvTJZZMore;
    this.tvUserState = tvUserState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact root given to bind. This is the view the caller has to place in the
    // hierarchy when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout params are resolved without a parent. The
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, so inflate returns the layout root rather than parent.
    // When a parent is given it still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_tab_home_new, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. Passing attachToParent as true with a null parent throws a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // missing view's id. The success path returns from inside the block and never reaches the
    // error lines below it. For example, if every view up to indicator04 exists but indicator05 is
    // absent, the block exits with id equal to R.id.indicator05, and all views found so far are
    // dropped.
    missingId: {
      id = R.id.adPaper;
      // Lookups run in a fixed order, from adPaper first to tvUserState last. When several views
      // are absent, this order decides which id the error reports.
      ViewPager adPaper = ViewBindings.findChildViewById(rootView, id);
      if (adPaper == null) {
        break missingId;
      }

      id = R.id.img_my_header;
      RoundImageView imgMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHeader == null) {
        break missingId;
      }

      id = R.id.in_course_more;
      View inCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (inCourseMore == null) {
        break missingId;
      }
      // The include's root is null-checked like any other view and then wrapped by the nested
      // binding's bind. Only the wrapped binding reaches the holder; the raw view is not stored.
      LayoutHomeCourseMoreBinding binding_inCourseMore = LayoutHomeCourseMoreBinding.bind(inCourseMore);

      id = R.id.in_home_pick;
      View inHomePick = ViewBindings.findChildViewById(rootView, id);
      if (inHomePick == null) {
        break missingId;
      }
      LayoutHomePickBinding binding_inHomePick = LayoutHomePickBinding.bind(inHomePick);

      id = R.id.in_home_time_limit;
      View inHomeTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (inHomeTimeLimit == null) {
        break missingId;
      }
      LayoutHomeTimeLimitBinding binding_inHomeTimeLimit = LayoutHomeTimeLimitBinding.bind(inHomeTimeLimit);

      id = R.id.in_profile;
      View inProfile = ViewBindings.findChildViewById(rootView, id);
      if (inProfile == null) {
        break missingId;
      }
      LayoutHomeProfileMoreBinding binding_inProfile = LayoutHomeProfileMoreBinding.bind(inProfile);

      id = R.id.in_search;
      View inSearch = ViewBindings.findChildViewById(rootView, id);
      if (inSearch == null) {
        break missingId;
      }
      LayoutTopSearchBinding binding_inSearch = LayoutTopSearchBinding.bind(inSearch);

      id = R.id.in_top_8;
      View inTop8 = ViewBindings.findChildViewById(rootView, id);
      if (inTop8 == null) {
        break missingId;
      }
      LayoutHomeTop8Binding binding_inTop8 = LayoutHomeTop8Binding.bind(inTop8);

      id = R.id.in_zt;
      View inZt = ViewBindings.findChildViewById(rootView, id);
      if (inZt == null) {
        break missingId;
      }
      LayoutHomeLlZtMoreBinding binding_inZt = LayoutHomeLlZtMoreBinding.bind(inZt);

      id = R.id.indicator01;
      ImageView indicator01 = ViewBindings.findChildViewById(rootView, id);
      if (indicator01 == null) {
        break missingId;
      }

      id = R.id.indicator02;
      ImageView indicator02 = ViewBindings.findChildViewById(rootView, id);
      if (indicator02 == null) {
        break missingId;
      }

      id = R.id.indicator03;
      ImageView indicator03 = ViewBindings.findChildViewById(rootView, id);
      if (indicator03 == null) {
        break missingId;
      }

      id = R.id.indicator04;
      ImageView indicator04 = ViewBindings.findChildViewById(rootView, id);
      if (indicator04 == null) {
        break missingId;
      }

      id = R.id.indicator05;
      ImageView indicator05 = ViewBindings.findChildViewById(rootView, id);
      if (indicator05 == null) {
        break missingId;
      }

      id = R.id.indicator06;
      ImageView indicator06 = ViewBindings.findChildViewById(rootView, id);
      if (indicator06 == null) {
        break missingId;
      }

      id = R.id.indicator07;
      ImageView indicator07 = ViewBindings.findChildViewById(rootView, id);
      if (indicator07 == null) {
        break missingId;
      }

      id = R.id.indicator08;
      ImageView indicator08 = ViewBindings.findChildViewById(rootView, id);
      if (indicator08 == null) {
        break missingId;
      }

      id = R.id.indicator09;
      ImageView indicator09 = ViewBindings.findChildViewById(rootView, id);
      if (indicator09 == null) {
        break missingId;
      }

      // The id spellings do not follow the field names exactly (iv_Learn_Record, ll_Info,
      // in_top_8, ll_TJZZ). Renaming an id in the layout therefore means changing the matching
      // R.id reference here by hand.
      id = R.id.iv_Learn_Record;
      ImageView ivLearnRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnRecord == null) {
        break missingId;
      }

      id = R.id.ivMember1;
      NiceImageView ivMember1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMember1 == null) {
        break missingId;
      }

      id = R.id.ivMember2;
      NiceImageView ivMember2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMember2 == null) {
        break missingId;
      }

      id = R.id.ll_adv_container;
      LinearLayout llAdvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdvContainer == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_Info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_LatestLive;
      View llLatestLive = ViewBindings.findChildViewById(rootView, id);
      if (llLatestLive == null) {
        break missingId;
      }
      LayoutHomeLiveBinding binding_llLatestLive = LayoutHomeLiveBinding.bind(llLatestLive);

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_TJZZ;
      RoundLinearLayout llTJZZ = ViewBindings.findChildViewById(rootView, id);
      if (llTJZZ == null) {
        break missingId;
      }

      id = R.id.ll_tjzz_top;
      LinearLayout llTjzzTop = ViewBindings.findChildViewById(rootView, id);
      if (llTjzzTop == null) {
        break missingId;
      }

      id = R.id.recycleTJZZ;
      RecyclerView recycleTJZZ = ViewBindings.findChildViewById(rootView, id);
      if (recycleTJZZ == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      ScrollView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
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

      id = R.id.tvStudy;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tvTJZZMore;
      LinearLayout tvTJZZMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTJZZMore == null) {
        break missingId;
      }

      id = R.id.tvUserState;
      TextView tvUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserState == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup. A root of another type
      // passes all the id checks and then fails with a ClassCastException at this point rather
      // than with the missing-view error.
      return new FragmentTabHomeNewBinding((LinearLayout) rootView, adPaper, imgMyHeader,
          binding_inCourseMore, binding_inHomePick, binding_inHomeTimeLimit, binding_inProfile,
          binding_inSearch, binding_inTop8, binding_inZt, indicator01, indicator02, indicator03,
          indicator04, indicator05, indicator06, indicator07, indicator08, indicator09,
          ivLearnRecord, ivMember1, ivMember2, llAdvContainer, llChange, llInfo,
          binding_llLatestLive, llMember, llTJZZ, llTjzzTop, recycleTJZZ, rlBanner,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          tvChange, tvLogin, tvPhone, tvStudy, tvTJZZMore, tvUserState);
    }
    // Turns the numeric id into its resource name, such as com.brivonix.sass:id/indicator05 in the
    // example above, so the message can name the view. The name is resolved through the resources
    // of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported, even when more views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
