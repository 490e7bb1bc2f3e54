/*
 * Binds the item_expand_chapter layout, whose LinearLayout root must contain an arrow image, a
 * nested LinearLayout and a chapter name text. inflate builds the tree and hands the root to bind.
 * bind resolves the three ids in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first missing id. The fields are final, so a binding keeps the
 * same views for its lifetime.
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

public final class ItemExpandChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArraw;

  /**
   * Unlike llContainer in ItemCpMemberAddBinding, this is a child found by id, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llClassChapter;

  @NonNull
  public final TextView tvChapterName;

  private ItemExpandChapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArraw,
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
  public static ItemExpandChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies layout params. Attaching separately ensures bind receives
    // the layout root rather than parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_expand_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandChapterBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // With both iv_arraw and tv_chapter_name absent, only iv_arraw is named, because it is
      // searched first.
      id = R.id.iv_arraw;
      ImageView ivArraw = ViewBindings.findChildViewById(rootView, id);
      if (ivArraw == null) {
        break missingId;
      }

      id = R.id.ll_class_chapter;
      // If the view under this id is not a LinearLayout, assignment throws ClassCastException
      // instead of taking the missing-view path.
      LinearLayout llClassChapter = ViewBindings.findChildViewById(rootView, id);
      if (llClassChapter == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      // A root of another class passes every lookup and then throws ClassCastException on this
      // cast.
      return new ItemExpandChapterBinding((LinearLayout) rootView, ivArraw, llClassChapter,
          tvChapterName);
    }
    // id is the id of the lookup that returned null, given as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
