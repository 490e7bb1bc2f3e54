/*
 * Binds the subscribe_message layout, a LinearLayout root holding three EditText fields and two
 * Buttons, to typed public fields. Both inflate overloads build the view tree and pass its root to
 * bind, which a caller may also invoke on a root inflated elsewhere. bind resolves every child by
 * id in a fixed order and constructs the binding only once all five are found, so the fields are
 * never null afterwards.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class SubscribeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkSubscribeMessageBtn;

  @NonNull
  public final EditText reservedEt;

  @NonNull
  public final EditText sceneEt;

  @NonNull
  public final Button subscribeMessageBtn;

  @NonNull
  public final EditText templateidEt;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private SubscribeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkSubscribeMessageBtn, @NonNull EditText reservedEt,
      @NonNull EditText sceneEt, @NonNull Button subscribeMessageBtn,
      @NonNull EditText templateidEt) {
    this.rootView = rootView;
    this.checkSubscribeMessageBtn = checkSubscribeMessageBtn;
    this.reservedEt = reservedEt;
    this.sceneEt = sceneEt;
    this.subscribeMessageBtn = subscribeMessageBtn;
    this.templateidEt = templateidEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters can be built from it. The addView
    // below does the attaching, so the root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.subscribe_message, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.check_subscribe_message_btn;
      Button checkSubscribeMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkSubscribeMessageBtn == null) {
        break missingId;
      }

      id = R.id.reserved_et;
      EditText reservedEt = ViewBindings.findChildViewById(rootView, id);
      if (reservedEt == null) {
        break missingId;
      }

      id = R.id.scene_et;
      EditText sceneEt = ViewBindings.findChildViewById(rootView, id);
      if (sceneEt == null) {
        break missingId;
      }

      id = R.id.subscribe_message_btn;
      Button subscribeMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeMessageBtn == null) {
        break missingId;
      }

      id = R.id.templateid_et;
      EditText templateidEt = ViewBindings.findChildViewById(rootView, id);
      if (templateidEt == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new SubscribeMessageBinding((LinearLayout) rootView, checkSubscribeMessageBtn,
          reservedEt, sceneEt, subscribeMessageBtn, templateidEt);
    }
    // id holds the last id tried, which is the one that failed: if scene_et is absent, the first
    // two lookups pass and the message names scene_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
