/*
 * Binds the activity_modifytextvalue layout, whose root LinearLayout also serves as activityMain.
 * bind checks four children in order and binds the title include through LayoutTitlebarBinding. It
 * then either returns a complete instance or throws NullPointerException naming the first absent
 * id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityModifytextvalueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final LinearLayout llClear;

  /**
   * A nested binding over the included title layout, not a single view.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  private ActivityModifytextvalueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull AppCompatEditText etInput,
      @NonNull ImageView ivTypeIcon, @NonNull LinearLayout llClear,
      @NonNull LayoutTitlebarBinding title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.etInput = etInput;
    this.ivTypeIcon = ivTypeIcon;
    this.llClear = llClear;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifytextvalueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifytextvalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the layout root is returned; attaching is done below only when
    // asked.
    View root = inflater.inflate(R.layout.activity_modifytextvalue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifytextvalueBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check, and any exception it throws leaves bind at once.
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      return new ActivityModifytextvalueBinding((LinearLayout) rootView, activityMain, etInput,
          ivTypeIcon, llClear, binding_title);
    }
    // Example: if ll_clear is absent, id still holds R.id.ll_clear, so the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
