/*
 * Binds the home search title layout, whose root is a Toolbar, exposing an input field, a clear
 * container and two title text views. Both inflate methods produce the tree and hand it to bind,
 * which looks up the four children in order and throws on the first absent one. The Toolbar itself
 * is not looked up: it is the root. Because of this, getRoot and the toolbar field return the same
 * object.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutSearchHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView titleleft;

  /**
   * Holds the root Toolbar itself, so it is the same instance that getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutSearchHomeBinding(@NonNull Toolbar rootView, @NonNull AppCompatEditText etInput,
      @NonNull LinearLayout llClear, @NonNull TextView titleRight, @NonNull TextView titleleft,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llClear = llClear;
    this.titleRight = titleRight;
    this.titleleft = titleleft;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the Toolbar is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and added to parent only when attachToParent is true. In that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.layout_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_input, ll_clear, title_right, titleleft. Because id is written
    // before each search, a break leaves it on the first ID that was not found.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.titleleft;
      TextView titleleft = ViewBindings.findChildViewById(rootView, id);
      if (titleleft == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the layout's root is not
      // an appcompat Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutSearchHomeBinding((Toolbar) rootView, etInput, llClear, titleRight,
          titleleft, toolbar);
    }
    // Example: if et_input is found and ll_clear is not, id still holds R.id.ll_clear, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
