/*
 * Binds the activity_mylogin layout: a RelativeLayout root holding an included password-login
 * layout and a title row. bind binds the include first through its own binding class, then looks
 * up the back icon and three title views. It throws NullPointerException naming the first absent
 * id, or returns an instance with all references set.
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

public final class ActivityMyloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the include_01 layout, built by LayoutLoginTypeNewPasswordBinding.bind.
   */
  @NonNull
  public final LayoutLoginTypeNewPasswordBinding include01;

  @NonNull
  public final ImageView ivBack;

  /**
   * A plain TextView here, looked up directly rather than wrapped in a nested binding.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleRight;

  private ActivityMyloginBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoginTypeNewPasswordBinding include01, @NonNull ImageView ivBack,
      @NonNull TextView title, @NonNull LinearLayout titleLl, @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.include01 = include01;
    this.ivBack = ivBack;
    this.title = title;
    this.titleLl = titleLl;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the layout root comes back; attaching to parent is done below only
    // when requested.
    View root = inflater.inflate(R.layout.activity_mylogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyloginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id keeps the id of the lookup in progress so the error after the block can name it.
    missingId: {
      id = R.id.include_01;
      View include01 = ViewBindings.findChildViewById(rootView, id);
      if (include01 == null) {
        break missingId;
      }
      // Bound before the other lookups, so an exception from the include's binding surfaces even
      // if iv_back or later views are also absent.
      LayoutLoginTypeNewPasswordBinding binding_include01 = LayoutLoginTypeNewPasswordBinding.bind(include01);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMyloginBinding((RelativeLayout) rootView, binding_include01, ivBack, title,
          titleLl, titleRight);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
