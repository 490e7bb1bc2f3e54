/*
 * Binds the dialog_clean_search layout, a LinearLayout root holding three TextViews, to typed
 * fields. The inflate overloads create the view tree and pass the root to bind. bind finds
 * tvCancleDialog, tvCommitDialog and tvTitleDialog by ID in that order and constructs the binding
 * only when every one is present.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class DialogCleanSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancleDialog;

  @NonNull
  public final TextView tvCommitDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogCleanSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancleDialog, @NonNull TextView tvCommitDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.tvCancleDialog = tvCancleDialog;
    this.tvCommitDialog = tvCommitDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCleanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCleanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clean_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCleanSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When one returns null, the break leaves id pointing at
    // the missing view, and the code after the block turns it into a resource name for the
    // exception message.
    missingId: {
      id = R.id.tvCancleDialog;
      TextView tvCancleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleDialog == null) {
        break missingId;
      }

      id = R.id.tvCommitDialog;
      TextView tvCommitDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a root of another type ends
      // in a ClassCastException instead of a binding.
      return new DialogCleanSearchBinding((LinearLayout) rootView, tvCancleDialog, tvCommitDialog,
          tvTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
