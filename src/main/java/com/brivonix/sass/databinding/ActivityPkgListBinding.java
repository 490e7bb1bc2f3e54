/*
 * Binds the activity_pkg_list layout, a RelativeLayout root whose required children are exposed as
 * final fields, including the included title bar wrapped in its own LayoutMyTitlebarBinding.
 * inflate inflates the root and optionally attaches it, then bind finds each child by id in a
 * fixed order and stops at the first one absent. The fields are set once in the private
 * constructor, so a binding exists only when every lookup succeeded.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityPkgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llPkgHeader;

  @NonNull
  public final TextView pkgTitle;

  @NonNull
  public final TextView prePrice;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView submitBtn;

  /**
   * Unlike the other fields this holds a nested binding rather than a raw view; its root is the
   * view found under R.id.title.
   */
  @NonNull
  public final LayoutMyTitlebarBinding title;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPkgListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentPrice, @NonNull TextView listHeader,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llPkgHeader,
      @NonNull TextView pkgTitle, @NonNull TextView prePrice, @NonNull ScrollView scrollview,
      @NonNull TextView submitBtn, @NonNull LayoutMyTitlebarBinding title,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.listHeader = listHeader;
    this.llBottomBar = llBottomBar;
    this.llPkgHeader = llPkgHeader;
    this.pkgTitle = pkgTitle;
    this.prePrice = prePrice;
    this.scrollview = scrollview;
    this.submitBtn = submitBtn;
    this.title = title;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pkg_list, parent, false);
    // attachToParent true dereferences parent, so a null parent with true fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkgListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a current_price view that is not a TextView throws ClassCastException rather
      // than reaching the null check.
      TextView currentPrice = ViewBindings.findChildViewById(rootView, R.id.current_price);
      if (currentPrice == null) {
        id = R.id.current_price;
        break missingId;
      }

      TextView listHeader = ViewBindings.findChildViewById(rootView, R.id.listHeader);
      if (listHeader == null) {
        id = R.id.listHeader;
        break missingId;
      }

      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, R.id.ll_bottom_bar);
      if (llBottomBar == null) {
        id = R.id.ll_bottom_bar;
        break missingId;
      }

      LinearLayout llPkgHeader = ViewBindings.findChildViewById(rootView, R.id.ll_pkg_header);
      if (llPkgHeader == null) {
        id = R.id.ll_pkg_header;
        break missingId;
      }

      TextView pkgTitle = ViewBindings.findChildViewById(rootView, R.id.pkg_title);
      if (pkgTitle == null) {
        id = R.id.pkg_title;
        break missingId;
      }

      TextView prePrice = ViewBindings.findChildViewById(rootView, R.id.pre_price);
      if (prePrice == null) {
        id = R.id.pre_price;
        break missingId;
      }

      ScrollView scrollview = ViewBindings.findChildViewById(rootView, R.id.scrollview);
      if (scrollview == null) {
        id = R.id.scrollview;
        break missingId;
      }

      TextView submitBtn = ViewBindings.findChildViewById(rootView, R.id.submitBtn);
      if (submitBtn == null) {
        id = R.id.submitBtn;
        break missingId;
      }

      // The included title bar is looked up as a plain View first, so its absence is reported as
      // R.id.title like any other child.
      View title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The nested bind runs before tv_desc is checked, so any exception it throws surfaces even
      // when tv_desc is also absent.
      LayoutMyTitlebarBinding binding_title = LayoutMyTitlebarBinding.bind(title);

      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        id = R.id.tv_desc;
        break missingId;
      }

      return new ActivityPkgListBinding((RelativeLayout) rootView, currentPrice, listHeader,
          llBottomBar, llPkgHeader, pkgTitle, prePrice, scrollview, submitBtn, binding_title,
          tvDesc);
    }
    // Example: with current_price and listHeader found but ll_bottom_bar missing, id holds
    // R.id.ll_bottom_bar and the message ends in a resource name of the form
    // package:id/ll_bottom_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
