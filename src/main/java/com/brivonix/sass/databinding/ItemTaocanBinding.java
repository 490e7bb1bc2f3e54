/*
 * Gives typed access to the views of the item_taocan layout. inflate creates the layout, adds it
 * to a parent only when asked, and hands the root to bind. bind fetches the header image and six
 * text views by id in order and throws at the first one missing, so a returned holder has no null
 * fields.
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

@SuppressWarnings("ALL")
public final class ItemTaocanBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgHeader;

  /**
   * Same object as rootView; it is set from the root, not looked up by id.
   */
  public final RelativeLayout rlContainer;

  public final TextView title;

  public final TextView tvBattery01;

  public final TextView tvBattery02;

  public final TextView tvDianyaDesc;

  public final TextView tvPriceMonthContent;

  public final TextView tvPriceMonthTitle;

  private ItemTaocanBinding(RelativeLayout rootView, ImageView imgHeader, RelativeLayout rlContainer,
      TextView title, TextView tvBattery01, TextView tvBattery02, TextView tvDianyaDesc,
      TextView tvPriceMonthContent, TextView tvPriceMonthTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.rlContainer = rlContainer;
    this.title = title;
    this.tvBattery01 = tvBattery01;
    this.tvBattery02 = tvBattery02;
    this.tvDianyaDesc = tvDianyaDesc;
    this.tvPriceMonthContent = tvPriceMonthContent;
    this.tvPriceMonthTitle = tvPriceMonthTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTaocanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTaocanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is false here so the call returns the item root that bind requires; addView then
    // attaches it when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_taocan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTaocanBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the throw below while id still holds that
    // view's resource id.
    missingId: {
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // This cast runs only after imgHeader is found, so a root that is not a RelativeLayout
      // throws ClassCastException at this point rather than earlier.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_battery_01;
      TextView tvBattery01 = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery01 == null) {
        break missingId;
      }

      id = R.id.tv_battery_02;
      TextView tvBattery02 = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery02 == null) {
        break missingId;
      }

      id = R.id.tv_dianya_desc;
      TextView tvDianyaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDianyaDesc == null) {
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

      return new ItemTaocanBinding((RelativeLayout) rootView, imgHeader, rlContainer, title,
          tvBattery01, tvBattery02, tvDianyaDesc, tvPriceMonthContent, tvPriceMonthTitle);
    }
    // For example, with tv_battery_02 absent, the block breaks right after tvBattery01 is found,
    // and the message names tv_battery_02's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
