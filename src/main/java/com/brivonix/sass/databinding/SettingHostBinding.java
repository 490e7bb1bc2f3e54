/*
 * Binds R.layout.setting_host, a LinearLayout-rooted form, and holds each of its views in a final
 * field: two EditTexts, a RadioGroup, two RadioButtons, an ImageView and two TextViews. inflate
 * hands the root to bind, which resolves the eight ids in order. It either returns a complete
 * binding or throws NullPointerException naming the first id not found. The class reads no input
 * and attaches no listeners; it only holds references.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class SettingHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHost;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbHttp;

  @NonNull
  public final RadioButton rbHttps;

  /**
   * Looked up by its own id. bind does not check that rbHttp and rbHttps sit inside this group,
   * only that all three exist somewhere under the root.
   */
  @NonNull
  public final RadioGroup rgScheme;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvOk;

  private SettingHostBinding(@NonNull LinearLayout rootView, @NonNull EditText etHost,
      @NonNull EditText etPort, @NonNull ImageView ivBack, @NonNull RadioButton rbHttp,
      @NonNull RadioButton rbHttps, @NonNull RadioGroup rgScheme, @NonNull TextView tvHost,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etHost = etHost;
    this.etPort = etPort;
    this.ivBack = ivBack;
    this.rbHttp = rbHttp;
    this.rbHttps = rbHttps;
    this.rgScheme = rgScheme;
    this.tvHost = tvHost;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. Attaching through addView below keeps the
    // inflater's return value the layout root that bind needs. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each generic lookup is assigned to a typed local, so a view of the wrong class under an id,
   * such as a TextView under R.id.et_port, fails there with ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  public static SettingHostBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing view. With
    // et_host present but et_port missing, the message names et_port and the later six ids are not
    // checked.
    missingId: {
      id = R.id.et_host;
      EditText etHost = ViewBindings.findChildViewById(rootView, id);
      if (etHost == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_http;
      RadioButton rbHttp = ViewBindings.findChildViewById(rootView, id);
      if (rbHttp == null) {
        break missingId;
      }

      id = R.id.rb_https;
      RadioButton rbHttps = ViewBindings.findChildViewById(rootView, id);
      if (rbHttps == null) {
        break missingId;
      }

      id = R.id.rg_scheme;
      RadioGroup rgScheme = ViewBindings.findChildViewById(rootView, id);
      if (rgScheme == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new SettingHostBinding((LinearLayout) rootView, etHost, etPort, ivBack, rbHttp, rbHttps,
          rgScheme, tvHost, tvOk);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
