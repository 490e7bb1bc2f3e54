/*
 * Inflates the fragment_learning_zt_user layout and keeps typed references to its views so callers
 * avoid repeated id lookups. Both inflate overloads end in bind, which finds rcLive and srl by id
 * and takes rlContainer as the root itself. If either lookup fails it throws, so a returned
 * binding never holds a null field. Callers show getRoot.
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

public final class FragmentLearningZtUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcLive;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentLearningZtUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcLive, @NonNull LinearLayout rlContainer,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rcLive = rcLive;
    this.rlContainer = rlContainer;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningZtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningZtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so a parent only supplies layout parameters; attaching is
    // left to addView below, which throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_learning_zt_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningZtUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when a lookup returns null and the block is left, id
    // still names that view; with srl absent from the layout, id ends as R.id.srl.
    missingId: {
      id = R.id.rc_Live;
      RecyclerView rcLive = ViewBindings.findChildViewById(rootView, id);
      if (rcLive == null) {
        break missingId;
      }

      // The root is cast directly, not looked up, so rlContainer and rootView are one object, and
      // a root that is not a LinearLayout throws ClassCastException here, after rcLive was found.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentLearningZtUserBinding((LinearLayout) rootView, rcLive, rlContainer, srl);
    }
    // getResourceName renders the failed id as package:id/name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
