/*
 * Holds the home bar layout's LinearLayout root and three children: an ImageView and two
 * TextViews. Views are resolved only in bind, in the order img_homepage_search, tv_jx, tv_qyfwzx;
 * the first absent id ends the lookup and is reported by its resource name in a
 * NullPointerException. The inflate overloads differ only in whether a parent is supplied for
 * layout parameters and attachment.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutHomeBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomepageSearch;

  @NonNull
  public final TextView tvJx;

  @NonNull
  public final TextView tvQyfwzx;

  private LayoutHomeBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHomepageSearch,
      @NonNull TextView tvJx, @NonNull TextView tvQyfwzx) {
    this.rootView = rootView;
    this.imgHomepageSearch = imgHomepageSearch;
    this.tvJx = tvJx;
    this.tvQyfwzx = tvQyfwzx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters even when attachToParent is false; attachment
    // is done only by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.img_homepage_search;
      ImageView imgHomepageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgHomepageSearch == null) {
        break missingId;
      }

      id = R.id.tv_jx;
      TextView tvJx = ViewBindings.findChildViewById(rootView, id);
      if (tvJx == null) {
        break missingId;
      }

      id = R.id.tv_qyfwzx;
      TextView tvQyfwzx = ViewBindings.findChildViewById(rootView, id);
      if (tvQyfwzx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another class throws ClassCastException rather than the missing-view exception.
      return new LayoutHomeBarBinding((LinearLayout) rootView, imgHomepageSearch, tvJx, tvQyfwzx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
