/*
 * Wraps one inflated item_ztl_test layout: a RelativeLayout root and five required TextViews,
 * action, score, status, times and title. inflate creates the view tree and passes it to bind,
 * which looks up each TextView by id in field order. It returns the binding only when all five are
 * present, and otherwise throws with the name of the first missing id.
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

public final class ItemZtlTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView title;

  private ItemZtlTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView action,
      @NonNull TextView score, @NonNull TextView status, @NonNull TextView times,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.score = score;
    this.status = status;
    this.times = times;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZtlTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZtlTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, since attachToParent is passed
    // as false here; the optional attach happens next. If attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.item_ztl_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZtlTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error: with score and times both absent, the exception reports score
    // because it is checked first.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException
      // here, after all five children were already found.
      return new ItemZtlTestBinding((RelativeLayout) rootView, action, score, status, times,
          title);
    }
    // The id still holds the last value assigned before the break, which is the view that was not
    // found, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
