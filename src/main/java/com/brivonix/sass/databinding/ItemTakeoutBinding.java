/*
 * Builds a typed holder for the views of the item_takeout layout, either by inflating that layout
 * or by wrapping a root that is already inflated. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order and fails at the first one that is absent, so a returned
 * holder never has a null field. The root must be a RelativeLayout, because bind casts it without
 * checking.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * Every field is final and set once in the private constructor, so callers get instances only
 * through inflate or bind.
 */
@SuppressWarnings("ALL")
public final class ItemTakeoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgHeader;

  public final ImageView imgPlus;

  public final ImageView imgReduce;

  /**
   * Refers to the same view object as rootView, not to a child view.
   */
  public final RelativeLayout rlContainer;

  public final TextView title;

  public final TextView tvChargingInfo;

  public final TextView tvDianyaDesc;

  public final TextView tvNum;

  public final TextView tvPriceMonthContent;

  public final TextView tvPriceMonthTitle;

  public final TextView tvSpeedDesc;

  private ItemTakeoutBinding(RelativeLayout rootView, ImageView imgHeader, ImageView imgPlus,
      ImageView imgReduce, RelativeLayout rlContainer, TextView title, TextView tvChargingInfo,
      TextView tvDianyaDesc, TextView tvNum, TextView tvPriceMonthContent, TextView tvPriceMonthTitle,
      TextView tvSpeedDesc) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgPlus = imgPlus;
    this.imgReduce = imgReduce;
    this.rlContainer = rlContainer;
    this.title = title;
    this.tvChargingInfo = tvChargingInfo;
    this.tvDianyaDesc = tvDianyaDesc;
    this.tvNum = tvNum;
    this.tvPriceMonthContent = tvPriceMonthContent;
    this.tvPriceMonthTitle = tvPriceMonthTitle;
    this.tvSpeedDesc = tvSpeedDesc;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent there is no container to turn the root's layout attributes into
   * LayoutParams.
   */
  public static ItemTakeoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTakeoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, so the call returns the layout root rather than the parent, and
    // bind needs that root. Attaching is then done by hand, and passing true for attachToParent
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_takeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTakeoutBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it still names the missing view for
    // the exception message.
    int id;
    missingId: {
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.img_reduce;
      ImageView imgReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgReduce == null) {
        break missingId;
      }

      // No lookup happens here: the root itself, cast, fills rlContainer, and a root of any other
      // type throws ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_charging_info;
      TextView tvChargingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingInfo == null) {
        break missingId;
      }

      id = R.id.tv_dianya_desc;
      TextView tvDianyaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDianyaDesc == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price_month_content;
      TextView tvPriceMonthContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthContent == null) {
        break missingId;
      }

      id = R.id.tv_price_month_title;
      TextView tvPriceMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_speed_desc;
      TextView tvSpeedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDesc == null) {
        break missingId;
      }

      return new ItemTakeoutBinding((RelativeLayout) rootView, imgHeader, imgPlus, imgReduce,
          rlContainer, title, tvChargingInfo, tvDianyaDesc, tvNum, tvPriceMonthContent,
          tvPriceMonthTitle, tvSpeedDesc);
    }
    // Reached only through a break. For example, if tvNum is absent, id still holds R.id.tvNum and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
