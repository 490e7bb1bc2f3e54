/*
 * Gives typed access to the views of the activity_commpany_search_list layout. inflate builds the
 * tree, then bind looks up iv01, ll01, ll_define and title in that order. It wraps the last two in
 * their own binding classes before calling the private constructor. The first id not found ends
 * binding with a NullPointerException that names it.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityCommpanySearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final LinearLayout ll01;

  /**
   * A wrapped include, so its views are reached through this binding rather than through a raw
   * View.
   */
  @NonNull
  public final LoadingDefineBinding llDefine;

  @NonNull
  public final LayoutSearchTitlebarBinding title;

  private ActivityCommpanySearchListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ImageView iv01, @NonNull LinearLayout ll01,
      @NonNull LoadingDefineBinding llDefine, @NonNull LayoutSearchTitlebarBinding title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.iv01 = iv01;
    this.ll01 = ll01;
    this.llDefine = llDefine;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommpanySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommpanySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root. The manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commpany_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommpanySearchListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each search, so at the break it holds the lookup that failed. If iv01 and
    // ll01 exist but ll_define does not, the message names ll_define and title is never searched.
    missingId: {
      // Throws ClassCastException here if the root is not a LinearLayout.
      LinearLayout activityMain = (LinearLayout) rootView;
      id = R.id.iv01;
      ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
      if (iv01 == null) {
        break missingId;
      }
      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }
      id = R.id.ll_define;
      View llDefine = ViewBindings.findChildViewById(rootView, id);
      if (llDefine == null) {
        break missingId;
      }
      LoadingDefineBinding binding_llDefine = LoadingDefineBinding.bind(llDefine);
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutSearchTitlebarBinding binding_title = LayoutSearchTitlebarBinding.bind(title);

      return new ActivityCommpanySearchListBinding((LinearLayout) rootView, activityMain, iv01, ll01,
          binding_llDefine, binding_title);
    }
    // getResourceName yields the qualified package:type/entry name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
