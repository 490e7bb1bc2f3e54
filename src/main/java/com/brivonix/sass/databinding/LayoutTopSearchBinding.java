/*
 * Binds the layout_top_search layout: a LinearLayout root with an input TextView, two
 * LinearLayouts and the app's ShimmerLinearLayout. inflate creates the tree and forwards it to
 * bind. bind finds the four children in order and returns a filled binding, or throws naming the
 * first missing id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.view.ShimmerLinearLayout;

public final class LayoutTopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not EditText, so callers needing EditText methods must cast it themselves.
   */
  @NonNull
  public final TextView etInput;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ShimmerLinearLayout sll;

  private LayoutTopSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView etInput,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llSearch,
      @NonNull ShimmerLinearLayout sll) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llClear = llClear;
    this.llSearch = llSearch;
    this.sll = sll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with parent's layout params; when attachToParent is true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is et_input, ll_clear, ll_search, sll; id holds whichever one failed when the
    // block is left early.
    missingId: {
      id = R.id.et_input;
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.sll;
      // The generic result is cast to ShimmerLinearLayout on assignment, so a different view type
      // under this id throws ClassCastException instead of breaking out.
      ShimmerLinearLayout sll = ViewBindings.findChildViewById(rootView, id);
      if (sll == null) {
        break missingId;
      }

      return new LayoutTopSearchBinding((LinearLayout) rootView, etInput, llClear, llSearch, sll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
