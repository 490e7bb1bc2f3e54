/*
 * Wraps one inflated item_ztl_shop_group layout: a LinearLayout root and three required children,
 * the arrow image, the chapter container and the chapter name text. Each inflate overload hands
 * its root to bind, which resolves the children by id and throws on the first one missing. No
 * other state is held.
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

public final class ItemZtlShopGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArraw;

  @NonNull
  public final LinearLayout llClassChapter;

  @NonNull
  public final TextView tvChapterName;

  private ItemZtlShopGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArraw,
      @NonNull LinearLayout llClassChapter, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.ivArraw = ivArraw;
    this.llClassChapter = llClassChapter;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZtlShopGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZtlShopGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take the parent's layout params
    // without being added yet. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_ztl_shop_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZtlShopGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go iv_arraw, ll_class_chapter, tv_chapter_name; if the first two are both absent,
    // only iv_arraw appears in the exception.
    missingId: {
      id = R.id.iv_arraw;
      ImageView ivArraw = ViewBindings.findChildViewById(rootView, id);
      if (ivArraw == null) {
        break missingId;
      }

      id = R.id.ll_class_chapter;
      LinearLayout llClassChapter = ViewBindings.findChildViewById(rootView, id);
      if (llClassChapter == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different root type fails this cast with a
      // ClassCastException.
      return new ItemZtlShopGroupBinding((LinearLayout) rootView, ivArraw, llClassChapter,
          tvChapterName);
    }
    // getResourceName returns a full name of the form package:id/entry, so the message shows the
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
