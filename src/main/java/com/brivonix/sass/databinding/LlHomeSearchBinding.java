/*
 * Holds typed references to the ll_home_search layout, whose root is a RelativeLayout containing
 * an edit text, a clear LinearLayout, an inner RelativeLayout and a TextView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every required child by id and
 * throws with the missing id's resource name, or else returns the immutable holder, whose getRoot
 * is the view to display.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LlHomeSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout llClear;

  /**
   * Not a child: bind fills this by casting the root, so it is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchInput;

  @NonNull
  public final TextView tvCancel;

  private LlHomeSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText etInput,
      @NonNull LinearLayout llClear, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSearchInput, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llClear = llClear;
    this.rlSearch = rlSearch;
    this.rlSearchInput = rlSearchInput;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // without attaching it; attachToParent true then needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.ll_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found, which
    // the code after the block reports.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      RelativeLayout rlSearch = (RelativeLayout) rootView;

      id = R.id.rl_search_input;
      RelativeLayout rlSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LlHomeSearchBinding((RelativeLayout) rootView, etInput, llClear, rlSearch,
          rlSearchInput, tvCancel);
    }
    // Example: with only tv_cancel absent, the first three checks pass and the message carries
    // tv_cancel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
