/*
 * Binds the layout_ztc_learning_guard layout: a RelativeLayout root with the TextView btn, the
 * ImageView imgXx and the LinearLayout ll. inflate creates the tree and forwards it to bind. bind
 * looks up the three children by id and returns a filled binding, or throws naming the first
 * missing one.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutZtcLearningGuardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btn is a TextView, not a Button, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView imgXx;

  @NonNull
  public final LinearLayout ll;

  private LayoutZtcLearningGuardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull ImageView imgXx, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgXx = imgXx;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZtcLearningGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZtcLearningGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent's layout params; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_ztc_learning_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZtcLearningGuardBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order btn, img_xx, ll. For example, with btn present and img_xx absent, id is
    // R.id.img_xx when the block exits, and ll is not searched.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_xx;
      ImageView imgXx = ViewBindings.findChildViewById(rootView, id);
      if (imgXx == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      return new LayoutZtcLearningGuardBinding((RelativeLayout) rootView, btn, imgXx, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
