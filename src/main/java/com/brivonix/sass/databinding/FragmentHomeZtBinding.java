/*
 * Binds the fragment_home_zt layout: inflate builds the tree and hands its root to bind. bind
 * finds llUnData, rcZt and srl among the root's descendants and returns an instance whose fields
 * are all non-null, or throws naming the first id not found. rlContainer is the LinearLayout root
 * itself, the same object getRoot returns.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeZtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUnData;

  @NonNull
  public final RecyclerView rcZt;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentHomeZtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUnData,
      @NonNull RecyclerView rcZt, @NonNull LinearLayout rlContainer,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.llUnData = llUnData;
    this.rcZt = rcZt;
    this.rlContainer = rlContainer;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeZtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the layout root, not parent, is returned; attachToParent
    // true needs a non-null parent for the manual addView below.
    View root = inflater.inflate(R.layout.fragment_home_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeZtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llUnData;
      LinearLayout llUnData = ViewBindings.findChildViewById(rootView, id);
      if (llUnData == null) {
        break missingId;
      }

      id = R.id.rc_zt;
      RecyclerView rcZt = ViewBindings.findChildViewById(rootView, id);
      if (rcZt == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentHomeZtBinding((LinearLayout) rootView, llUnData, rcZt, rlContainer, srl);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
