/*
 * Gives typed access to the views of the item_main_buttom_tab layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree and pass the root to bind. bind finds
 * the two ImageViews and the TextView by id in order, then casts the root. Any missing child ends
 * in a NullPointerException that names it.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemMainButtomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  /**
   * Private, so bind is the only caller, after every child has been checked.
   */
  private ItemMainButtomTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAi,
      @NonNull ImageView ivTab, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainButtomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainButtomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call even when attaching is requested, so the parent only
    // shapes layout parameters; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_main_buttom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainButtomTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivAi;
      // The generic lookup casts on assignment, so a view with this id that is not an ImageView
      // throws ClassCastException.
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.ivTab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so missing children are reported
      // before a wrong root type.
      return new ItemMainButtomTabBinding((ConstraintLayout) rootView, ivAi, ivTab, tvTab);
    }
    // Example: if ivTab is missing, id holds R.id.ivTab, and getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
