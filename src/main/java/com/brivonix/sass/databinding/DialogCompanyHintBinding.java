/*
 * Exposes the two TextViews of the dialog_company_hint layout, tvCon and tvConfirm, along with its
 * LinearLayout root. Both inflate methods end in bind, which can also be used on an existing root.
 * bind resolves tvCon, then tv_confirm, and throws on the first one that is absent.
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

public final class DialogCompanyHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvConfirm;

  private DialogCompanyHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCon,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvCon = tvCon;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompanyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself, though parent still sets the layout
    // parameters. A true attachToParent then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.dialog_company_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompanyHintBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tvCon is found but tv_confirm is not, the break leaves id equal to
    // R.id.tv_confirm and the message reports that name.
    missingId: {
      id = R.id.tvCon;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogCompanyHintBinding((LinearLayout) rootView, tvCon, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
