/*
 * Binds the ll_search layout, a RelativeLayout root with an edit text, a clear LinearLayout, an
 * inner RelativeLayout and a TextView, into one holder of typed fields. inflate builds the tree
 * and defers to bind. bind resolves the children by id in a fixed order and either returns the
 * holder or throws naming the first id it could not find.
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

public final class LlSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout llClear;

  /**
   * Refers to the root view itself, taken by cast in bind rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchInput;

  @NonNull
  public final TextView tvCancel;

  private LlSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText etInput,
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
  public static LlSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ll_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is et_input, ll_clear, rl_search_input, tv_cancel; when several are missing,
    // only the first one in this order is reported.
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

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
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

      return new LlSearchBinding((RelativeLayout) rootView, etInput, llClear, rlSearch,
          rlSearchInput, tvCancel);
    }
    // Reached only by a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
