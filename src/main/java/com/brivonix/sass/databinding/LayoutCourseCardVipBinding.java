/*
 * Binds layout_course_card_vip: a RoundLinearLayout root holding a RoundedImageView and three
 * TextViews found by ID. inflate creates the tree and passes it to bind. bind checks img_header,
 * tvPrice, tv_vip_name and tv_vip_title in that order and throws NullPointerException naming the
 * first absent ID. llPick2 and the private root are one instance.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivonix.sass.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutCourseCardVipBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundedImageView imgHeader;

  /**
   * Same view as getRoot returns; bind fills it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final RoundLinearLayout llPick2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipTitle;

  private LayoutCourseCardVipBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundedImageView imgHeader, @NonNull RoundLinearLayout llPick2,
      @NonNull TextView tvPrice, @NonNull TextView tvVipName, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.llPick2 = llPick2;
    this.tvPrice = tvPrice;
    this.tvVipName = tvVipName;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseCardVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseCardVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params without attaching it; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_course_card_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseCardVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_header;
      RoundedImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      // Cast instead of lookup since the root itself is outside the child search; any root class
      // other than RoundLinearLayout throws ClassCastException at this point.
      RoundLinearLayout llPick2 = (RoundLinearLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      return new LayoutCourseCardVipBinding((RoundLinearLayout) rootView, imgHeader, llPick2,
          tvPrice, tvVipName, tvVipTitle);
    }
    // e.g. if tvPrice is missing, img_header passes, the cast succeeds, id is R.id.tvPrice at the
    // break, and the two vip TextViews are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
