/*
 * Binds the item_tab4_appointment layout, a ConstraintLayout root with six required children: a
 * NiceImageView from the imported com.shehuan.niv library, one LinearLayout and four TextViews.
 * Both inflate overloads end in bind. bind resolves the children in field order and builds the
 * holder only when every one is present. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.shehuan.niv.NiceImageView;

public final class ItemTab4AppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because this field is typed as NiceImageView, the view with id ivCover in the layout must be
   * that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvState;

  private ItemTab4AppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivCover, @NonNull LinearLayout ll, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ll = ll;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab4AppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab4AppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated root instead of parent; bind needs that
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_tab4_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab4AppointmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_Name is absent, the ivCover, ll and tvDesc lookups succeed, break leaves
    // id at R.id.tv_Name, and the tvPosition and tv_State lookups are skipped.
    missingId: {
      id = R.id.ivCover;
      NiceImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The field names drop the underscores of tv_Name and tv_State; these lookups are the only
      // place where the two spellings are tied together.
      id = R.id.tv_Name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_State;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a root of another type fails only after all six
      // children have been found.
      return new ItemTab4AppointmentBinding((ConstraintLayout) rootView, ivCover, ll, tvDesc,
          tvName, tvPosition, tvState);
    }
    // The message carries the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
