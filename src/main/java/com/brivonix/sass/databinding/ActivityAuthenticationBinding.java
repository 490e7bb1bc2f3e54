/*
 * Binds the activity_authentication layout, two LinearLayouts, two text views and an included
 * title bar, to typed fields. inflate always builds the tree detached, adds it to the given parent
 * only when asked, then calls bind. bind walks the ids in a fixed order, gives up at the first id
 * with no matching view and throws with that id's resource name, so a returned instance always
 * holds every view.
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
 * View binding for activity_authentication; the choice of account verification.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  /**
   * Private: instances come only from bind, which reaches this call only after every lookup
   * returned a view.
   */
  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll01, @NonNull LinearLayout ll02, @NonNull LayoutTitlebarBinding title, @NonNull TextView tv01, @NonNull TextView tv02) {
    this.rootView = rootView;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.title = title;
    this.tv01 = tv01;
    this.tv02 = tv02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // A short form with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first; the error path below relies on that order to report the right
      // name.
      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll02;
      LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.title;
      // The title bar's root is found as a generic View and wrapped by LayoutTitlebarBinding.bind
      // right here, between lookups, so that wrapping runs before tv01 and tv02 are looked up.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      // Casting the root is the last step; a root that is not a LinearLayout fails here with a
      // ClassCastException, not with the missing-view message.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, ll01, ll02, binding_title, tv01, tv02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
