/*
 * Binds the pay pop-up layout, a RelativeLayout root with text views, an ImageView, two nested
 * RelativeLayouts and a plain View, to one object of final fields. Either inflate method creates
 * the tree and ends in bind, and bind can also take a tree built elsewhere. bind resolves
 * seventeen IDs in a fixed order and gives up at the first one it cannot find. Only a full set of
 * views reaches the private constructor, and the root is stored twice: as the value getRoot
 * returns and as the container field.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutPopPayOrdelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView batteryIdName;

  /**
   * No ID lookup fills this field. bind sets it to the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView deviceLocationName;

  @NonNull
  public final TextView deviceLocationValue;

  @NonNull
  public final ImageView iconClose;

  /**
   * Declared as a plain View, so any widget type at line_broke binds without a cast failure.
   */
  @NonNull
  public final View lineBroke;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final TextView netStatusName;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView phoneNumValue;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final RelativeLayout rl02;

  @NonNull
  public final TextView totalprice;

  @NonNull
  public final TextView totalpriceValue;

  @NonNull
  public final TextView tvBtnPlus;

  @NonNull
  public final TextView tvBtnReduce;

  @NonNull
  public final TextView zhouqiContent;

  @NonNull
  public final TextView zulinzhouqi;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private LayoutPopPayOrdelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView batteryIdName, @NonNull RelativeLayout container,
      @NonNull TextView deviceLocationName, @NonNull TextView deviceLocationValue,
      @NonNull ImageView iconClose, @NonNull View lineBroke, @NonNull TextView navigation,
      @NonNull TextView netStatusName, @NonNull TextView phoneNum, @NonNull TextView phoneNumValue,
      @NonNull RelativeLayout rl01, @NonNull RelativeLayout rl02, @NonNull TextView totalprice,
      @NonNull TextView totalpriceValue, @NonNull TextView tvBtnPlus, @NonNull TextView tvBtnReduce,
      @NonNull TextView zhouqiContent, @NonNull TextView zulinzhouqi) {
    this.rootView = rootView;
    this.batteryIdName = batteryIdName;
    this.container = container;
    this.deviceLocationName = deviceLocationName;
    this.deviceLocationValue = deviceLocationValue;
    this.iconClose = iconClose;
    this.lineBroke = lineBroke;
    this.navigation = navigation;
    this.netStatusName = netStatusName;
    this.phoneNum = phoneNum;
    this.phoneNumValue = phoneNumValue;
    this.rl01 = rl01;
    this.rl02 = rl02;
    this.totalprice = totalprice;
    this.totalpriceValue = totalpriceValue;
    this.tvBtnPlus = tvBtnPlus;
    this.tvBtnReduce = tvBtnReduce;
    this.zhouqiContent = zhouqiContent;
    this.zulinzhouqi = zulinzhouqi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopPayOrdelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and built without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopPayOrdelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is then called on it.
    // With false, parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_pop_pay_ordel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopPayOrdelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path below. id
    // always holds the ID that was being searched for when the jump happened.
    missingId: {
      id = R.id.battery_id_name;
      // The result is searched for under the root and cast to the declared type on assignment. A
      // view of another type at this ID throws ClassCastException, not the missing-view error.
      TextView batteryIdName = ViewBindings.findChildViewById(rootView, id);
      if (batteryIdName == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.device_location_name;
      TextView deviceLocationName = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationName == null) {
        break missingId;
      }

      id = R.id.deviceLocationValue;
      TextView deviceLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceLocationValue == null) {
        break missingId;
      }

      id = R.id.icon_close;
      // Needs an ImageView at icon_close. A TextView there would fail the cast on assignment
      // rather than trigger the missing-ID path.
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.line_broke;
      View lineBroke = ViewBindings.findChildViewById(rootView, id);
      if (lineBroke == null) {
        break missingId;
      }

      id = R.id.navigation;
      TextView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.net_status_name;
      TextView netStatusName = ViewBindings.findChildViewById(rootView, id);
      if (netStatusName == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.phoneNumValue;
      TextView phoneNumValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumValue == null) {
        break missingId;
      }

      id = R.id.rl01;
      // The nested layouts are checked exactly like the leaf views. The search reaches into the
      // root's descendants, so their own children, looked up elsewhere in this method, are found
      // as well.
      RelativeLayout rl01 = ViewBindings.findChildViewById(rootView, id);
      if (rl01 == null) {
        break missingId;
      }

      id = R.id.rl02;
      RelativeLayout rl02 = ViewBindings.findChildViewById(rootView, id);
      if (rl02 == null) {
        break missingId;
      }

      id = R.id.totalprice;
      TextView totalprice = ViewBindings.findChildViewById(rootView, id);
      if (totalprice == null) {
        break missingId;
      }

      id = R.id.totalpriceValue;
      TextView totalpriceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalpriceValue == null) {
        break missingId;
      }

      id = R.id.tvBtnPlus;
      TextView tvBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPlus == null) {
        break missingId;
      }

      id = R.id.tvBtnReduce;
      TextView tvBtnReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReduce == null) {
        break missingId;
      }

      id = R.id.zhouqiContent;
      TextView zhouqiContent = ViewBindings.findChildViewById(rootView, id);
      if (zhouqiContent == null) {
        break missingId;
      }

      id = R.id.zulinzhouqi;
      TextView zulinzhouqi = ViewBindings.findChildViewById(rootView, id);
      if (zulinzhouqi == null) {
        break missingId;
      }

      // rootView is passed as the root here, and through container a second time, so both
      // constructor slots hold one instance. The cast throws if the root is not a RelativeLayout.
      return new LayoutPopPayOrdelBinding((RelativeLayout) rootView, batteryIdName, container,
          deviceLocationName, deviceLocationValue, iconClose, lineBroke, navigation, netStatusName,
          phoneNum, phoneNumValue, rl01, rl02, totalprice, totalpriceValue, tvBtnPlus, tvBtnReduce,
          zhouqiContent, zulinzhouqi);
    }
    // Example: if every lookup through navigation succeeds and net_status_name is absent, id still
    // holds R.id.net_status_name. The message then ends with a name of the form
    // package:id/net_status_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
