/*
 * Binds the home screen layout to typed view references. The inflate overloads inflate the
 * fragment_home layout and pass its root to bind. bind looks up each required descendant by id,
 * wraps the two included layouts in their own binding objects, and stores everything in final
 * fields. The root must be a RelativeLayout, because bind casts it twice. Looking up a child whose
 * id is absent stops at that first id and throws a NullPointerException naming it. Callers then
 * read views directly from the public fields, and getRoot returns the view to hand to the
 * fragment.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.brivonix.sass.R;
import com.brivonix.sass.view.NonScrollableRecyclerView;
import com.shehuan.niv.NiceImageView;

/**
 * An instance only exists once every required view has been found, so each public field can be
 * used without null checks for as long as the binding is held.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as rlContainer. Both come from the view passed to bind, one kept privately for
   * getRoot and one exposed publicly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager adPaper;

  @NonNull
  public final ImageView iconCourseMore;

  @NonNull
  public final ImageView iconExcellentCourse;

  @NonNull
  public final ImageView iconFree;

  @NonNull
  public final ImageView iconLive;

  @NonNull
  public final ImageView iconProfile;

  @NonNull
  public final ImageView iconTJZZ;

  @NonNull
  public final ImageView iconZt;

  /**
   * indicator01 to indicator09 are nine separate fields, each found by its own id. Nothing in this
   * class links them to adPaper or to each other.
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
  public final NiceImageView ivMember1;

  @NonNull
  public final NiceImageView ivMember2;

  @NonNull
  public final LinearLayout llAdvContainer;

  @NonNull
  public final ConstraintLayout llCourseMore;

  @NonNull
  public final ConstraintLayout llExcellentCourse;

  @NonNull
  public final ConstraintLayout llFree;

  @NonNull
  public final ConstraintLayout llLatestLive;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final ConstraintLayout llProfile;

  @NonNull
  public final ConstraintLayout llTJZZ;

  @NonNull
  public final ConstraintLayout llZt;

  /**
   * Declared with the project's NonScrollableRecyclerView subclass, so the layout must use that
   * exact class for rc_Course_Good. A plain RecyclerView there would fail with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final NonScrollableRecyclerView rcCourseGood;

  @NonNull
  public final RecyclerView rcExcellentCourse;

  @NonNull
  public final RecyclerView rcFree;

  @NonNull
  public final RecyclerView rcProfile;

  @NonNull
  public final RecyclerView recycleLatestLive;

  @NonNull
  public final RecyclerView recycleTJZZ;

  @NonNull
  public final RecyclerView recycleZT;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so it always refers to the same
   * view as getRoot.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Holds the binding object of an included layout, not a view. Use its own getRoot to reach the
   * footer view itself.
   */
  @NonNull
  public final LayoutClassicFooterBinding swipeLoadMoreFooter;

  /**
   * Also a nested binding built from the swipe_refresh_header view rather than the view itself.
   */
  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final ScrollView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvCourseAll;

  @NonNull
  public final TextView tvCourseMoreGood;

  @NonNull
  public final TextView tvExcellentCourse;

  @NonNull
  public final TextView tvExcellentMore;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeCourse;

  @NonNull
  public final TextView tvFreeMore;

  @NonNull
  public final TextView tvFreePrfile;

  @NonNull
  public final TextView tvFreeZt;

  @NonNull
  public final TextView tvLatestLive;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveMore;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvProfileMore;

  @NonNull
  public final TextView tvTJZZMore;

  @NonNull
  public final TextView tvTjzz;

  @NonNull
  public final TextView tvZt;

  @NonNull
  public final TextView tvZtMore;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, which
   * means the compiler cannot catch two arguments of the same type passed in the wrong order.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager adPaper,
      @NonNull ImageView iconCourseMore, @NonNull ImageView iconExcellentCourse,
      @NonNull ImageView iconFree, @NonNull ImageView iconLive, @NonNull ImageView iconProfile,
      @NonNull ImageView iconTJZZ, @NonNull ImageView iconZt, @NonNull ImageView indicator01,
      @NonNull ImageView indicator02, @NonNull ImageView indicator03,
      @NonNull ImageView indicator04, @NonNull ImageView indicator05,
      @NonNull ImageView indicator06, @NonNull ImageView indicator07,
      @NonNull ImageView indicator08, @NonNull ImageView indicator09,
      @NonNull NiceImageView ivMember1, @NonNull NiceImageView ivMember2,
      @NonNull LinearLayout llAdvContainer, @NonNull ConstraintLayout llCourseMore,
      @NonNull ConstraintLayout llExcellentCourse, @NonNull ConstraintLayout llFree,
      @NonNull ConstraintLayout llLatestLive, @NonNull LinearLayout llMember,
      @NonNull ConstraintLayout llProfile, @NonNull ConstraintLayout llTJZZ,
      @NonNull ConstraintLayout llZt, @NonNull NonScrollableRecyclerView rcCourseGood,
      @NonNull RecyclerView rcExcellentCourse, @NonNull RecyclerView rcFree,
      @NonNull RecyclerView rcProfile, @NonNull RecyclerView recycleLatestLive,
      @NonNull RecyclerView recycleTJZZ, @NonNull RecyclerView recycleZT,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlContainer,
      @NonNull LayoutClassicFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull ScrollView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout, @NonNull TextView tvCourseAll,
      @NonNull TextView tvCourseMoreGood, @NonNull TextView tvExcellentCourse,
      @NonNull TextView tvExcellentMore, @NonNull TextView tvFree, @NonNull TextView tvFreeCourse,
      @NonNull TextView tvFreeMore, @NonNull TextView tvFreePrfile, @NonNull TextView tvFreeZt,
      @NonNull TextView tvLatestLive, @NonNull TextView tvLive, @NonNull TextView tvLiveMore,
      @NonNull TextView tvProfile, @NonNull TextView tvProfileMore, @NonNull TextView tvTJZZMore,
      @NonNull TextView tvTjzz, @NonNull TextView tvZt, @NonNull TextView tvZtMore) {
    this.rootView = rootView;
    this.adPaper = adPaper;
    this.iconCourseMore = iconCourseMore;
    this.iconExcellentCourse = iconExcellentCourse;
    this.iconFree = iconFree;
    this.iconLive = iconLive;
    this.iconProfile = iconProfile;
    this.iconTJZZ = iconTJZZ;
    this.iconZt = iconZt;
    this.indicator01 = indicator01;
    this.indicator02 = indicator02;
    this.indicator03 = indicator03;
    this.indicator04 = indicator04;
    this.indicator05 = indicator05;
    this.indicator06 = indicator06;
    this.indicator07 = indicator07;
    this.indicator08 = indicator08;
    this.indicator09 = indicator09;
    this.ivMember1 = ivMember1;
    this.ivMember2 = ivMember2;
    this.llAdvContainer = llAdvContainer;
    this.llCourseMore = llCourseMore;
    this.llExcellentCourse = llExcellentCourse;
    this.llFree = llFree;
    this.llLatestLive = llLatestLive;
    this.llMember = llMember;
    this.llProfile = llProfile;
    this.llTJZZ = llTJZZ;
    this.llZt = llZt;
    this.rcCourseGood = rcCourseGood;
    this.rcExcellentCourse = rcExcellentCourse;
    this.rcFree = rcFree;
    this.rcProfile = rcProfile;
    this.recycleLatestLive = recycleLatestLive;
    this.recycleTJZZ = recycleTJZZ;
    this.recycleZT = recycleZT;
    this.rlBanner = rlBanner;
    this.rlContainer = rlContainer;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvCourseAll = tvCourseAll;
    this.tvCourseMoreGood = tvCourseMoreGood;
    this.tvExcellentCourse = tvExcellentCourse;
    this.tvExcellentMore = tvExcellentMore;
    this.tvFree = tvFree;
    this.tvFreeCourse = tvFreeCourse;
    this.tvFreeMore = tvFreeMore;
    this.tvFreePrfile = tvFreePrfile;
    this.tvFreeZt = tvFreeZt;
    this.tvLatestLive = tvLatestLive;
    this.tvLive = tvLive;
    this.tvLiveMore = tvLiveMore;
    this.tvProfile = tvProfile;
    this.tvProfileMore = tvProfileMore;
    this.tvTJZZMore = tvTJZZMore;
    this.tvTjzz = tvTjzz;
    this.tvZt = tvZt;
    this.tvZtMore = tvZtMore;
  }

  /**
   * Returns the inflated or bound root typed as RelativeLayout, which narrows the View return type
   * of the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater ignores the layout_ attributes of
   * the root. The caller must attach the root and give it layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent is still
    // used to build the root's layout parameters, and attaching is handled separately below, so
    // the returned root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same id checks apply whether the layout was just
    // inflated or came from elsewhere.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the root of this layout. If it is not a RelativeLayout, the
   * cast fails with a ClassCastException, and a tree lacking any listed id ends in the
   * NullPointerException below.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block, which skips the return and falls
    // through to the error code after it. For example, if tv_zt is missing, id still holds
    // R.id.tv_zt when the break runs, and the message names that resource.
    missingId: {
      id = R.id.adPaper;
      // findChildViewById returns a generically typed view, so the cast to ViewPager happens on
      // assignment. A view with the right id but the wrong class therefore throws
      // ClassCastException instead of being reported as missing.
      ViewPager adPaper = ViewBindings.findChildViewById(rootView, id);
      if (adPaper == null) {
        break missingId;
      }

      // Lookups run in field-declaration order and stop at the first missing id. If several views
      // are absent, only the earliest in this sequence is reported.
      id = R.id.icon_Course_More;
      ImageView iconCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (iconCourseMore == null) {
        break missingId;
      }

      id = R.id.icon_excellent_course;
      ImageView iconExcellentCourse = ViewBindings.findChildViewById(rootView, id);
      if (iconExcellentCourse == null) {
        break missingId;
      }

      id = R.id.icon_free;
      ImageView iconFree = ViewBindings.findChildViewById(rootView, id);
      if (iconFree == null) {
        break missingId;
      }

      id = R.id.icon_Live;
      ImageView iconLive = ViewBindings.findChildViewById(rootView, id);
      if (iconLive == null) {
        break missingId;
      }

      id = R.id.icon_profile;
      ImageView iconProfile = ViewBindings.findChildViewById(rootView, id);
      if (iconProfile == null) {
        break missingId;
      }

      id = R.id.icon_TJZZ;
      ImageView iconTJZZ = ViewBindings.findChildViewById(rootView, id);
      if (iconTJZZ == null) {
        break missingId;
      }

      id = R.id.icon_zt;
      ImageView iconZt = ViewBindings.findChildViewById(rootView, id);
      if (iconZt == null) {
        break missingId;
      }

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

      id = R.id.ll_Course_More;
      ConstraintLayout llCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (llCourseMore == null) {
        break missingId;
      }

      id = R.id.ll_excellentCourse;
      ConstraintLayout llExcellentCourse = ViewBindings.findChildViewById(rootView, id);
      if (llExcellentCourse == null) {
        break missingId;
      }

      id = R.id.ll_free;
      ConstraintLayout llFree = ViewBindings.findChildViewById(rootView, id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.ll_LatestLive;
      ConstraintLayout llLatestLive = ViewBindings.findChildViewById(rootView, id);
      if (llLatestLive == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      ConstraintLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_TJZZ;
      ConstraintLayout llTJZZ = ViewBindings.findChildViewById(rootView, id);
      if (llTJZZ == null) {
        break missingId;
      }

      id = R.id.ll_zt;
      ConstraintLayout llZt = ViewBindings.findChildViewById(rootView, id);
      if (llZt == null) {
        break missingId;
      }

      // The assignment casts to NonScrollableRecyclerView. This lookup is stricter than the
      // RecyclerView lookups that follow.
      id = R.id.rc_Course_Good;
      NonScrollableRecyclerView rcCourseGood = ViewBindings.findChildViewById(rootView, id);
      if (rcCourseGood == null) {
        break missingId;
      }

      id = R.id.rcExcellentCourse;
      RecyclerView rcExcellentCourse = ViewBindings.findChildViewById(rootView, id);
      if (rcExcellentCourse == null) {
        break missingId;
      }

      id = R.id.rc_free;
      RecyclerView rcFree = ViewBindings.findChildViewById(rootView, id);
      if (rcFree == null) {
        break missingId;
      }

      id = R.id.rcProfile;
      RecyclerView rcProfile = ViewBindings.findChildViewById(rootView, id);
      if (rcProfile == null) {
        break missingId;
      }

      id = R.id.recycleLatestLive;
      RecyclerView recycleLatestLive = ViewBindings.findChildViewById(rootView, id);
      if (recycleLatestLive == null) {
        break missingId;
      }

      id = R.id.recycleTJZZ;
      RecyclerView recycleTJZZ = ViewBindings.findChildViewById(rootView, id);
      if (recycleTJZZ == null) {
        break missingId;
      }

      id = R.id.recycleZT;
      RecyclerView recycleZT = ViewBindings.findChildViewById(rootView, id);
      if (recycleZT == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so there is no null check, and id still holds
      // R.id.rl_banner at this point. The ClassCastException for a non-RelativeLayout root is
      // raised here, before the remaining lookups run.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.swipe_load_more_footer;
      // The included footer is found as a plain View, because its contents are handled by a
      // separate binding class.
      View swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // Nothing here catches a failure raised inside the nested bind. Such errors propagate
      // directly and do not pass through the missingId message below.
      LayoutClassicFooterBinding binding_swipeLoadMoreFooter = LayoutClassicFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // Wrapped the same way as the footer. The binding object, not the header view, is what
      // reaches the constructor.
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      // Looked up directly from the root like every other view, so its placement inside the layout
      // tree does not matter, only that some descendant carries the id.
      ScrollView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // From here on, every lookup is a TextView. A missing one still aborts the whole binding,
      // because each field is required.
      id = R.id.tv_Course_All;
      TextView tvCourseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAll == null) {
        break missingId;
      }

      id = R.id.tv_Course_MoreGood;
      TextView tvCourseMoreGood = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseMoreGood == null) {
        break missingId;
      }

      id = R.id.tv_excellent_course;
      TextView tvExcellentCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvExcellentCourse == null) {
        break missingId;
      }

      id = R.id.tv_excellent_more;
      TextView tvExcellentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExcellentMore == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_course;
      TextView tvFreeCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCourse == null) {
        break missingId;
      }

      id = R.id.tv_free_more;
      TextView tvFreeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMore == null) {
        break missingId;
      }

      id = R.id.tv_free_prfile;
      TextView tvFreePrfile = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePrfile == null) {
        break missingId;
      }

      id = R.id.tv_free_zt;
      TextView tvFreeZt = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeZt == null) {
        break missingId;
      }

      id = R.id.tv_latest_live;
      TextView tvLatestLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestLive == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_more;
      TextView tvLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMore == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_more;
      TextView tvProfileMore = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMore == null) {
        break missingId;
      }

      id = R.id.tv_TJZZ_more;
      TextView tvTJZZMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTJZZMore == null) {
        break missingId;
      }

      id = R.id.tv_tjzz;
      TextView tvTjzz = ViewBindings.findChildViewById(rootView, id);
      if (tvTjzz == null) {
        break missingId;
      }

      id = R.id.tv_zt;
      TextView tvZt = ViewBindings.findChildViewById(rootView, id);
      if (tvZt == null) {
        break missingId;
      }

      // The last required lookup. Once past it, every local is assigned and non-null, and because
      // these locals are scoped to the labeled block, the construction must stay inside it.
      id = R.id.tv_zt_more;
      TextView tvZtMore = ViewBindings.findChildViewById(rootView, id);
      if (tvZtMore == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. rlContainer is the same
      // root passed again, and the two nested bindings take the positions of their views.
      return new FragmentHomeBinding((RelativeLayout) rootView, adPaper, iconCourseMore,
          iconExcellentCourse, iconFree, iconLive, iconProfile, iconTJZZ, iconZt, indicator01,
          indicator02, indicator03, indicator04, indicator05, indicator06, indicator07, indicator08,
          indicator09, ivMember1, ivMember2, llAdvContainer, llCourseMore, llExcellentCourse,
          llFree, llLatestLive, llMember, llProfile, llTJZZ, llZt, rcCourseGood, rcExcellentCourse,
          rcFree, rcProfile, recycleLatestLive, recycleTJZZ, recycleZT, rlBanner, rlContainer,
          binding_swipeLoadMoreFooter, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          tvCourseAll, tvCourseMoreGood, tvExcellentCourse, tvExcellentMore, tvFree, tvFreeCourse,
          tvFreeMore, tvFreePrfile, tvFreeZt, tvLatestLive, tvLive, tvLiveMore, tvProfile,
          tvProfileMore, tvTJZZMore, tvTjzz, tvZt, tvZtMore);
    }
    // Reached only through a break, with id holding the last id tried. getResourceName turns it
    // into a package:type/entry string, and it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException so a broken layout fails at bind time instead of later at a
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
