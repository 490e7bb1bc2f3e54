/*
 * Turns the fragment_category_child layout into a typed holder for its root LinearLayout and its
 * single IRecyclerView. Both inflate overloads funnel into bind, which can also take a view
 * inflated elsewhere. getRoot hands back that same root for the fragment to display.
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.brivonix.sass.R;

/**
 * 课程分类
 */
public final class FragmentCategoryChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IRecyclerView rvData;

  private FragmentCategoryChildBinding(@NonNull LinearLayout rootView,
      @NonNull IRecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent shape the layout params, and the view is
    // added by hand only on request. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_category_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      IRecyclerView rvData = ViewBindings.findChildViewById(rootView, R.id.rv_data);
      if (rvData == null) {
        id = R.id.rv_data;
        break missingId;
      }

      return new FragmentCategoryChildBinding((LinearLayout) rootView, rvData);
    }
    // Reached only when rv_data was not found. The message carries the full resource name, such as
    // a package:id/rv_data entry, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
