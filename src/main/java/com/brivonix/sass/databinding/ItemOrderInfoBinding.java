/*
 * Holds typed references to the views of the item_order_info layout, the same row layout that
 * ItemUserOrderInfoAdapter inflates and queries through its own ViewHolder. bind looks up fifteen
 * child views in a fixed order and builds the binding only if all are present. Otherwise it throws
 * NullPointerException with the resource name of the first one missing. The root is exposed both
 * as getRoot and as rlContainer, and inflate is the entry point when no view exists yet.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemOrderInfoBinding implements ViewBinding {
  /**
   * Root of the inflated row; getRoot returns it for use as a list item or content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll04;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView remountDays;

  /**
   * Points at the root view itself rather than a child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLeasePrice;

  /**
   * The same tv_pay view that the adapter resets to its layout text and background on each bind.
   */
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPlateValue;

  /**
   * Private, and each parameter is a view bind has already found, so no field of a built binding
   * is null.
   */
  private ItemOrderInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll01,
      @NonNull LinearLayout ll02, @NonNull LinearLayout ll03, @NonNull LinearLayout ll04,
      @NonNull TextView orderType, @NonNull TextView remountDays,
      @NonNull RelativeLayout rlContainer, @NonNull TextView title, @NonNull TextView tvBattery,
      @NonNull TextView tvBatteryValue, @NonNull TextView tvBeginTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvLeasePrice, @NonNull TextView tvPay, @NonNull TextView tvPlate,
      @NonNull TextView tvPlateValue) {
    this.rootView = rootView;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.ll04 = ll04;
    this.orderType = orderType;
    this.remountDays = remountDays;
    this.rlContainer = rlContainer;
    this.title = title;
    this.tvBattery = tvBattery;
    this.tvBatteryValue = tvBatteryValue;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
    this.tvLeasePrice = tvLeasePrice;
    this.tvPay = tvPay;
    this.tvPlate = tvPlate;
    this.tvPlateValue = tvPlateValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row, and the caller decides where to attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root below keeps root as the row itself, because inflating with
    // attach true would return the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a failed one it still names the view that was not
    // found.
    int id;
    // Each null result breaks out of this labelled block, skipping the return and reaching the
    // throw, so lookups stop at the first missing view.
    missingId: {
      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll02;
      LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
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

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.remount_days;
      TextView remountDays = ViewBindings.findChildViewById(rootView, id);
      if (remountDays == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so rlContainer comes from a cast of
      // rootView rather than a lookup.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_value;
      TextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_lease_price;
      TextView tvLeasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeasePrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_plate_value;
      TextView tvPlateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateValue == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemOrderInfoBinding((RelativeLayout) rootView, ll01, ll02, ll03, ll04, orderType,
          remountDays, rlContainer, title, tvBattery, tvBatteryValue, tvBeginTime, tvEndTime,
          tvLeasePrice, tvPay, tvPlate, tvPlateValue);
    }
    // Example: if tv_pay is absent, the lookups through tv_lease_price succeed, id is R.id.tv_pay,
    // and the message is the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
