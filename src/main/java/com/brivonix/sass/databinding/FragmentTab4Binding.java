/*
 * Binds the fragment_tab4 layout, rooted at a LinearLayout, to eleven typed child views, among
 * them a ViewPager2 and a TabLayout. inflate creates the tree without attaching, adds it to the
 * parent on request, and passes it to bind. bind resolves the ids in a fixed order and returns an
 * instance only if every view is found; otherwise the first absent id is reported by resource name
 * in a NullPointerException. The binding only holds references and does no wiring between
 * viewpager and xTabLayout.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;

public final class FragmentTab4Binding implements ViewBinding {
  /**
   * Unlike the tab2 binding, the root here is a LinearLayout, so getRoot and the cast in bind use
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgMyHeader;

  @NonNull
  public final ImageView ivLearnRecord;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserState;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final TabLayout xTabLayout;

  /**
   * Private, so every instance comes from bind, after all eleven views have been found.
   */
  private FragmentTab4Binding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgMyHeader, @NonNull ImageView ivLearnRecord,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llInfo, @NonNull TextView tvChange,
      @NonNull TextView tvLogin, @NonNull TextView tvMiddle, @NonNull TextView tvPhone,
      @NonNull TextView tvUserState, @NonNull ViewPager2 viewpager, @NonNull TabLayout xTabLayout) {
    this.rootView = rootView;
    this.imgMyHeader = imgMyHeader;
    this.ivLearnRecord = ivLearnRecord;
    this.llChange = llChange;
    this.llInfo = llInfo;
    this.tvChange = tvChange;
    this.tvLogin = tvLogin;
    this.tvMiddle = tvMiddle;
    this.tvPhone = tvPhone;
    this.tvUserState = tvUserState;
    this.viewpager = viewpager;
    this.xTabLayout = xTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attach stays false so the view is added once, by
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_tab4, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab4Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: with img_my_header and iv_Learn_Record present but llChange absent, id ends as
    // R.id.llChange and the other eight lookups never run.
    missingId: {
      id = R.id.img_my_header;
      RoundImageView imgMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHeader == null) {
        break missingId;
      }

      id = R.id.iv_Learn_Record;
      ImageView ivLearnRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnRecord == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_Info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUserState;
      TextView tvUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserState == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findChildViewById is generic, so the ViewPager2 type is checked only at this assignment; a
      // view with this id but of another class throws ClassCastException here.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      TabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root must be a LinearLayout for this
      // cast to work.
      return new FragmentTab4Binding((LinearLayout) rootView, imgMyHeader, ivLearnRecord,
          llChange, llInfo, tvChange, tvLogin, tvMiddle, tvPhone, tvUserState, viewpager,
          xTabLayout);
    }
    // The id is turned into its package:type/entry name so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
