/*
 * Binds the activity_mncp layout to typed fields. inflate builds the tree, and bind looks up the
 * required children in a fixed order. bind wraps the titlebar include in its own
 * LayoutTitlebarBinding, then returns one instance holding them all. A missing view ends the
 * lookups, and bind throws NullPointerException naming that view's resource id. rlContainer and
 * getRoot both refer to the root view itself.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMncpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view type for glIndex; the same holds for
   * wdIndex.
   */
  @NonNull
  public final View glIndex;

  @NonNull
  public final TextView glcp;

  @NonNull
  public final LinearLayout llglcp;

  @NonNull
  public final LinearLayout llwdcp;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * A nested binding rather than a view; it is built by LayoutTitlebarBinding.bind from the
   * included layout's root.
   */
  @NonNull
  public final LayoutTitlebarBinding titlebar;

  @NonNull
  public final View wdIndex;

  @NonNull
  public final TextView wdcp;

  private ActivityMncpBinding(@NonNull RelativeLayout rootView, @NonNull View glIndex,
      @NonNull TextView glcp, @NonNull LinearLayout llglcp, @NonNull LinearLayout llwdcp,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContainer,
      @NonNull SmartRefreshLayout srlList, @NonNull LayoutTitlebarBinding titlebar,
      @NonNull View wdIndex, @NonNull TextView wdcp) {
    this.rootView = rootView;
    this.glIndex = glIndex;
    this.glcp = glcp;
    this.llglcp = llglcp;
    this.llwdcp = llwdcp;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.srlList = srlList;
    this.titlebar = titlebar;
    this.wdIndex = wdIndex;
    this.wdcp = wdcp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMncpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMncpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the returned view is the layout root, not the parent. Attachment
    // happens below only when requested.
    View root = inflater.inflate(R.layout.activity_mncp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMncpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id keeps the id of the current lookup, so the code after the block can name whichever view
    // broke out.
    missingId: {
      id = R.id.glIndex;
      View glIndex = ViewBindings.findChildViewById(rootView, id);
      if (glIndex == null) {
        break missingId;
      }

      id = R.id.glcp;
      TextView glcp = ViewBindings.findChildViewById(rootView, id);
      if (glcp == null) {
        break missingId;
      }

      id = R.id.llglcp;
      LinearLayout llglcp = ViewBindings.findChildViewById(rootView, id);
      if (llglcp == null) {
        break missingId;
      }

      id = R.id.llwdcp;
      LinearLayout llwdcp = ViewBindings.findChildViewById(rootView, id);
      if (llwdcp == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast with no null check, so no id is assigned and it can never be
      // the reported missing view.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.srlList;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Fetched as a plain View because the include's root is only passed on to the nested
      // binding.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // Any exception from this call propagates out of bind before wdIndex and wdcp are ever
      // checked.
      LayoutTitlebarBinding binding_titlebar = LayoutTitlebarBinding.bind(titlebar);

      id = R.id.wdIndex;
      View wdIndex = ViewBindings.findChildViewById(rootView, id);
      if (wdIndex == null) {
        break missingId;
      }

      id = R.id.wdcp;
      TextView wdcp = ViewBindings.findChildViewById(rootView, id);
      if (wdcp == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout would already have failed at the rlContainer cast
      // above.
      return new ActivityMncpBinding((RelativeLayout) rootView, glIndex, glcp, llglcp, llwdcp,
          recyclerView, rlContainer, srlList, binding_titlebar, wdIndex, wdcp);
    }
    // Example: if wdcp alone is absent, id still holds R.id.wdcp here, and the message ends with
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
