/*
 * Binds the user_info_ui layout by inflating it or by taking a tree that is already inflated, then
 * finds its seven named child views and keeps them in final fields beside the LinearLayout root.
 * Both inflate overloads end in bind, so every instance comes from bind with all fields set. bind
 * looks up the IDs in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class UserInfoUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView headimg;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView scope;

  @NonNull
  public final TextView sex;

  private UserInfoUiBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull TextView country, @NonNull ImageView headimg, @NonNull TextView nickname,
      @NonNull TextView province, @NonNull TextView scope, @NonNull TextView sex) {
    this.rootView = rootView;
    this.city = city;
    this.country = country;
    this.headimg = headimg;
    this.nickname = nickname;
    this.province = province;
    this.scope = scope;
    this.sex = sex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // parent, and parent only supplies layout params. parent must be non-null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.user_info_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoUiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code while id still
    // holds the missing ID. For example, if both country and sex are absent, the break at country
    // fires first and the message names country.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.headimg;
      ImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.scope;
      TextView scope = ViewBindings.findChildViewById(rootView, id);
      if (scope == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UserInfoUiBinding((LinearLayout) rootView, city, country, headimg, nickname,
          province, scope, sex);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
