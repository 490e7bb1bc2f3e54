/*
 * Wraps one inflated layout_bottom_actionbar layout: a LinearLayout root and fourteen required
 * children, a button, ten LinearLayouts and four TextViews. Each inflate overload hands its root
 * to bind. bind looks up every child by id in field order and builds the binding only if all
 * fourteen are found. Both the free and the pay bar containers, and the controls inside each, are
 * required together, so the layout must contain every one of them even if a screen shows only one
 * bar. A single missing id stops the whole bind with an exception naming it.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutBottomActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAudiorecord;

  @NonNull
  public final LinearLayout llBlankFree;

  /**
   * Both llBottomBarFree and llBottomBarPay are held at once; the binding does not pick between
   * them, so callers decide which one to show.
   */
  @NonNull
  public final LinearLayout llBottomBarFree;

  @NonNull
  public final LinearLayout llBottomBarPay;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llJoinFree;

  @NonNull
  public final LinearLayout llNoteFree;

  @NonNull
  public final LinearLayout llZixun;

  @NonNull
  public final LinearLayout llZixunFree;

  @NonNull
  public final TextView tvAdd2car;

  @NonNull
  public final TextView tvBuynow;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvJoinFree;

  private LayoutBottomActionbarBinding(@NonNull LinearLayout rootView, @NonNull Button btnAudiorecord,
      @NonNull LinearLayout llBlankFree, @NonNull LinearLayout llBottomBarFree,
      @NonNull LinearLayout llBottomBarPay, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llJoinFree,
      @NonNull LinearLayout llNoteFree, @NonNull LinearLayout llZixun,
      @NonNull LinearLayout llZixunFree, @NonNull TextView tvAdd2car, @NonNull TextView tvBuynow,
      @NonNull TextView tvCarCount, @NonNull TextView tvJoinFree) {
    this.rootView = rootView;
    this.btnAudiorecord = btnAudiorecord;
    this.llBlankFree = llBlankFree;
    this.llBottomBarFree = llBottomBarFree;
    this.llBottomBarPay = llBottomBarPay;
    this.llCar = llCar;
    this.llDownload = llDownload;
    this.llJoinFree = llJoinFree;
    this.llNoteFree = llNoteFree;
    this.llZixun = llZixun;
    this.llZixunFree = llZixunFree;
    this.tvAdd2car = tvAdd2car;
    this.tvBuynow = tvBuynow;
    this.tvCarCount = tvCarCount;
    this.tvJoinFree = tvJoinFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params because attachToParent is false;
    // attaching is a separate step. When it is requested, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_bottom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomActionbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fourteen lookups run in a fixed order, and the first miss ends the block. For example, if
    // ll_car and tv_buynow are both absent, the error names ll_car because it comes fifth and
    // tv_buynow twelfth.
    missingId: {
      id = R.id.btn_audiorecord;
      Button btnAudiorecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAudiorecord == null) {
        break missingId;
      }

      id = R.id.ll_blank_free;
      LinearLayout llBlankFree = ViewBindings.findChildViewById(rootView, id);
      if (llBlankFree == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar_free;
      LinearLayout llBottomBarFree = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBarFree == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar_pay;
      LinearLayout llBottomBarPay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBarPay == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_join_free;
      LinearLayout llJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (llJoinFree == null) {
        break missingId;
      }

      id = R.id.ll_note_free;
      LinearLayout llNoteFree = ViewBindings.findChildViewById(rootView, id);
      if (llNoteFree == null) {
        break missingId;
      }

      id = R.id.ll_zixun;
      LinearLayout llZixun = ViewBindings.findChildViewById(rootView, id);
      if (llZixun == null) {
        break missingId;
      }

      id = R.id.ll_zixun_free;
      LinearLayout llZixunFree = ViewBindings.findChildViewById(rootView, id);
      if (llZixunFree == null) {
        break missingId;
      }

      id = R.id.tv_add2car;
      TextView tvAdd2car = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd2car == null) {
        break missingId;
      }

      id = R.id.tv_buynow;
      TextView tvBuynow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuynow == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      TextView tvCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_join_free;
      TextView tvJoinFree = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinFree == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all fourteen children were found.
      return new LayoutBottomActionbarBinding((LinearLayout) rootView, btnAudiorecord, llBlankFree,
          llBottomBarFree, llBottomBarPay, llCar, llDownload, llJoinFree, llNoteFree, llZixun,
          llZixunFree, tvAdd2car, tvBuynow, tvCarCount, tvJoinFree);
    }
    // id holds the last value set before the break, which is the missing view, and getResourceName
    // expands it to a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
