/*
 * Wraps the item_study_num layout: a RelativeLayout root with two required TextViews, where the
 * root is also exposed as rlContainer. inflate builds the tree and hands it to bind. bind checks
 * btn_del, then company_name, and throws a NullPointerException that names whichever is missing
 * first.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemStudyNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView companyName;

  /**
   * Alias of rootView, set by cast in bind rather than found as a separate child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  private ItemStudyNumBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDel,
      @NonNull TextView companyName, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.companyName = companyName;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because inflating with true would return parent, not the root that
    // bind expects; attaching, if requested, is done next.
    View root = inflater.inflate(R.layout.item_study_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyNumBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups can break out of this block, so the error message can name only btn_del or
    // company_name.
    missingId: {
      id = R.id.btn_del;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once both text views have been found.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new ItemStudyNumBinding((RelativeLayout) rootView, btnDel, companyName,
          rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
