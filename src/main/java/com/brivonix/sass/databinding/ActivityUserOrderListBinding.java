/*
 * Gives typed access to the activity_user_order_list layout: a ListView and an included title bar
 * under a RelativeLayout root. inflate builds the tree and passes it to bind, which resolves
 * mListView, then title, and throws naming the first absent id. The root has no field of its own
 * and is reached through getRoot.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityUserOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView mListView;

  /**
   * Nested binding for the included title bar, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  private ActivityUserOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ListView mListView,
      @NonNull LayoutTitlebarBinding title) {
    this.rootView = rootView;
    this.mListView = mListView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind later casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_user_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mListView is absent, title is never looked up and the message names mListView.
    missingId: {
      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      return new ActivityUserOrderListBinding((RelativeLayout) rootView, mListView, binding_title);
    }
    // id holds the failed lookup's value when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
