/*
 * Binds activity_verify, holding three EditTexts, two CheckBoxes, the title rows and text views,
 * and the back button. Creation runs through bind, which checks all thirteen child ids one after
 * another and stops at the first absent one. Every field is final and filled from a non-null
 * lookup, so callers may use any of them without null checks. Every id must still exist in each
 * variant of activity_verify, including views the screen may later hide.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * View binding for activity_verify; phone verification and the new password form.
 */
public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ed01;

  @NonNull
  public final EditText ed02;

  @NonNull
  public final EditText ed03;

  /**
   * Declared as TextView, so the view under edit_verification may be a TextView or any subclass of
   * it, EditText included.
   */
  @NonNull
  public final TextView editVerification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEd03;

  @NonNull
  public final TextView newTitle;

  @NonNull
  public final CheckBox tbPwd2;

  @NonNull
  public final CheckBox tbPwd3;

  /**
   * A LinearLayout found under the id title. The same id names an included title bar in
   * ActivityWebBinding, but each bind searches only its own tree, so the two do not conflict.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMsg;

  /**
   * The fourteen parameters follow the order of the lookups in bind, with rootView first. Adding a
   * view means extending the field list, this constructor and bind together.
   */
  private ActivityVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText ed01, @NonNull EditText ed02, @NonNull EditText ed03, @NonNull TextView editVerification, @NonNull ImageView ivBack, @NonNull LinearLayout llEd03, @NonNull TextView newTitle, @NonNull CheckBox tbPwd2, @NonNull CheckBox tbPwd3, @NonNull LinearLayout title, @NonNull TextView titleCenter, @NonNull TextView tvLogin, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ed01 = ed01;
    this.ed02 = ed02;
    this.ed03 = ed03;
    this.editVerification = editVerification;
    this.ivBack = ivBack;
    this.llEd03 = llEd03;
    this.newTitle = newTitle;
    this.tbPwd2 = tbPwd2;
    this.tbPwd3 = tbPwd3;
    this.title = title;
    this.titleCenter = titleCenter;
    this.tvLogin = tvLogin;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order shown here, ed01 through tv_msg. If both ed02 and tv_msg are
      // absent, the message names ed02, and supplying that view only reveals the next failure.
      id = R.id.ed01;
      EditText ed01 = ViewBindings.findChildViewById(rootView, id);
      if (ed01 == null) {
        break missingId;
      }

      id = R.id.ed02;
      EditText ed02 = ViewBindings.findChildViewById(rootView, id);
      if (ed02 == null) {
        break missingId;
      }

      id = R.id.ed03;
      EditText ed03 = ViewBindings.findChildViewById(rootView, id);
      if (ed03 == null) {
        break missingId;
      }

      id = R.id.edit_verification;
      TextView editVerification = ViewBindings.findChildViewById(rootView, id);
      if (editVerification == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_ed03;
      LinearLayout llEd03 = ViewBindings.findChildViewById(rootView, id);
      if (llEd03 == null) {
        break missingId;
      }

      id = R.id.new_title;
      TextView newTitle = ViewBindings.findChildViewById(rootView, id);
      if (newTitle == null) {
        break missingId;
      }

      id = R.id.tb_pwd2;
      CheckBox tbPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tbPwd2 == null) {
        break missingId;
      }

      id = R.id.tb_pwd3;
      CheckBox tbPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (tbPwd3 == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The search covers the whole subtree under rootView, so title_center may sit inside the
      // title row or anywhere else below the root.
      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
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

      // rootView is cast only now, after all lookups. A root that is not a LinearLayout throws
      // ClassCastException even when every child is present.
      return new ActivityVerifyBinding((LinearLayout) rootView, ed01, ed02, ed03, editVerification, ivBack, llEd03, newTitle, tbPwd2, tbPwd3, title, titleCenter, tvLogin, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
