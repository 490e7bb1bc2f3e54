/*
 * Binds the gallery layout, a LinearLayout root holding one GridView that is found by id. Both
 * inflate overloads end in bind, which either returns the holder or throws an error naming the
 * missing id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView results;

  private GalleryBinding(@NonNull LinearLayout rootView, @NonNull GridView results) {
    this.rootView = rootView;
    this.results = results;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so this always returns the layout root. The root is
    // added to parent afterwards only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The assignment inside the argument list stores the id before the lookup runs. After a
      // break, the error path therefore still knows which id to name.
      GridView results = ViewBindings.findChildViewById(rootView, id = R.id.results);
      if (results == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of the wrong type surfaces as a
      // ClassCastException rather than as the missing-view error.
      return new GalleryBinding((LinearLayout) rootView, results);
    }
    // The resource name for R.id.results looks like com.brivonix.sass:id/results, and that string
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
