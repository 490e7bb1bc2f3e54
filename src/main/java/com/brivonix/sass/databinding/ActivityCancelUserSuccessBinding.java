/*
 * Binds the activity_cancel_user_success layout, which needs only the included title bar and one
 * text view. inflate builds the tree detached, attaches it when asked, and passes it to bind. bind
 * finds the title bar first and wraps it in its own binding, then finds the text view, throwing
 * with the resource name of whichever id is missing first.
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

/**
 * View binding for activity_cancel_user_success; the account deletion result.
 */
public final class ActivityCancelUserSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView tvCancelLogin;

  private ActivityCancelUserSuccessBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitlebarBinding title, @NonNull TextView tvCancelLogin) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancelLogin = tvCancelLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelUserSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelUserSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancel_user_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelUserSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      // Looked up before tv_cancel_login, so when both are missing the error names title.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.tv_cancel_login;
      TextView tvCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLogin == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout top element, the type getRoot promises.
      return new ActivityCancelUserSuccessBinding((LinearLayout) rootView, binding_title, tvCancelLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
