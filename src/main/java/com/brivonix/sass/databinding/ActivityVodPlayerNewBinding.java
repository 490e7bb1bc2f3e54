/*
 * Binds activity_vod_player_new, gathering the player view and its container, the tab strip and
 * pager, the bottom bar with its two text buttons, and the back and share icons. bind resolves all
 * of these once, in the fixed order of its checks, and stores them in final fields. Code holding
 * the binding can then wire up the player, tabs and buttons without further lookups. If any of the
 * ten ids is absent, nothing is built and a NullPointerException names that id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivonix.sass.R;
import com.brivonix.sass.gsy.LandLayoutVideo;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for activity_vod_player_new; the player sits in llPlayer, above the tabs and pages;
 * llBottom holds the consult and buy buttons.
 */
public final class ActivityVodPlayerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Declared as FrameLayout, and bind casts the view under ll_player to this type. Changing the
   * widget class in the XML must be matched here, or binding fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llPlayer;

  @NonNull
  public final LinearLayout llZixun;

  /**
   * A LandLayoutVideo from the app's gsy package. bind requires the view under player to be that
   * class or a subclass.
   */
  @NonNull
  public final LandLayoutVideo player;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final TextView tvZixun;

  /**
   * A classic ViewPager, not the ViewPager2 in FragmentTab3Binding. The two take different adapter
   * types (PagerAdapter versus RecyclerView.Adapter), so pager code does not carry over between
   * these screens.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityVodPlayerNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull LinearLayout llBottom, @NonNull FrameLayout llPlayer, @NonNull LinearLayout llZixun, @NonNull LandLayoutVideo player, @NonNull TabLayout tablayout, @NonNull TextView tvDuihuan, @NonNull TextView tvZixun, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llPlayer = llPlayer;
    this.llZixun = llZixun;
    this.player = player;
    this.tablayout = tablayout;
    this.tvDuihuan = tvDuihuan;
    this.tvZixun = tvZixun;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens on the next line when
    // asked. The returned root is therefore always this layout's own root view.
    View root = inflater.inflate(R.layout.activity_vod_player_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodPlayerNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_player;
      FrameLayout llPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.ll_zixun;
      LinearLayout llZixun = ViewBindings.findChildViewById(rootView, id);
      if (llZixun == null) {
        break missingId;
      }

      // player is looked up after the containers ll_bottom, ll_player and ll_zixun. The search
      // covers the whole subtree, so player is found even when nested inside ll_player.
      id = R.id.player;
      LandLayoutVideo player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_duihuan;
      TextView tvDuihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvDuihuan == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = ViewBindings.findChildViewById(rootView, id);
      if (tvZixun == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityVodPlayerNewBinding((LinearLayout) rootView, ivBack, ivShare, llBottom, llPlayer, llZixun, player, tablayout, tvDuihuan, tvZixun, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
