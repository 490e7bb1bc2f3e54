/*
 * Binds activity_profile_pdf, keeping references to the back and share icons, the PDFView and the
 * title text. The inflate overloads delegate to bind, which resolves every view once up front.
 * Later access therefore costs no tree search, and any absent view fails at creation rather than
 * at first use.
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
import com.github.barteksc.pdfviewer.PDFView;

/**
 * View binding for activity_profile_pdf; a downloaded PDF with its title and share button.
 */
public final class ActivityProfilePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared as the library's PDFView, so bind requires the view under pdf_view to be that class
   * or a subclass. A different widget there fails with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvTitle;

  private ActivityProfilePdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull PDFView pdfView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.pdfView = pdfView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_pdf, parent, false);
    // With attachToParent true the root becomes the parent's last child. A null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded, so every constructor argument is non-null, matching the
      // @NonNull fields.
      return new ActivityProfilePdfBinding((LinearLayout) rootView, ivBack, ivShare, pdfView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
