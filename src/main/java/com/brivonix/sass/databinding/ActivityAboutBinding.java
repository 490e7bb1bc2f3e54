/*
 * Holds typed references to the views of the activity_about layout, so callers reach them as
 * fields instead of searching by id. A caller gets an instance either from inflate, which builds
 * the layout and hands the new view to bind, or by calling bind on a view already inflated from
 * that layout. bind looks up each required child by id, wraps the included title bar in its own
 * LayoutTitlebarBinding, and either returns a fully filled instance or throws naming the first
 * view it could not find. The root RelativeLayout is also exposed as rlContainer.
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

/**
 * Class representing the bindings for a layout file. Instance of this class can be used to access
 * views defined in the layout file.
 */
@SuppressWarnings("unused")
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlContainer, because bind takes both from the
   * view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLauncher;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llYhsyxy;

  @NonNull
  public final LinearLayout llYszc;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * A nested binding over the included title bar rather than a view, so its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLauncher,
      @NonNull LinearLayout llPush, @NonNull LinearLayout llYhsyxy, @NonNull LinearLayout llYszc,
      @NonNull RelativeLayout rlContainer, @NonNull LayoutTitlebarBinding title,
      @NonNull TextView tvPush, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgLauncher = imgLauncher;
    this.llPush = llPush;
    this.llYhsyxy = llYhsyxy;
    this.llYszc = llYszc;
    this.rlContainer = rlContainer;
    this.title = title;
    this.tvPush = tvPush;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view stays detached and its layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that attaching can be done by the explicit addView below;
    // passing parent still lets the inflater build layout params suited to it. attachToParent true
    // with a null parent is not allowed, since addView would then be called on null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first
    // missing view in this order; only when every lookup succeeds is the return at the end of the
    // block reached.
    missingId: {
      id = R.id.img_launcher;
      ImageView imgLauncher = ViewBindings.findChildViewById(rootView, id);
      if (imgLauncher == null) {
        break missingId;
      }

      id = R.id.ll_push;
      LinearLayout llPush = ViewBindings.findChildViewById(rootView, id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.ll_yhsyxy;
      LinearLayout llYhsyxy = ViewBindings.findChildViewById(rootView, id);
      if (llYhsyxy == null) {
        break missingId;
      }

      id = R.id.ll_yszc;
      LinearLayout llYszc = ViewBindings.findChildViewById(rootView, id);
      if (llYszc == null) {
        break missingId;
      }

      // No lookup here: the root itself is rlContainer, and a root that is not a RelativeLayout
      // fails with a ClassCastException at this cast.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Only reached once the title view exists; the included bar's own views are then bound by
      // LayoutTitlebarBinding rather than here.
      LayoutTitlebarBinding title = LayoutTitlebarBinding.bind(titleView);

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, imgLauncher, llPush, llYhsyxy,
          llYszc, rlContainer, title, tvPush, tvVersion);
    }
    // Example: if every view before ll_yszc is present but ll_yszc is absent, id still holds
    // R.id.ll_yszc, getResourceName gives its package:id/ll_yszc form, and the exception message
    // is "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
