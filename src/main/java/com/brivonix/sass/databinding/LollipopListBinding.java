/*
 * Binds the lollipop_list layout, a FrameLayout root holding four SquaredImageViews with ids one
 * to four, into a holder of final fields. inflate creates the view tree, attaches it to the parent
 * when asked, and calls bind. bind looks up each of the four children and either builds the holder
 * or throws with the first missing id's name.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.koushikdutta.ion.sample.SquaredImageView;

public final class LollipopListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are listed and looked up in the order four, one, three, two, not numeric order.
   */
  @NonNull
  public final SquaredImageView four;

  @NonNull
  public final SquaredImageView one;

  @NonNull
  public final SquaredImageView three;

  @NonNull
  public final SquaredImageView two;

  private LollipopListBinding(@NonNull FrameLayout rootView, @NonNull SquaredImageView four,
      @NonNull SquaredImageView one, @NonNull SquaredImageView three,
      @NonNull SquaredImageView two) {
    this.rootView = rootView;
    this.four = four;
    this.one = one;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LollipopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LollipopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against the parent for its layout params but added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lollipop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LollipopListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if one and two are both absent, four is found, the block breaks at one, and the
    // message names one, not two.
    missingId: {
      id = R.id.four;
      SquaredImageView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.one;
      SquaredImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.three;
      SquaredImageView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      SquaredImageView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails here with ClassCastException.
      return new LollipopListBinding((FrameLayout) rootView, four, one, three, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
