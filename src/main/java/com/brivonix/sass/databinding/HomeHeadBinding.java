/*
 * Exposes the views of the home_head layout as final, typed fields on one object. Callers get an
 * instance from inflate, which inflates R.layout.home_head and passes the root to bind, or they
 * call bind directly on a view already built from that layout. bind looks up 49 child views by ID
 * in a fixed order and stops at the first one it cannot find, throwing an exception that names
 * that ID. Only when every lookup succeeds does it pass all the views to the private constructor.
 * The finished object holds nothing beyond these references and the root, which getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivonix.sass.R;
import com.shehuan.niv.NiceImageView;

/**
 * Final and with a private constructor, so instances come only from the static inflate and bind
 * methods.
 */
public final class HomeHeadBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and reached through getRoot; bind builds an instance only
     * if this view can be cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * ViewPager found under the ID adPaper. Like every public field here, it is assigned once in
     * the constructor and is never null once bind returns, because bind checks each lookup before
     * constructing.
     */
    @NonNull
    public final ViewPager adPaper;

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
     * First of nine ImageViews, indicator01 through indicator09, each bound to its own ID; bind
     * fails if any one of the nine is absent from the layout.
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

    /**
     * ivMember1 and ivMember2 are NiceImageView instances from the com.shehuan.niv library. The
     * view under each ID must be of that class, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final NiceImageView ivMember1;

    @NonNull
    public final NiceImageView ivMember2;

    /**
     * LinearLayout under ll_adv_container. This field and llMember are LinearLayouts, while the
     * other ll-prefixed fields are ConstraintLayouts, and each view in the layout must match its
     * declared type.
     */
    @NonNull
    public final LinearLayout llAdvContainer;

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
     * First of six RecyclerViews. bind only finds them and sets no adapter or layout manager on
     * any of them.
     */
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
     * First of sixteen TextViews, running from tvExcellentCourse to tvZtMore. tvTjzz comes from
     * tv_tjzz and tvTJZZMore from tv_TJZZ_more, which are two distinct IDs that differ in case.
     */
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

    private HomeHeadBinding(@NonNull LinearLayout rootView, @NonNull ViewPager adPaper,
            @NonNull ImageView iconExcellentCourse, @NonNull ImageView iconFree,
            @NonNull ImageView iconLive, @NonNull ImageView iconProfile, @NonNull ImageView iconTJZZ,
            @NonNull ImageView iconZt, @NonNull ImageView indicator01, @NonNull ImageView indicator02,
            @NonNull ImageView indicator03, @NonNull ImageView indicator04,
            @NonNull ImageView indicator05, @NonNull ImageView indicator06,
            @NonNull ImageView indicator07, @NonNull ImageView indicator08,
            @NonNull ImageView indicator09, @NonNull NiceImageView ivMember1,
            @NonNull NiceImageView ivMember2, @NonNull LinearLayout llAdvContainer,
            @NonNull ConstraintLayout llExcellentCourse, @NonNull ConstraintLayout llFree,
            @NonNull ConstraintLayout llLatestLive, @NonNull LinearLayout llMember,
            @NonNull ConstraintLayout llProfile, @NonNull ConstraintLayout llTJZZ,
            @NonNull ConstraintLayout llZt, @NonNull RecyclerView rcExcellentCourse,
            @NonNull RecyclerView rcFree, @NonNull RecyclerView rcProfile,
            @NonNull RecyclerView recycleLatestLive, @NonNull RecyclerView recycleTJZZ,
            @NonNull RecyclerView recycleZT, @NonNull RelativeLayout rlBanner,
            @NonNull TextView tvExcellentCourse, @NonNull TextView tvExcellentMore,
            @NonNull TextView tvFree, @NonNull TextView tvFreeCourse, @NonNull TextView tvFreeMore,
            @NonNull TextView tvFreePrfile, @NonNull TextView tvFreeZt,
            @NonNull TextView tvLatestLive, @NonNull TextView tvLive,
            @NonNull TextView tvLiveMore, @NonNull TextView tvProfile,
            @NonNull TextView tvProfileMore, @NonNull TextView tvTJZZMore, @NonNull TextView tvTjzz,
            @NonNull TextView tvZt, @NonNull TextView tvZtMore) {
        // Plain assignments with no further checks; the final fields fix each reference for the
        // binding's lifetime, though the views themselves stay mutable.
        this.rootView = rootView;
        this.adPaper = adPaper;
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
        this.llExcellentCourse = llExcellentCourse;
        this.llFree = llFree;
        this.llLatestLive = llLatestLive;
        this.llMember = llMember;
        this.llProfile = llProfile;
        this.llTJZZ = llTJZZ;
        this.llZt = llZt;
        this.rcExcellentCourse = rcExcellentCourse;
        this.rcFree = rcFree;
        this.rcProfile = rcProfile;
        this.recycleLatestLive = recycleLatestLive;
        this.recycleTJZZ = recycleTJZZ;
        this.recycleZT = recycleZT;
        this.rlBanner = rlBanner;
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
     * Meets the ViewBinding contract by returning the layout root, narrowed to LinearLayout
     * because bind already cast it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). The view is built with no parent, so it is not
     * attached and gets no layout params from a parent.
     */
    @NonNull
    public static HomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.home_head and binds it. parent may be null only when attachToParent is
     * false, because attaching calls parent.addView.
     */
    @NonNull
    public static HomeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own top view rather
        // than parent. Passing parent still lets the inflater create layout params suited to that
        // parent.
        View root = inflater.inflate(R.layout.home_head, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout's top view, which is
        // what bind must receive.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may throw if a required ID is missing; when attachToParent is true, the view has
        // already been added to parent by that point.
        return bind(root);
    }

    /**
     * Builds a binding from any view tree that holds all 49 IDs with matching view types and has a
     * LinearLayout root; it inflates nothing itself.
     */
    @NonNull
    public static HomeHeadBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value can still be read after a break,
        // when it holds the ID that failed.
        int id;
        // Each step sets id, looks up the view and breaks out on null. Passing the final check
        // reaches the return, so the code after the block runs only when a view is missing.
        missingId: {
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself. If rootView is not a ViewGroup it returns null, and bind stops here at
            // adPaper.
            id = R.id.adPaper;
            ViewPager adPaper = ViewBindings.findChildViewById(rootView, id);
            if (adPaper == null) {
                break missingId;
            }

            id = R.id.icon_excellent_course;
            ImageView iconExcellentCourse = ViewBindings.findChildViewById(rootView, id);
            if (iconExcellentCourse == null) {
                // Example: if adPaper is present but icon_excellent_course is not, id stays at
                // R.id.icon_excellent_course, the break skips the remaining 47 lookups, and the
                // exception names that ID.
                break missingId;
            }

            id = R.id.icon_free;
            ImageView iconFree = ViewBindings.findChildViewById(rootView, id);
            if (iconFree == null) {
                break missingId;
            }

            // The ID is spelled icon_Live with a capital L; resource IDs are case sensitive, so
            // the layout must use that exact spelling.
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

            // Last of the nine indicators. Lookups run in the order written, so when several IDs
            // are missing, only the first one in this sequence is reported.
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

            // Each ID is looked up on its own, searching at any depth below rootView's children,
            // so nesting within the layout does not matter to bind.
            id = R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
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

            // The ID is used exactly as spelled, tv_free_prfile, and the layout must contain a
            // view under that name.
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

            // Final lookup; if it succeeds, all 49 views are known to be non-null and control
            // falls through to the constructor call.
            id = R.id.tv_zt_more;
            TextView tvZtMore = ViewBindings.findChildViewById(rootView, id);
            if (tvZtMore == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException here, even though every child lookup succeeded.
            return new HomeHeadBinding((LinearLayout) rootView, adPaper, iconExcellentCourse,
                    iconFree, iconLive, iconProfile, iconTJZZ, iconZt, indicator01, indicator02,
                    indicator03, indicator04, indicator05, indicator06, indicator07, indicator08,
                    indicator09, ivMember1, ivMember2, llAdvContainer, llExcellentCourse, llFree,
                    llLatestLive, llMember, llProfile, llTJZZ, llZt, rcExcellentCourse, rcFree,
                    rcProfile, recycleLatestLive, recycleTJZZ, recycleZT, rlBanner,
                    tvExcellentCourse, tvExcellentMore, tvFree, tvFreeCourse, tvFreeMore,
                    tvFreePrfile, tvFreeZt, tvLatestLive, tvLive, tvLiveMore, tvProfile,
                    tvProfileMore, tvTJZZMore, tvTjzz, tvZt, tvZtMore);
        }
        // Reached only through a break. getResourceName turns the failing ID into a name of the
        // form package:id/entry, for example one ending in id/tv_zt_more if that was the only
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned, because construction happens only on the success
        // path above; the failure surfaces as this exception carrying the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
