/*
 * Binds the activity_order_pay layout to fields: the RelativeLayout root (also exposed as
 * activityMain), a TextView named ffxy, two ImageViews, two LinearLayouts, and a nested title bar
 * held as a LayoutTitlebarBinding. bind casts the root, checks six ids in order, and throws a
 * NullPointerException naming the first id it cannot find. The inflate overloads feed their
 * freshly inflated tree into bind.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView ffxy;

  @NonNull
  public final ImageView image01;

  @NonNull
  public final ImageView image02;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  /**
   * A binding wrapped around the view under R.id.title rather than the view itself.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  private ActivityOrderPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView ffxy, @NonNull ImageView image01,
      @NonNull ImageView image02, @NonNull LinearLayout ll01, @NonNull LinearLayout ll02,
      @NonNull LayoutTitlebarBinding title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ffxy = ffxy;
    this.image01 = image01;
    this.image02 = image02;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; no parent means no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, never by the inflater, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout fails with ClassCastException
      // before any lookup.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.ffxy;
      TextView ffxy = ViewBindings.findChildViewById(rootView, id);
      if (ffxy == null) {
        break missingId;
      }

      // image01 and image02, and later ll01 and ll02, are separate ids checked in that order. If
      // both image views are missing, only R.id.image01 is reported.
      id = R.id.image01;
      ImageView image01 = ViewBindings.findChildViewById(rootView, id);
      if (image01 == null) {
        break missingId;
      }

      id = R.id.image02;
      ImageView image02 = ViewBindings.findChildViewById(rootView, id);
      if (image02 == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll02;
      LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built only after the title view has passed its null check.
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      // Argument order must match the constructor: activityMain, ffxy, image01, image02, ll01,
      // ll02, then the title binding.
      return new ActivityOrderPayBinding((RelativeLayout) rootView, activityMain, ffxy, image01,
          image02, ll01, ll02, binding_title);
    }
    // Every break follows an assignment to id, so here it always holds the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
