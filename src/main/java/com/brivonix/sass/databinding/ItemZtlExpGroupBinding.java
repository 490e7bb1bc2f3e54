/*
 * Gives typed access to the item_ztl_exp_group layout: a LinearLayout root containing an ImageView
 * ivArraw, a nested LinearLayout ll_class_chapter and a TextView tv_chapter_name. inflate creates
 * the tree and hands it to bind, which requires all three children and throws, naming the first
 * missing ID. Unlike the rlContainer fields of the RelativeLayout bindings, llClassChapter is
 * searched for among the children, so it is a separate view from the root.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemZtlExpGroupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivArraw;

  public final LinearLayout llClassChapter;

  public final TextView tvChapterName;

  private ItemZtlExpGroupBinding(LinearLayout rootView, ImageView ivArraw,
      LinearLayout llClassChapter, TextView tvChapterName) {
    this.rootView = rootView;
    this.ivArraw = ivArraw;
    this.llClassChapter = llClassChapter;
    this.tvChapterName = tvChapterName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemZtlExpGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemZtlExpGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters; the flag alone decides
    // whether addView attaches the root.
    View root = inflater.inflate(R.layout.item_ztl_exp_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemZtlExpGroupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arraw;
      ImageView ivArraw = ViewBindings.findChildViewById(rootView, id);
      if (ivArraw == null) {
        break missingId;
      }

      id = R.id.ll_class_chapter;
      // This is looked up, not cast from the root, so the layout must contain a ll_class_chapter
      // view beneath the root; giving the root that ID instead would make this lookup fail.
      LinearLayout llClassChapter = ViewBindings.findChildViewById(rootView, id);
      if (llClassChapter == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      return new ItemZtlExpGroupBinding((LinearLayout) rootView, ivArraw, llClassChapter,
          tvChapterName);
    }
    // getResourceName turns the stored integer ID into its full resource name so the exception
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
