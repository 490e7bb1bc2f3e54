/*
 * Binds layout_category_midle_content: a LinearLayout root with three RecyclerViews, an ImageView
 * and three LinearLayouts found by ID. It is used on its own through inflate or bind, and also as
 * the nested binding that LayoutCategoryHeadMiddleBinding creates for its header_content view.
 * bind checks seven IDs in a fixed order and throws NullPointerException naming the first absent
 * one. rl01 is the root itself and is never looked up.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutCategoryMidleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView firstRecyclerview;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout ll03;

  /**
   * Same instance as rootView and getRoot; set by cast, not by ID lookup.
   */
  @NonNull
  public final LinearLayout rl01;

  @NonNull
  public final RecyclerView secondRecyclerview;

  @NonNull
  public final RecyclerView thirdRecyclerview;

  private LayoutCategoryMidleContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView firstRecyclerview, @NonNull ImageView imgMenu,
      @NonNull LinearLayout ll01, @NonNull LinearLayout ll02, @NonNull LinearLayout ll03,
      @NonNull LinearLayout rl01, @NonNull RecyclerView secondRecyclerview,
      @NonNull RecyclerView thirdRecyclerview) {
    this.rootView = rootView;
    this.firstRecyclerview = firstRecyclerview;
    this.imgMenu = imgMenu;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.rl01 = rl01;
    this.secondRecyclerview = secondRecyclerview;
    this.thirdRecyclerview = thirdRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryMidleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryMidleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_category_midle_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryMidleContentBinding bind(@NonNull View rootView) {
    int id;
    // Checked in this order: first_recyclerview, img_menu, ll01, ll02, ll03, second_recyclerview,
    // third_recyclerview; e.g. if ll02 and third_recyclerview are both missing, the loop stops at
    // ll02 and only ll02 is reported.
    missingId: {
      id = R.id.first_recyclerview;
      RecyclerView firstRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerview == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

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

      // No id assignment here, so it can never be the reported ID. When called from
      // LayoutCategoryHeadMiddleBinding, rootView is the header_content view, which must therefore
      // be a LinearLayout or this cast throws ClassCastException.
      LinearLayout rl01 = (LinearLayout) rootView;

      id = R.id.second_recyclerview;
      RecyclerView secondRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerview == null) {
        break missingId;
      }

      id = R.id.third_recyclerview;
      RecyclerView thirdRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerview == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new LayoutCategoryMidleContentBinding((LinearLayout) rootView, firstRecyclerview,
          imgMenu, ll01, ll02, ll03, rl01, secondRecyclerview, thirdRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
