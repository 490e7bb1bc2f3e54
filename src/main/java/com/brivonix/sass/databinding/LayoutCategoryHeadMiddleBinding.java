/*
 * Binds layout_category_head_middle, whose root is a DisInterceptNestedScrollView, and nests a
 * LayoutCategoryMidleContentBinding for the view with ID header_content. bind finds that view,
 * delegates to the nested binding's bind for its inner views, and only then builds this binding,
 * so a failure anywhere in the nested tree stops creation. middleLayout and the private root are
 * the same view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.widget.DisInterceptNestedScrollView;

public final class LayoutCategoryHeadMiddleBinding implements ViewBinding {
  @NonNull
  private final DisInterceptNestedScrollView rootView;

  @NonNull
  public final LayoutCategoryMidleContentBinding headerContent;

  @NonNull
  public final DisInterceptNestedScrollView middleLayout;

  private LayoutCategoryHeadMiddleBinding(@NonNull DisInterceptNestedScrollView rootView,
      @NonNull LayoutCategoryMidleContentBinding headerContent,
      @NonNull DisInterceptNestedScrollView middleLayout) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.middleLayout = middleLayout;
  }

  @Override
  @NonNull
  public DisInterceptNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryHeadMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryHeadMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_category_head_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryHeadMiddleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_content;
      View headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and checks its own seven IDs; its
      // NullPointerException or ClassCastException passes straight through, naming an inner ID
      // rather than header_content.
      LayoutCategoryMidleContentBinding binding_headerContent = LayoutCategoryMidleContentBinding.bind(headerContent);

      // Same object as the root, taken by cast; a root of any other class throws
      // ClassCastException.
      DisInterceptNestedScrollView middleLayout = (DisInterceptNestedScrollView) rootView;

      return new LayoutCategoryHeadMiddleBinding((DisInterceptNestedScrollView) rootView,
          binding_headerContent, middleLayout);
    }
    // Only a missing header_content reaches here; failures on inner IDs are thrown from the nested
    // bind before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
