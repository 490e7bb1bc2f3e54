/*
 * Binds fragment_tab3, holding the header image, the login, phone and user-state texts, the change
 * and search rows, the learn-record icon, and the tab strip with its ViewPager2. bind resolves
 * every view once; its ten checks run in id order and abort at the first absent one with a
 * NullPointerException naming it. For a fragment, the three-argument inflate takes the fragment's
 * container, which gives the root proper layout params without attaching it.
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

import com.brivonix.sass.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_tab3; the header, the tabs and their pages.
 */
public final class FragmentTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMyHeader;

  @NonNull
  public final ImageView ivLearnRecord;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserState;

  /**
   * A ViewPager2, so its adapter must be a RecyclerView.Adapter such as FragmentStateAdapter,
   * unlike the ViewPager in ActivityVodPlayerNewBinding.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Nothing in this binding links the tab strip to viewpager; both are plain references. The code
   * using them must connect the two, for instance through TabLayoutMediator.
   */
  @NonNull
  public final TabLayout xTabLayout;

  private FragmentTab3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgMyHeader, @NonNull ImageView ivLearnRecord, @NonNull LinearLayout llChange, @NonNull LinearLayout llSearch, @NonNull TextView tvChange, @NonNull TextView tvLogin, @NonNull TextView tvPhone, @NonNull TextView tvUserState, @NonNull ViewPager2 viewpager, @NonNull TabLayout xTabLayout) {
    this.rootView = rootView;
    this.imgMyHeader = imgMyHeader;
    this.ivLearnRecord = ivLearnRecord;
    this.llChange = llChange;
    this.llSearch = llSearch;
    this.tvChange = tvChange;
    this.tvLogin = tvLogin;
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
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container while attachToParent is false gives the root layout params from that
    // container without adding it. This suits a fragment's onCreateView, where the framework
    // attaches the returned view itself.
    View root = inflater.inflate(R.layout.fragment_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups follow id order, img_my_header through x_tab_layout. If both tv_phone and
      // viewpager are absent, the message names tv_phone.
      id = R.id.img_my_header;
      ImageView imgMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHeader == null) {
        break missingId;
      }

      id = R.id.iv_learn_record;
      ImageView ivLearnRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnRecord == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_state;
      TextView tvUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserState == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.x_tab_layout;
      TabLayout xTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xTabLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. rootView is cast here, so a root other
      // than a LinearLayout throws ClassCastException even though every child is present.
      return new FragmentTab3Binding((LinearLayout) rootView, imgMyHeader, ivLearnRecord, llChange, llSearch, tvChange, tvLogin, tvPhone, tvUserState, viewpager, xTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
