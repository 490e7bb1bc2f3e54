/*
 * Holds typed references to the root RoundLinearLayout of layout_home_profile_more, its
 * RecyclerView rcProfile and the LinearLayout tvProfileMore. The inflate overloads create the tree
 * and pass it to bind, which looks up both ids and either returns a complete binding or throws,
 * naming the missing id.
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

import com.flyco.roundview.RoundLinearLayout;
import com.brivonix.sass.R;

/**
 * ViewBinding class for layout file 'layout_home_profile_more.xml'.
 */
public final class LayoutHomeProfileMoreBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView rcProfile;

  @NonNull
  public final LinearLayout tvProfileMore;

  private LayoutHomeProfileMoreBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView rcProfile, @NonNull LinearLayout tvProfileMore) {
    this.rootView = rootView;
    this.rcProfile = rcProfile;
    this.tvProfileMore = tvProfileMore;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeProfileMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeProfileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params and is not attached. addView
    // attaches it when asked, and at that point parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_profile_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeProfileMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // rcProfile is checked before tv_profile_more, so if both are absent the exception names
    // rcProfile.
    missingId: {
      id = R.id.rcProfile;
      RecyclerView rcProfile = ViewBindings.findChildViewById(rootView, id);
      if (rcProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_more;
      LinearLayout tvProfileMore = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMore == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RoundLinearLayout throws
      // ClassCastException here.
      return new LayoutHomeProfileMoreBinding((RoundLinearLayout) rootView, rcProfile,
          tvProfileMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
