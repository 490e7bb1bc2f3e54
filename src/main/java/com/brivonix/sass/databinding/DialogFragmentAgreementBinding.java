/*
 * Exposes the dialog_fragment_agreement layout: a LinearLayout root with an ImageView and four
 * TextViews. Either inflate overload builds the tree and passes its root to bind, which can also
 * be applied to an existing root. bind looks up img_line, tv_agreement, tv_cancel,
 * tv_LoginAgreement and tv_Privacy in that order and constructs the binding only when all five are
 * found.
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

public final class DialogFragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvPrivacy;

  private DialogFragmentAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLine, @NonNull TextView tvAgreement, @NonNull TextView tvCancel,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout parameters. When attachToParent is
    // true, the next lines attach the root and require parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The ID keeps its mixed case, tv_LoginAgreement, while the field is tvLoginAgreement; a
      // view in the layout must carry exactly this ID for the lookup to succeed, and the same
      // holds for tv_Privacy below.
      id = R.id.tv_LoginAgreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_Privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new DialogFragmentAgreementBinding((LinearLayout) rootView, imgLine, tvAgreement,
          tvCancel, tvLoginAgreement, tvPrivacy);
    }
    // id holds whichever of the five IDs failed first. For example, a layout lacking only
    // tv_cancel yields a message with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
