/*
 * Holds typed references to the views of the home pick layout: a RoundLinearLayout root, a header
 * image, two included course cards bound through their own binding classes, and several text and
 * layout views. Both inflate overloads build the view tree from R.layout.layout_home_pick and pass
 * it to bind, which also works on a tree inflated elsewhere. bind looks up each required id in a
 * fixed order. It either builds the binding with every reference set or throws, naming the first
 * id it could not find.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.brivonix.sass.R;

/**
 * ViewBinding class for layout file 'layout_home_pick.xml'.
 */
public final class LayoutHomePickBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the tree it is given to this type, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  /**
   * Nested binding for the included card under id in_new, built by
   * LayoutCourseCardNewBinding.bind, so that card's own child views are resolved too.
   */
  @NonNull
  public final LayoutCourseCardNewBinding inNew;

  @NonNull
  public final LayoutCourseCardVipBinding inVip;

  @NonNull
  public final RoundLinearLayout llPick1;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final TextView tvPickPrice;

  @NonNull
  public final TextView tvPickTeacher;

  @NonNull
  public final RoundTextView tvPickTeacher1;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvPickTitle;

  @NonNull
  public final TextView tvPrice;

  private LayoutHomePickBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView imgHeader,
      @NonNull LayoutCourseCardNewBinding inNew, @NonNull LayoutCourseCardVipBinding inVip,
      @NonNull RoundLinearLayout llPick1, @NonNull LinearLayout llSeeAll,
      @NonNull TextView tvPickPrice, @NonNull TextView tvPickTeacher,
      @NonNull RoundTextView tvPickTeacher1, @NonNull TextView tvPickTime,
      @NonNull TextView tvPickTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.inNew = inNew;
    this.inVip = inVip;
    this.llPick1 = llPick1;
    this.llSeeAll = llSeeAll;
    this.tvPickPrice = tvPickPrice;
    this.tvPickTeacher = tvPickTeacher;
    this.tvPickTeacher1 = tvPickTeacher1;
    this.tvPickTime = tvPickTime;
    this.tvPickTitle = tvPickTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and has no container to build layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for the root without adding
    // it. The explicit addView below does the attaching, and attachToParent true with a null
    // parent fails with NullPointerException there.
    View root = inflater.inflate(R.layout.layout_home_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still names the absent view.
    // Lookups run in the order shown: if tv_pick_price and tvPrice were both missing, the message
    // names tv_pick_price.
    missingId: {
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.in_new;
      View inNew = ViewBindings.findChildViewById(rootView, id);
      if (inNew == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside the card surfaces as that class's own
      // exception, before the lookups for in_vip and later ids run.
      LayoutCourseCardNewBinding binding_inNew = LayoutCourseCardNewBinding.bind(inNew);

      id = R.id.in_vip;
      View inVip = ViewBindings.findChildViewById(rootView, id);
      if (inVip == null) {
        break missingId;
      }
      LayoutCourseCardVipBinding binding_inVip = LayoutCourseCardVipBinding.bind(inVip);

      id = R.id.ll_pick1;
      RoundLinearLayout llPick1 = ViewBindings.findChildViewById(rootView, id);
      if (llPick1 == null) {
        break missingId;
      }

      id = R.id.ll_see_all;
      LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_pick_price;
      TextView tvPickPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPickPrice == null) {
        break missingId;
      }

      id = R.id.tv_pick_teacher;
      TextView tvPickTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTeacher == null) {
        break missingId;
      }

      id = R.id.tv_pick_teacher1;
      RoundTextView tvPickTeacher1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTeacher1 == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_pick_title;
      TextView tvPickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutHomePickBinding((RoundLinearLayout) rootView, imgHeader, binding_inNew,
          binding_inVip, llPick1, llSeeAll, tvPickPrice, tvPickTeacher, tvPickTeacher1, tvPickTime,
          tvPickTitle, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
