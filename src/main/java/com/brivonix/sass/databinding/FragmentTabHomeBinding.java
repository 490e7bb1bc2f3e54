/*
 * Binds the fragment_tab_home layout, whose LinearLayout root holds fourteen views reached by id.
 * These are six TextViews, a RoundImageView from the app's base package, an ImageView, four
 * LinearLayouts, a ViewPager2 and a material TabLayout. inflate produces the tree and defers to
 * bind. bind checks each id in a fixed order, stops at the first absent one and throws a
 * NullPointerException with its resource name; otherwise it passes every view to the private
 * constructor. All fields are final, so the holder cannot be changed after creation, and its root
 * is exposed through getRoot.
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

public final class FragmentTabHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup result to a TextView, so the widget at et_input must be a TextView or
   * a subclass, or that assignment throws ClassCastException.
   */
  @NonNull
  public final TextView etInput;

  /**
   * Typed as the app's own RoundImageView, so the view at img_my_header must be that class or a
   * subclass for bind to accept it.
   */
  @NonNull
  public final RoundImageView imgMyHeader;

  @NonNull
  public final ImageView ivLearnRecord;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvUserState;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final TabLayout xTabLayout;

  private FragmentTabHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView etInput,
      @NonNull RoundImageView imgMyHeader, @NonNull ImageView ivLearnRecord,
      @NonNull LinearLayout llChange, @NonNull LinearLayout llClear, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llSearch, @NonNull TextView tvChange, @NonNull TextView tvLogin,
      @NonNull TextView tvPhone, @NonNull TextView tvStudy, @NonNull TextView tvUserState,
      @NonNull ViewPager2 viewpager, @NonNull TabLayout xTabLayout) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgMyHeader = imgMyHeader;
    this.ivLearnRecord = ivLearnRecord;
    this.llChange = llChange;
    this.llClear = llClear;
    this.llInfo = llInfo;
    this.llSearch = llSearch;
    this.tvChange = tvChange;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvStudy = tvStudy;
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
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and attached afterwards by addView, so bind gets the same
    // root whether or not a parent is given.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at the failing id. The throw below then
    // runs, and ids later in the order are never checked.
    missingId: {
      id = R.id.et_input;
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_my_header;
      RoundImageView imgMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHeader == null) {
        break missingId;
      }

      // Ids are matched exactly as declared, mixed case included (iv_Learn_Record, ll_Info);
      // several field names differ from their ids, so search the layout by id rather than by field
      // name.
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

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_Info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStudy;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tvUserState;
      TextView tvUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserState == null) {
        break missingId;
      }

      // ViewPager2 and TabLayout are checked last, so when either is absent every earlier lookup
      // has already run.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.xTabLayout;
      TabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentTabHomeBinding((LinearLayout) rootView, etInput, imgMyHeader, ivLearnRecord,
          llChange, llClear, llInfo, llSearch, tvChange, tvLogin, tvPhone, tvStudy, tvUserState,
          viewpager, xTabLayout);
    }
    // The id is turned into package:type/entry form, so a missing viewpager yields a message like
    // "Missing required view with ID: com.brivonix.sass:id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
