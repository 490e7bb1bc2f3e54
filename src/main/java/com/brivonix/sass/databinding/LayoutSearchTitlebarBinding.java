/*
 * Binds the search title bar layout, a Toolbar root with an AppCompatEditText, a LinearLayout and
 * two TextViews. It uses the same IDs and view types as LayoutSearchHomeBinding but inflates
 * layout_search_titlebar. Inflating creates the tree and passes it to bind, and bind can also wrap
 * a tree the caller already holds. bind resolves the four children in a fixed order and stops with
 * an exception at the first missing one. The root is reused as the toolbar field.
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

public final class LayoutSearchTitlebarBinding implements ViewBinding {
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
   * Not found by ID: it is the root view, cast to Toolbar, so it and getRoot always return the
   * same object.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutSearchTitlebarBinding(@NonNull Toolbar rootView, @NonNull AppCompatEditText etInput,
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
  public static LayoutSearchTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new Toolbar without a parent and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters. The explicit addView
    // below then attaches the view only when requested, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_search_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. At that point id holds whichever of
    // et_input, ll_clear, title_right or titleleft was searched last and not found.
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

      Toolbar toolbar = (Toolbar) rootView;

      // The same root object fills both the rootView and the toolbar slots of the constructor.
      return new LayoutSearchTitlebarBinding((Toolbar) rootView, etInput, llClear, titleRight,
          titleleft, toolbar);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
