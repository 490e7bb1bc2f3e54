/*
 * Binds the dialog_xxjd layout, whose root is exposed both by getRoot and by the field ll. bind
 * does no id lookup at all: it rejects a null root and casts the root to LinearLayout.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonix.sass.R;

public final class DialogXxjdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  private DialogXxjdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXxjdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXxjdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xxjd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXxjdBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with a null root and a null ll
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ll is the root itself, not a child, so ll and getRoot() return the same LinearLayout.
    LinearLayout ll = (LinearLayout) rootView;

    return new DialogXxjdBinding((LinearLayout) rootView, ll);
  }
}
