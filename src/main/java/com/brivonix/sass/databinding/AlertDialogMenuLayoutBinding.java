/*
 * Binds the alert_dialog_menu_layout layout, a LinearLayout root holding one ListView. inflate
 * builds the layout and calls bind, which finds content_list and wraps it with the root.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class AlertDialogMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView contentList;

  /**
   * Private, so content_list has always been found before this runs.
   */
  private AlertDialogMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView contentList) {
    this.rootView = rootView;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root rather than the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.alert_dialog_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id naming the missing view, which the code after the block reports.
    missingId: {
      id = R.id.content_list;
      // Only children of rootView are searched, and a ListView needs an adapter before it shows
      // rows.
      ListView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new AlertDialogMenuLayoutBinding((LinearLayout) rootView, contentList);
    }
    // getResourceName gives package:type/entry, or throws if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
