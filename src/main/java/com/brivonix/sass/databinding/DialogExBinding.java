/*
 * Wraps the dialog_ex layout, a LinearLayout root with one TextView exposed as tvCon. The inflate
 * overloads create the view tree and hand its root to bind, which locates tvCon by ID and throws
 * if it is absent.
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

public final class DialogExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCon;

  private DialogExBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCon) {
    this.rootView = rootView;
    this.tvCon = tvCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching, so parent only supplies layout parameters.
    // addView attaches afterwards if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCon;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      return new DialogExBinding((LinearLayout) rootView, tvCon);
    }
    // Only one lookup can fail, so the message always names the resource for R.id.tvCon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
