/*
 * Gives typed access to the views of the item_teacher_recommend_list layout, whose root is a
 * LinearLayout holding a RoundImageView and two TextViews. Either inflate builds the view tree and
 * passes it to bind, or a caller with an already inflated view calls bind directly. bind looks up
 * each required child by ID and returns an instance only when all three are found, so every public
 * field of a returned binding is non-null.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;

public final class ItemTeacherRecommendListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundImageView imgHeader;

  public final TextView tvTeacherDesc;

  public final TextView tvTitle;

  private ItemTeacherRecommendListBinding(LinearLayout rootView, RoundImageView imgHeader,
      TextView tvTeacherDesc, TextView tvTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTeacherRecommendListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeacherRecommendListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters for the
    // root; attaching is done separately by addView below, which needs a non-null parent whenever
    // the flag is true.
    View root = inflater.inflate(R.layout.item_teacher_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeacherRecommendListBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that failed, and the
    // code after the block turns that ID into the exception message.
    missingId: {
      id = R.id.img_header;
      RoundImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_teacher_desc;
      TextView tvTeacherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTeacherRecommendListBinding((LinearLayout) rootView, imgHeader,
          tvTeacherDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
