/*
 * Binds the webview_modified layout, where a NestedScrollView root holds a WebView. inflate builds
 * the tree detached, attaches it only when asked, and passes it to bind. bind finds the WebView by
 * ID and throws a NullPointerException naming that ID when it is absent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class WebviewModifiedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A child found under R.id.webview, unlike WebviewBinding, where the field is the root itself.
   */
  @NonNull
  public final WebView webview;

  private WebviewModifiedBinding(@NonNull NestedScrollView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewModifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewModifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_modified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewModifiedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Requires a NestedScrollView root, or the cast throws ClassCastException.
      return new WebviewModifiedBinding((NestedScrollView) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // There is only one lookup, so this message can only name the webview ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
