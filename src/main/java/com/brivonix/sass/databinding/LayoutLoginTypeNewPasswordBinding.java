/*
 * Binds a layout with a RelativeLayout root and eighteen child views: two TextInputEditText
 * fields, three CheckBoxes, four linear containers and nine TextViews. bind looks each child up by
 * id in the order the fields are declared, stops at the first one not found and throws an
 * exception naming it. Otherwise it passes all eighteen views to the private constructor, which
 * only stores them. inflate builds the tree from the layout resource and then delegates to bind,
 * so both entry paths go through the same checks.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.brivonix.sass.R;

public final class LayoutLoginTypeNewPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox01;

  /**
   * ed01 and ed02 are Material TextInputEditText views, so the layout must declare that type, or a
   * subclass of it, at these ids.
   */
  @NonNull
  public final TextInputEditText ed01;

  @NonNull
  public final TextInputEditText ed02;

  /**
   * editVerification is typed as a plain TextView, so any TextView subclass at this id, including
   * an edit field, satisfies the binding.
   */
  @NonNull
  public final TextView editVerification;

  /**
   * ll01 and ll02 are LinearLayoutCompat, while ll03 and ll04 are plain LinearLayout. If a
   * container's type changes in the layout, its field type here must change too, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat ll01;

  @NonNull
  public final LinearLayoutCompat ll02;

  @NonNull
  public final LinearLayout ll03;

  @NonNull
  public final LinearLayout ll04;

  @NonNull
  public final CheckBox tbPwd1;

  @NonNull
  public final CheckBox tbPwd2;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvXy01;

  @NonNull
  public final TextView tvXy02;

  @NonNull
  public final TextView tvXy03;

  @NonNull
  public final TextView tvXy04;

  /**
   * Only stores the references. Every null check has already happened in bind before this is
   * called.
   */
  private LayoutLoginTypeNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox01, @NonNull TextInputEditText ed01,
      @NonNull TextInputEditText ed02, @NonNull TextView editVerification,
      @NonNull LinearLayoutCompat ll01, @NonNull LinearLayoutCompat ll02,
      @NonNull LinearLayout ll03, @NonNull LinearLayout ll04, @NonNull CheckBox tbPwd1,
      @NonNull CheckBox tbPwd2, @NonNull TextView tvForget, @NonNull TextView tvLogin,
      @NonNull TextView tvMsg, @NonNull TextView tvRegister, @NonNull TextView tvXy01,
      @NonNull TextView tvXy02, @NonNull TextView tvXy03, @NonNull TextView tvXy04) {
    this.rootView = rootView;
    this.checkBox01 = checkBox01;
    this.ed01 = ed01;
    this.ed02 = ed02;
    this.editVerification = editVerification;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.ll03 = ll03;
    this.ll04 = ll04;
    this.tbPwd1 = tbPwd1;
    this.tbPwd2 = tbPwd2;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvMsg = tvMsg;
    this.tvRegister = tvRegister;
    this.tvXy01 = tvXy01;
    this.tvXy02 = tvXy02;
    this.tvXy03 = tvXy03;
    this.tvXy04 = tvXy04;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginTypeNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginTypeNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_login_type_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginTypeNewPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup. The generic findChildViewById result is cast to the
      // declared local type on assignment, so a view of another type at that id throws
      // ClassCastException instead of breaking out.
      id = R.id.check_box_01;
      CheckBox checkBox01 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox01 == null) {
        break missingId;
      }

      id = R.id.ed_01;
      TextInputEditText ed01 = ViewBindings.findChildViewById(rootView, id);
      if (ed01 == null) {
        break missingId;
      }

      id = R.id.ed_02;
      TextInputEditText ed02 = ViewBindings.findChildViewById(rootView, id);
      if (ed02 == null) {
        break missingId;
      }

      id = R.id.edit_verification;
      TextView editVerification = ViewBindings.findChildViewById(rootView, id);
      if (editVerification == null) {
        break missingId;
      }

      id = R.id.ll_01;
      LinearLayoutCompat ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_02;
      LinearLayoutCompat ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll_03;
      LinearLayout ll03 = ViewBindings.findChildViewById(rootView, id);
      if (ll03 == null) {
        break missingId;
      }

      id = R.id.ll_04;
      LinearLayout ll04 = ViewBindings.findChildViewById(rootView, id);
      if (ll04 == null) {
        break missingId;
      }

      // tbPwd1 and tbPwd2 are CheckBoxes like checkBox01, so each needs a CheckBox, or a subclass,
      // at its id.
      id = R.id.tb_pwd1;
      CheckBox tbPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (tbPwd1 == null) {
        break missingId;
      }

      id = R.id.tb_pwd2;
      CheckBox tbPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tbPwd2 == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first absent id is reported. If tv_xy_01 and
      // tv_xy_04 are both missing, the message names tv_xy_01.
      id = R.id.tv_xy_01;
      TextView tvXy01 = ViewBindings.findChildViewById(rootView, id);
      if (tvXy01 == null) {
        break missingId;
      }

      id = R.id.tv_xy_02;
      TextView tvXy02 = ViewBindings.findChildViewById(rootView, id);
      if (tvXy02 == null) {
        break missingId;
      }

      id = R.id.tv_xy_03;
      TextView tvXy03 = ViewBindings.findChildViewById(rootView, id);
      if (tvXy03 == null) {
        break missingId;
      }

      id = R.id.tv_xy_04;
      TextView tvXy04 = ViewBindings.findChildViewById(rootView, id);
      if (tvXy04 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast of the root to
      // RelativeLayout is the last check.
      return new LayoutLoginTypeNewPasswordBinding((RelativeLayout) rootView, checkBox01, ed01, ed02,
          editVerification, ll01, ll02, ll03, ll04, tbPwd1, tbPwd2, tvForget, tvLogin, tvMsg,
          tvRegister, tvXy01, tvXy02, tvXy03, tvXy04);
    }
    // Converts the numeric id of the missing view to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
