/*
 * Binds the dlg_ios_style_progressdialog layout: a LinearLayout root holding the text view
 * id_tv_loadingmsg and a ProgressBar under the id loadingImageView. inflate passes the root to
 * bind, which looks up the message view and then the progress bar. bind returns a binding only if
 * both exist; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class DlgIosStyleProgressdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvLoadingmsg;

  /**
   * Typed as ProgressBar; bind assigns the lookup for loadingImageView to this type, so a view of
   * another type under that id throws ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingImageView;

  private DlgIosStyleProgressdialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvLoadingmsg, @NonNull ProgressBar loadingImageView) {
    this.rootView = rootView;
    this.idTvLoadingmsg = idTvLoadingmsg;
    this.loadingImageView = loadingImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgIosStyleProgressdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgIosStyleProgressdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at inflation; the root is attached
    // separately by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_ios_style_progressdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgIosStyleProgressdialogBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_tv_loadingmsg;
      TextView idTvLoadingmsg = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingmsg == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ProgressBar loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      // The cast to LinearLayout applies to the root itself, after both children are confirmed
      // present.
      return new DlgIosStyleProgressdialogBinding((LinearLayout) rootView, idTvLoadingmsg,
          loadingImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
