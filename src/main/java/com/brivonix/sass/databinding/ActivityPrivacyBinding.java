/*
 * Binds the activity_privacy layout to a WebView, two text views and a LinearLayout. inflate
 * builds the tree without attaching it, adds it to the parent when asked and returns what bind
 * gives. bind looks up the four ids in order and throws a NullPointerException with the resource
 * name of the first one missing. Otherwise it fills a new instance whose public fields stay fixed.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * View binding for activity_privacy; the privacy text with the reject and agree buttons.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView reject;

  /**
   * Held as WebView, so content is loaded through its own methods; the field keeps the spelling of
   * the layout id webvivew.
   */
  @NonNull
  public final WebView webvivew;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement, @NonNull LinearLayout llButtons, @NonNull TextView reject, @NonNull WebView webvivew) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.llButtons = llButtons;
    this.reject = reject;
    this.webvivew = webvivew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attachment is left to addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreement;
      // agreement is checked first, so when it and any other views are missing, the message names
      // agreement.
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.webvivew;
      WebView webvivew = ViewBindings.findChildViewById(rootView, id);
      if (webvivew == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, agreement, llButtons, reject, webvivew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat: "Missing required view with ID: " followed by the full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
