/*
 * Binds the activity_cancel_user layout to a check box, a text view and the included title bar.
 * inflate creates the views without attaching them, adds them to a parent only on request, and
 * returns what bind gives. bind resolves the three ids in order and either builds the binding or
 * throws a NullPointerException naming the first absent id. Instances only hold view references
 * and do no work of their own.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * View binding for activity_cancel_user; the account deletion notice with its consent box.
 */
public final class ActivityCancelUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so callers can read and set its checked state without a cast.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView tvCancelUser;

  private ActivityCancelUserBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb, @NonNull LayoutTitlebarBinding title, @NonNull TextView tvCancelUser) {
    this.rootView = rootView;
    this.cb = cb;
    this.title = title;
    this.tvCancelUser = tvCancelUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to the addView call, so the flag
    // takes effect exactly once.
    View root = inflater.inflate(R.layout.activity_cancel_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.title;
      // Any view class is accepted here, since it is the included bar's root and goes on to
      // LayoutTitlebarBinding.bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.tv_cancel_user;
      TextView tvCancelUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUser == null) {
        break missingId;
      }

      return new ActivityCancelUserBinding((LinearLayout) rootView, cb, binding_title, tvCancelUser);
    }
    // Reached only by a break. id names the lookup that failed, for example tv_cancel_user when
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
