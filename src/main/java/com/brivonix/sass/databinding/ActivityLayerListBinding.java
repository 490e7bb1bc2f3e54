/*
 * Gives typed access to the activity_layer_list layout: its LinearLayout root, also exposed as
 * activityMain, and a nested LlSearchBinding for the include_search view. Instances come from
 * inflate, which inflates detached, optionally adds the view to a parent and then calls bind, or
 * from bind on an existing root. bind throws a NullPointerException naming the id when the search
 * child is absent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityLayerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, taken by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final LlSearchBinding includeSearch;

  private ActivityLayerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull LlSearchBinding includeSearch) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.includeSearch = includeSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_layer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException first.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // The nested bind does its own work inside the included view before this binding is built.
      LlSearchBinding binding_includeSearch = LlSearchBinding.bind(includeSearch);

      return new ActivityLayerListBinding((LinearLayout) rootView, activityMain,
          binding_includeSearch);
    }
    // Reached only through the break, when include_search was not found; id still holds that id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
