/*
 * Binds the layout_ztp_learning_guard layout: a RelativeLayout root with the TextView btn and the
 * LinearLayout ll. inflate builds the tree and hands it to bind. bind returns a binding only when
 * both children are found; otherwise it throws with the missing id's name.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutZtpLearningGuardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout ll;

  private LayoutZtpLearningGuardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.btn = btn;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZtpLearningGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZtpLearningGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached but takes parent's layout params; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_ztp_learning_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZtpLearningGuardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.btn and R.id.ll are the same constants used for layout_ztc_learning_guard. Each
      // lookup searches only under this rootView, so the other layout's views are never matched.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutZtpLearningGuardBinding((RelativeLayout) rootView, btn, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
