/*
 * Binds the main_tab2_easyfloat layout, a CardView root holding one ImageView with id ivRefresh.
 * inflate builds the tree and calls bind, which returns the holder or throws naming the missing
 * id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class MainTab2EasyfloatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRefresh;

  private MainTab2EasyfloatBinding(@NonNull CardView rootView, @NonNull ImageView ivRefresh) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTab2EasyfloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTab2EasyfloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below when attachToParent is
    // true, and then it must not be null.
    View root = inflater.inflate(R.layout.main_tab2_easyfloat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTab2EasyfloatBinding bind(@NonNull View rootView) {
    int id;
    // A break here can only mean ivRefresh was not found, since it is the single lookup.
    missingId: {
      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a CardView.
      return new MainTab2EasyfloatBinding((CardView) rootView, ivRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
