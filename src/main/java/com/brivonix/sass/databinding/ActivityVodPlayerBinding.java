/*
 * Gives typed access to the nine required views of the activity_vod_player layout, under a
 * RelativeLayout root. The inflate methods inflate the layout and hand the root to bind, which
 * looks up each view by id in a fixed order. bind builds the binding only when all nine are
 * present; otherwise it throws a NullPointerException naming the first one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.dl7.player.media.IjkPlayerView;
import com.brivonix.sass.R;
import com.brivonix.sass.record.view.BaseXTabLayout;

/**
 * All fields are final and filled once by the private constructor, which only bind reaches.
 */
public final class ActivityVodPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IjkPlayerView ijkplayView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llZixun;

  @NonNull
  public final BaseXTabLayout tablayout;

  @NonNull
  public final TextView tvDuihuan;

  /**
   * Declared as a plain View, so any widget class with this id passes the type check.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Copies the views bind found into the fields, with no checks of its own.
   */
  private ActivityVodPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull IjkPlayerView ijkplayView, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llZixun, @NonNull BaseXTabLayout tablayout,
      @NonNull TextView tvDuihuan, @NonNull View viewBottomLine, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ijkplayView = ijkplayView;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llZixun = llZixun;
    this.tablayout = tablayout;
    this.tvDuihuan = tvDuihuan;
    this.viewBottomLine = viewBottomLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, never the parent; attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.activity_vod_player, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With ll_zixun and viewpager both missing, the message names ll_zixun, because lookups run in
   * declaration order and stop at the first miss.
   */
  @NonNull
  public static ActivityVodPlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Labeled block left by break on any failed lookup, with id still holding that view's id.
    missingId: {
      id = R.id.ijkplayView;
      // Null when no descendant carries this id. A view of the wrong class throws
      // ClassCastException at this assignment.
      IjkPlayerView ijkplayView = ViewBindings.findChildViewById(rootView, id);
      if (ijkplayView == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_zixun;
      LinearLayout llZixun = ViewBindings.findChildViewById(rootView, id);
      if (llZixun == null) {
        break missingId;
      }

      id = R.id.tablayout;
      BaseXTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_duihuan;
      TextView tvDuihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvDuihuan == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityVodPlayerBinding((RelativeLayout) rootView, ijkplayView, ivShare, llBottom,
          llContent, llZixun, tablayout, tvDuihuan, viewBottomLine, viewpager);
    }
    // Only a break reaches this line; getResourceName gives the id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
