/*
 * Binds the dialog_captcha layout, whose LinearLayout root holds one Captcha view, exposed as
 * capt. The inflate overloads inflate the layout and pass the root to bind, which looks up the
 * Captcha by ID and throws if it is absent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.luozm.captcha.Captcha;

public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Captcha capt;

  private DialogCaptchaBinding(@NonNull LinearLayout rootView, @NonNull Captcha capt) {
    this.rootView = rootView;
    this.capt = capt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes the layout
    // parameters. The addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.capt;
      Captcha capt = ViewBindings.findChildViewById(rootView, id);
      if (capt == null) {
        break missingId;
      }

      return new DialogCaptchaBinding((LinearLayout) rootView, capt);
    }
    // Reached only when the lookup failed; id still holds R.id.capt, so its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
