/*
 * Binds the search bar layout, a LinearLayout root holding an EditText and an ImageView, to an
 * object with one final field per child. The inflate methods create the tree and then call bind,
 * while bind alone works on an existing tree. It checks the edit field before the image, and the
 * first missing one ends the call with a NullPointerException naming its ID.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearchInput;

  @NonNull
  public final ImageView imgSearchQuery;

  private LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearchInput,
      @NonNull ImageView imgSearchQuery) {
    this.rootView = rootView;
    this.editSearchInput = editSearchInput;
    this.imgSearchQuery = imgSearchQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only lends layout parameters. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when the block is left early it names the view that was not
    // found.
    missingId: {
      id = R.id.edit_search_input;
      EditText editSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (editSearchInput == null) {
        break missingId;
      }

      id = R.id.img_search_query;
      ImageView imgSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchQuery == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSearchBinding((LinearLayout) rootView, editSearchInput, imgSearchQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
