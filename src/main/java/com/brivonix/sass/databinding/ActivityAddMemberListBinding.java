/*
 * Holds typed references to the views of the activity_add_member_list layout: a confirm button, a
 * checkbox, a text input, two row containers, a search bar, the title bar and a selection count.
 * inflate builds the layout and calls bind, or bind can be used on a view already inflated from
 * it. bind finds each required child by id in a fixed order, wraps the included title bar in
 * LayoutTitlebarBinding, and throws naming the first child it cannot find. Here the search bar is
 * bound as a plain LinearLayout, not a nested binding.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * Class representing the bindings for a layout file. Instance of this class can be used to access
 * views defined in the layout file.
 */
@SuppressWarnings("unused")
public final class ActivityAddMemberListBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as rlView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddConfirm;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as AppCompatEditText, so the view found under et_input is used as that class.
   */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * A plain container view here, so any views inside it are not exposed by this binding.
   */
  @NonNull
  public final LinearLayout searchBar;

  /**
   * The only nested binding in this class; it covers the included title bar.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView tvSelectCount;

  private ActivityAddMemberListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddConfirm, @NonNull CheckBox checkbox,
      @NonNull AppCompatEditText etInput, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llClear, @NonNull RelativeLayout rlView,
      @NonNull LinearLayout searchBar, @NonNull LayoutTitlebarBinding title,
      @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.btnAddConfirm = btnAddConfirm;
    this.checkbox = checkbox;
    this.etInput = etInput;
    this.llAll = llAll;
    this.llClear = llClear;
    this.rlView = rlView;
    this.searchBar = searchBar;
    this.title = title;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the addView below attaches only when asked, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the id of the first missing view
    // down to the error message.
    missingId: {
      id = R.id.btn_add_confirm;
      TextView btnAddConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAddConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      // No lookup: rlView is the root itself, and the cast throws a ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.search_bar;
      // Found and stored as a LinearLayout, unlike layouts where the search bar is an include with
      // its own binding.
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only after the title view was found; its inner views are bound by
      // LayoutTitlebarBinding.
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      return new ActivityAddMemberListBinding((RelativeLayout) rootView, btnAddConfirm, checkbox,
          etInput, llAll, llClear, rlView, searchBar, binding_title, tvSelectCount);
    }
    // Example: if only tv_select_count, the last check, is absent, every earlier lookup succeeds,
    // id ends as R.id.tv_select_count, and the message names its package:id/tv_select_count
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
