/*
 * Binds activity_verify_pop, whose only required child is the WebView under jswebview, with a
 * LinearLayout as root. Both inflate overloads end in bind, which throws, naming jswebview, if
 * that view is absent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * View binding for activity_verify_pop; the captcha page.
 */
public final class ActivityVerifyPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView jswebview;

  private ActivityVerifyPopBinding(@NonNull LinearLayout rootView, @NonNull WebView jswebview) {
    this.rootView = rootView;
    this.jswebview = jswebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the children of rootView are searched, not rootView itself. A layout whose root
      // carried this id would not match, and bind would throw.
      id = R.id.jswebview;
      WebView jswebview = ViewBindings.findChildViewById(rootView, id);
      if (jswebview == null) {
        break missingId;
      }

      // With one child there is a single failure path: once jswebview is found, this return is
      // always reached.
      return new ActivityVerifyPopBinding((LinearLayout) rootView, jswebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
