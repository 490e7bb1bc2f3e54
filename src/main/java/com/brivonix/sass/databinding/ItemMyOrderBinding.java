/*
 * Gives typed access to the views of the item_my_order layout, whose root RelativeLayout is also
 * exposed as rlcontainer. Both inflate overloads build the tree and pass the root to bind. bind
 * looks up six children by id in a fixed order, then casts the root. It throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderTotalPrice;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView realPay;

  /**
   * The same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout rlcontainer;

  /**
   * Private, so instances come only from bind, after all six children are found.
   */
  private ItemMyOrderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll01,
      @NonNull TextView orderTime, @NonNull TextView orderTitle, @NonNull TextView orderTotalPrice,
      @NonNull TextView orderType, @NonNull TextView realPay, @NonNull RelativeLayout rlcontainer) {
    this.rootView = rootView;
    this.ll01 = ll01;
    this.orderTime = orderTime;
    this.orderTitle = orderTitle;
    this.orderTotalPrice = orderTotalPrice;
    this.orderType = orderType;
    this.realPay = realPay;
    this.rlcontainer = rlcontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ll01;
      // The generic result is cast on assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.order_totalPrice;
      TextView orderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPrice == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.real_pay;
      TextView realPay = ViewBindings.findChildViewById(rootView, id);
      if (realPay == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a root of the
      // wrong type raises ClassCastException.
      RelativeLayout rlcontainer = (RelativeLayout) rootView;

      return new ItemMyOrderBinding((RelativeLayout) rootView, ll01, orderTime, orderTitle,
          orderTotalPrice, orderType, realPay, rlcontainer);
    }
    // Example: if order_totalPrice is absent, id still holds R.id.order_totalPrice, and
    // getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
