/*
 * Binds the ui_main_new layout, a LinearLayout root holding a material TabLayout and a ViewPager2,
 * to typed fields. inflate builds the tree and passes its root to bind. bind finds tab_Main and
 * then viewpager by id and throws naming whichever is found missing first. Linking the tabs to the
 * pager is not done here.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sass.R;

public final class UiMainNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final ViewPager2 viewpager;

  private UiMainNewBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabMain,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabMain = tabMain;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done by the addView below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.ui_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMainNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tab_Main;
      TabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs a LinearLayout root.
      return new UiMainNewBinding((LinearLayout) rootView, tabMain, viewpager);
    }
    // With both views absent, tab_Main is checked first, so the message names tab_Main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
