/*
 * Binds the fragment_search_home layout: its RelativeLayout root plus one LinearLayout child,
 * llUnData. Both inflate methods end in bind, which looks up that single id and throws a
 * NullPointerException naming it when it is absent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUnData;

  private FragmentSearchHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llUnData) {
    this.rootView = rootView;
    this.llUnData = llUnData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    // A true attachToParent with a null parent throws at addView before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Because there is only one lookup, a break here always means llUnData was missing, and id
    // still holds R.id.llUnData.
    missingId: {
      id = R.id.llUnData;
      LinearLayout llUnData = ViewBindings.findChildViewById(rootView, id);
      if (llUnData == null) {
        break missingId;
      }

      // The root cast happens only after llUnData is found, so a layout that has the child but a
      // root of another type fails here with ClassCastException.
      return new FragmentSearchHomeBinding((RelativeLayout) rootView, llUnData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
