/*
 * Binds a layout whose RelativeLayout root holds thirteen child views: four TextViews, three
 * ImageViews, four RelativeLayouts, a LinearLayout and a plain View. The root is exposed twice,
 * through getRoot() and as container. bind looks up each child by id in declaration order and
 * throws on the first one absent, naming its resource. inflate builds the tree from the layout
 * resource and then delegates to bind.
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

public final class LayoutPopAwPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batteryIdName;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by looking up an id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView deviceLocationName;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView imgAliChecked;

  @NonNull
  public final ImageView imgWechatChecked;

  /**
   * Declared as a plain View, so any view type at line_broke satisfies the binding.
   */
  @NonNull
  public final View lineBroke;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView navigation;

  /**
   * rl01, rl02, rlAli and rlWx are RelativeLayouts nested under the root. Each must keep that type
   * in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final RelativeLayout rl02;

  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView zulinzhouqi;

  /**
   * Only stores the references. bind has already checked every argument for null.
   */
  private LayoutPopAwPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView batteryIdName,
      @NonNull RelativeLayout container, @NonNull TextView deviceLocationName,
      @NonNull ImageView iconClose, @NonNull ImageView imgAliChecked,
      @NonNull ImageView imgWechatChecked, @NonNull View lineBroke,
      @NonNull LinearLayout llTotal, @NonNull TextView navigation, @NonNull RelativeLayout rl01,
      @NonNull RelativeLayout rl02, @NonNull RelativeLayout rlAli, @NonNull RelativeLayout rlWx,
      @NonNull TextView zulinzhouqi) {
    this.rootView = rootView;
    this.batteryIdName = batteryIdName;
    this.container = container;
    this.deviceLocationName = deviceLocationName;
    this.iconClose = iconClose;
    this.imgAliChecked = imgAliChecked;
    this.imgWechatChecked = imgWechatChecked;
    this.lineBroke = lineBroke;
    this.llTotal = llTotal;
    this.navigation = navigation;
    this.rl01 = rl01;
    this.rl02 = rl02;
    this.rlAli = rlAli;
    this.rlWx = rlWx;
    this.zulinzhouqi = zulinzhouqi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopAwPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopAwPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_pop_aw_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopAwPayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.battery_id_name;
      TextView batteryIdName = ViewBindings.findChildViewById(rootView, id);
      if (batteryIdName == null) {
        break missingId;
      }

      // No id is set for this step, so id still holds R.id.battery_id_name. A root that is not a
      // RelativeLayout throws ClassCastException here, before the later lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.device_location_name;
      TextView deviceLocationName = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationName == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_ali_checked;
      ImageView imgAliChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgAliChecked == null) {
        break missingId;
      }

      // The id is spelled img_Wechat_checked with a capital W, and the lookup matches that exact
      // resource name.
      id = R.id.img_Wechat_checked;
      ImageView imgWechatChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgWechatChecked == null) {
        break missingId;
      }

      id = R.id.line_broke;
      View lineBroke = ViewBindings.findChildViewById(rootView, id);
      if (lineBroke == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.navigation;
      TextView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several views are missing only the first is
      // reported. With both rl01 and rl_wx absent, the message names rl01.
      id = R.id.rl01;
      RelativeLayout rl01 = ViewBindings.findChildViewById(rootView, id);
      if (rl01 == null) {
        break missingId;
      }

      id = R.id.rl02;
      RelativeLayout rl02 = ViewBindings.findChildViewById(rootView, id);
      if (rl02 == null) {
        break missingId;
      }

      id = R.id.rl_ali;
      RelativeLayout rlAli = ViewBindings.findChildViewById(rootView, id);
      if (rlAli == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.zulinzhouqi;
      TextView zulinzhouqi = ViewBindings.findChildViewById(rootView, id);
      if (zulinzhouqi == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed. The container argument and the first
      // argument are the same RelativeLayout.
      return new LayoutPopAwPayBinding((RelativeLayout) rootView, batteryIdName, container,
          deviceLocationName, iconClose, imgAliChecked, imgWechatChecked, lineBroke, llTotal,
          navigation, rl01, rl02, rlAli, rlWx, zulinzhouqi);
    }
    // Maps the numeric id of the absent view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
