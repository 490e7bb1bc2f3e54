/*
 * Wraps one inflated layout_add_course_search layout, whose root is a Toolbar holding an edit
 * text, a clear container and left and right title texts. bind looks up the four children by id
 * and throws naming the first one missing. The toolbar field is not looked up but is the root
 * itself, so toolbar and getRoot return the same object.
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

public final class LayoutAddCourseSearchBinding implements ViewBinding {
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
   * Same object as rootView, taken from the root instead of from an id lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutAddCourseSearchBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatEditText etInput, @NonNull LinearLayout llClear,
      @NonNull TextView titleRight, @NonNull TextView titleleft, @NonNull Toolbar toolbar) {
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
  public static LayoutAddCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the parent only provides layout params. The attach
    // below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_add_course_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCourseSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order et_input, ll_clear, title_right, titleleft. If ll_clear and titleleft
    // are both absent, the exception names ll_clear.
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

      // findChildViewById searches only the root's children and their subtrees, so the root's own
      // id would never match. The root is cast here instead, which throws ClassCastException if it
      // is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      // rootView fills both the root and the toolbar parameters, so the two fields hold one view.
      return new LayoutAddCourseSearchBinding((Toolbar) rootView, etInput, llClear, titleRight,
          titleleft, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
