/*
 * Holds typed references to the views of the fragment_me layout, whose LinearLayout root contains
 * the login, VIP, function-list and share views named below. Callers either inflate the layout or
 * pass an existing root to bind; both paths end in bind, which looks up twenty-two descendants by
 * id in declaration order. If any is absent, bind stops at that id and throws NullPointerException
 * naming it, so a constructed FragmentMeBinding has all fields non-null. The root itself is not
 * one of the looked-up fields and is reachable only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.shehuan.niv.NiceImageView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final TextView funcName;

  @NonNull
  public final ImageView imageView;

  /**
   * The element at img_my_header must be a NiceImageView or subclass, otherwise the assignment in
   * bind throws ClassCastException rather than the missing-id NullPointerException.
   */
  @NonNull
  public final NiceImageView imgMyHeader;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivZs;

  @NonNull
  public final LinearLayout llUnLogin;

  /**
   * llVip is a ConstraintLayout, so children added to it in code need
   * ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout llVip;

  @NonNull
  public final LinearLayout meCustomFuncList;

  @NonNull
  public final LinearLayout meCustomFuncView;

  @NonNull
  public final LinearLayout meSystemFuncList;

  @NonNull
  public final LinearLayout meSystemFuncView;

  @NonNull
  public final RelativeLayout reShare;

  /**
   * tvArrow holds an ImageView, so only ImageView methods apply to it; it is found by R.id.tvArrow
   * like the other fields.
   */
  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipBuy;

  @NonNull
  public final TextView tvVipEndTime;

  @NonNull
  public final TextView tvVipEndTimeHint;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvVipStateHint;

  /**
   * Private: instances come only from bind, which passes only views it has already found.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clLogin,
      @NonNull TextView funcName, @NonNull ImageView imageView, @NonNull NiceImageView imgMyHeader,
      @NonNull ImageView ivVip, @NonNull ImageView ivZs, @NonNull LinearLayout llUnLogin,
      @NonNull ConstraintLayout llVip, @NonNull LinearLayout meCustomFuncList,
      @NonNull LinearLayout meCustomFuncView, @NonNull LinearLayout meSystemFuncList,
      @NonNull LinearLayout meSystemFuncView, @NonNull RelativeLayout reShare,
      @NonNull ImageView tvArrow, @NonNull TextView tvCompany, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvVipBuy, @NonNull TextView tvVipEndTime,
      @NonNull TextView tvVipEndTimeHint, @NonNull TextView tvVipState,
      @NonNull TextView tvVipStateHint) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.funcName = funcName;
    this.imageView = imageView;
    this.imgMyHeader = imgMyHeader;
    this.ivVip = ivVip;
    this.ivZs = ivZs;
    this.llUnLogin = llUnLogin;
    this.llVip = llVip;
    this.meCustomFuncList = meCustomFuncList;
    this.meCustomFuncView = meCustomFuncView;
    this.meSystemFuncList = meSystemFuncList;
    this.meSystemFuncView = meSystemFuncView;
    this.reShare = reShare;
    this.tvArrow = tvArrow;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVipBuy = tvVipBuy;
    this.tvVipEndTime = tvVipEndTime;
    this.tvVipEndTimeHint = tvVipEndTimeHint;
    this.tvVipState = tvVipState;
    this.tvVipStateHint = tvVipStateHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches; parent is used only for layout
    // parameters, and the optional addView follows.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the constructor's parameter order, and the first null ends the block with id
    // still holding that view's id; later views are not searched. For example, with tvName
    // missing, the fifteen lookups before it succeed and the exception names tvName.
    missingId: {
      id = R.id.cl_login;
      // findChildViewById is generic, so the declared type of each local decides the cast; a
      // ConstraintLayout is required at cl_login.
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.func_name;
      TextView funcName = ViewBindings.findChildViewById(rootView, id);
      if (funcName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_my_header;
      NiceImageView imgMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHeader == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_zs;
      ImageView ivZs = ViewBindings.findChildViewById(rootView, id);
      if (ivZs == null) {
        break missingId;
      }

      id = R.id.ll_un_login;
      LinearLayout llUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (llUnLogin == null) {
        break missingId;
      }

      id = R.id.ll_Vip;
      ConstraintLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // Every id here is required: removing any one view from fragment_me makes every call to bind
      // throw.
      id = R.id.me_custom_func_list;
      LinearLayout meCustomFuncList = ViewBindings.findChildViewById(rootView, id);
      if (meCustomFuncList == null) {
        break missingId;
      }

      id = R.id.me_custom_func_view;
      LinearLayout meCustomFuncView = ViewBindings.findChildViewById(rootView, id);
      if (meCustomFuncView == null) {
        break missingId;
      }

      id = R.id.me_system_func_list;
      LinearLayout meSystemFuncList = ViewBindings.findChildViewById(rootView, id);
      if (meSystemFuncList == null) {
        break missingId;
      }

      id = R.id.me_system_func_view;
      LinearLayout meSystemFuncView = ViewBindings.findChildViewById(rootView, id);
      if (meSystemFuncView == null) {
        break missingId;
      }

      id = R.id.re_share;
      RelativeLayout reShare = ViewBindings.findChildViewById(rootView, id);
      if (reShare == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVipBuy;
      TextView tvVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBuy == null) {
        break missingId;
      }

      id = R.id.tvVipEndTime;
      TextView tvVipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEndTime == null) {
        break missingId;
      }

      id = R.id.tvVipEndTimeHint;
      TextView tvVipEndTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEndTimeHint == null) {
        break missingId;
      }

      id = R.id.tvVipState;
      TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      id = R.id.tvVipStateHint;
      TextView tvVipStateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStateHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException only once every child has been found.
      return new FragmentMeBinding((LinearLayout) rootView, clLogin, funcName, imageView,
          imgMyHeader, ivVip, ivZs, llUnLogin, llVip, meCustomFuncList, meCustomFuncView,
          meSystemFuncList, meSystemFuncView, reShare, tvArrow, tvCompany, tvName, tvTime, tvVipBuy,
          tvVipEndTime, tvVipEndTimeHint, tvVipState, tvVipStateHint);
    }
    // getResourceName turns the failed id into a package:id/name string, for example ending in
    // tvName, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
