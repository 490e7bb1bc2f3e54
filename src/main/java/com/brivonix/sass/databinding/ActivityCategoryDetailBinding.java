/*
 * Binds the activity_category_detail layout to typed fields: three GridViews, two
 * LinearLayout-free text views for the buttons, a LinearLayout row, a second title text and the
 * included title bar. inflate builds the views detached and hands them to bind. bind looks up all
 * eight ids in a fixed order, stops at the first that has no view and reports its resource name in
 * a NullPointerException. When every lookup succeeds, the references go into a new instance whose
 * final public fields callers use directly.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * View binding for activity_category_detail; the three category levels as grids.
 */
public final class ActivityCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView category1;

  @NonNull
  public final GridView category2;

  @NonNull
  public final GridView category3;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final LayoutTitlebarBinding title;

  /**
   * Not part of the title bar: title is the nested bar binding, while title3 is a plain TextView
   * found directly under the root.
   */
  @NonNull
  public final TextView title3;

  private ActivityCategoryDetailBinding(@NonNull LinearLayout rootView, @NonNull GridView category1, @NonNull GridView category2, @NonNull GridView category3, @NonNull TextView confirmButton, @NonNull LinearLayout llButtons, @NonNull TextView resetBtn, @NonNull LayoutTitlebarBinding title, @NonNull TextView title3) {
    this.rootView = rootView;
    this.category1 = category1;
    this.category2 = category2;
    this.category3 = category3;
    this.confirmButton = confirmButton;
    this.llButtons = llButtons;
    this.resetBtn = resetBtn;
    this.title = title;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the returned root has no layout params from
    // a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the optional addView below is the only attach; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, category1 first. If both category2 and reset_btn are missing,
    // only category2 is reported, because the first break ends the search.
    missingId: {
      id = R.id.category1;
      GridView category1 = ViewBindings.findChildViewById(rootView, id);
      if (category1 == null) {
        break missingId;
      }

      id = R.id.category2;
      GridView category2 = ViewBindings.findChildViewById(rootView, id);
      if (category2 == null) {
        break missingId;
      }

      id = R.id.category3;
      GridView category3 = ViewBindings.findChildViewById(rootView, id);
      if (category3 == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included bar's root becomes a LayoutTitlebarBinding here, between the reset_btn and
      // title3 lookups.
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      return new ActivityCategoryDetailBinding((LinearLayout) rootView, category1, category2, category3, confirmButton, llButtons, resetBtn, binding_title, title3);
    }
    // Only the break path reaches this; a full walk returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
