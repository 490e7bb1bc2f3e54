/*
 * Gives typed access to the views of the item_man_tab3 layout, whose root LinearLayout is also
 * exposed as ll. Both inflate overloads build the tree and pass the root to bind. bind looks up
 * image, casts the root for ll, and then looks up tvTab. It throws a NullPointerException naming
 * the first missing id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemManTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTab;

  /**
   * Private, so instances come only from bind.
   */
  private ItemManTab3Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout ll, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.image = image;
    this.ll = ll;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_man_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManTab3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a missing image is reported before a root of the
      // wrong type, but a wrong root type throws ClassCastException before a missing tvTab is
      // reported.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new ItemManTab3Binding((LinearLayout) rootView, image, ll, tvTab);
    }
    // Example: if tvTab is absent, id was last set to R.id.tvTab, which becomes the resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
