/*
 * Binds the views of the fragment_my layout, whose root is a RelativeLayout, to typed fields.
 * inflate creates the layout and hands the root to bind. bind looks up each child view by id in a
 * fixed order and builds the binding only if every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. Two fields differ from plain lookups:
 * rlContainer is the root itself, and titleBar is a nested LayoutMyTitlebarBinding built from the
 * view found under title_bar.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final RoundImageView imgMyHeader;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgZHYT;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll04;

  @NonNull
  public final LinearLayout ll05;

  @NonNull
  public final LinearLayout llLzContainer;

  @NonNull
  public final LinearLayout llZHYT;

  @NonNull
  public final LinearLayout llqyzx;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView qyzx;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * A nested binding object rather than a View; bind creates it from the view with id title_bar.
   */
  @NonNull
  public final LayoutMyTitlebarBinding titleBar;

  @NonNull
  public final TextView tvDingdan;

  @NonNull
  public final TextView tvMyCourse;

  @NonNull
  public final TextView tvZixun;

  /**
   * Called only from bind once every required view and the nested title-bar binding exist, so each
   * field is non-null for the life of the instance.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLive,
      @NonNull RoundImageView imgMyHeader, @NonNull ImageView imgRecord, @NonNull ImageView imgZHYT,
      @NonNull LinearLayout ll01, @NonNull LinearLayout ll03, @NonNull LinearLayout ll04,
      @NonNull LinearLayout ll05, @NonNull LinearLayout llLzContainer,
      @NonNull LinearLayout llZHYT, @NonNull LinearLayout llqyzx, @NonNull TextView name,
      @NonNull TextView qyzx, @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlHeader,
      @NonNull LayoutMyTitlebarBinding titleBar, @NonNull TextView tvDingdan,
      @NonNull TextView tvMyCourse, @NonNull TextView tvZixun) {
    this.rootView = rootView;
    this.imgLive = imgLive;
    this.imgMyHeader = imgMyHeader;
    this.imgRecord = imgRecord;
    this.imgZHYT = imgZHYT;
    this.ll01 = ll01;
    this.ll03 = ll03;
    this.ll04 = ll04;
    this.ll05 = ll05;
    this.llLzContainer = llLzContainer;
    this.llZHYT = llZHYT;
    this.llqyzx = llqyzx;
    this.name = name;
    this.qyzx = qyzx;
    this.rlContainer = rlContainer;
    this.rlHeader = rlHeader;
    this.titleBar = titleBar;
    this.tvDingdan = tvDingdan;
    this.tvMyCourse = tvMyCourse;
    this.tvZixun = tvZixun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so that the same root can
    // then be passed to bind.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the id of the first view that
    // could not be found. For example, if img_live and img_my_header exist but img_record does
    // not, the exception names img_record and the remaining ids are never checked.
    missingId: {
      id = R.id.img_live;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.img_my_header;
      RoundImageView imgMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHeader == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.img_ZHYT;
      ImageView imgZHYT = ViewBindings.findChildViewById(rootView, id);
      if (imgZHYT == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll03;
      LinearLayout ll03 = ViewBindings.findChildViewById(rootView, id);
      if (ll03 == null) {
        break missingId;
      }

      id = R.id.ll04;
      LinearLayout ll04 = ViewBindings.findChildViewById(rootView, id);
      if (ll04 == null) {
        break missingId;
      }

      id = R.id.ll05;
      LinearLayout ll05 = ViewBindings.findChildViewById(rootView, id);
      if (ll05 == null) {
        break missingId;
      }

      id = R.id.ll_lz_container;
      LinearLayout llLzContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLzContainer == null) {
        break missingId;
      }

      id = R.id.ll_ZHYT;
      LinearLayout llZHYT = ViewBindings.findChildViewById(rootView, id);
      if (llZHYT == null) {
        break missingId;
      }

      id = R.id.llqyzx;
      LinearLayout llqyzx = ViewBindings.findChildViewById(rootView, id);
      if (llqyzx == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qyzx;
      TextView qyzx = ViewBindings.findChildViewById(rootView, id);
      if (qyzx == null) {
        break missingId;
      }

      // The root itself serves as rlContainer, so this step needs no lookup, leaves id unchanged
      // and cannot break out of the block.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is first found as a plain View; a null result reports title_bar as missing,
      // just like the other lookups.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built only after the title-bar view is known to exist, and it is
      // stored in place of the raw view.
      LayoutMyTitlebarBinding binding_titleBar = LayoutMyTitlebarBinding.bind(titleBar);

      id = R.id.tv_dingdan;
      TextView tvDingdan = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdan == null) {
        break missingId;
      }

      id = R.id.tv_my_course;
      TextView tvMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourse == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = ViewBindings.findChildViewById(rootView, id);
      if (tvZixun == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time here; the same object is passed both as
      // rootView and as rlContainer.
      return new FragmentMyBinding((RelativeLayout) rootView, imgLive, imgMyHeader, imgRecord,
          imgZHYT, ll01, ll03, ll04, ll05, llLzContainer, llZHYT, llqyzx, name, qyzx, rlContainer,
          rlHeader, binding_titleBar, tvDingdan, tvMyCourse, tvZixun);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
