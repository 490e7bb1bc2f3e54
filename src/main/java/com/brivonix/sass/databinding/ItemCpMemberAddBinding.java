/*
 * Binds the item_cp_member_add layout, whose LinearLayout root must contain a check box and three
 * texts under fixed ids. inflate builds the tree and delegates to bind. bind finds each child in
 * order, throwing a NullPointerException that names the first missing id. The root also serves as
 * llContainer, so both refer to one view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemCpMemberAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under the checkbox id must be an AppCompatCheckBox or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * This is the same object as rootView: bind casts the root rather than looking up a child.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvManager;

  private ItemCpMemberAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull LinearLayout llContainer,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llContainer = llContainer;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching separately means the returned view is the
    // layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cp_member_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpMemberAddBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast here, after checkbox was found and before the text lookups; a
      // non-LinearLayout root throws ClassCastException at this point.
      LinearLayout llContainer2 = (LinearLayout) rootView;

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      // The root is passed both as rootView and as llContainer.
      return new ItemCpMemberAddBinding((LinearLayout) rootView, checkbox, llContainer2, tv01, tv02,
          tvManager);
    }
    // id still holds the failing lookup's id, because the cast above did not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
