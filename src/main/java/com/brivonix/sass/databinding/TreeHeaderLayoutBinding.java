/*
 * Binds the tree_header_layout layout, a LinearLayout root holding one RecyclerView, to typed
 * fields. inflate builds the tree and passes the root to bind, which finds the RecyclerView by id
 * and throws if it is absent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class TreeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns. No adapter or layout manager is set on it here; that is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView mTreeHeaderViewRecy;

  private TreeHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mTreeHeaderViewRecy) {
    this.rootView = rootView;
    this.mTreeHeaderViewRecy = mTreeHeaderViewRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. The addView below attaches when asked and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tree_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.mTreeHeaderViewRecy;
      RecyclerView mTreeHeaderViewRecy = ViewBindings.findChildViewById(rootView, id);
      if (mTreeHeaderViewRecy == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; the cast requires a LinearLayout root.
      return new TreeHeaderLayoutBinding((LinearLayout) rootView, mTreeHeaderViewRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
