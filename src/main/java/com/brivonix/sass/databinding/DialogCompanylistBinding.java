/*
 * Binds the dialog_companylist layout: a LinearLayout root with an ImageView and a RecyclerView,
 * kept as iconClose and rc. The inflate overloads build the view tree and forward its root to
 * bind, which looks up icon_close before rc and returns a binding only if both exist.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class DialogCompanylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final RecyclerView rc;

  private DialogCompanylistBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconClose,
      @NonNull RecyclerView rc) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.rc = rc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; parent only provides layout parameters. A requested
    // attach is done by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_companylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanylistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search the root's descendants by ID. A null result jumps past the constructor to the
    // exception code with id left on the failed ID.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      return new DialogCompanylistBinding((LinearLayout) rootView, iconClose, rc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
