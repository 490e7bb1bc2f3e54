/*
 * Binds the fragment_tab2 layout's RelativeLayout root and thirteen child views to typed final
 * fields. Both inflate methods inflate without attaching, add the root to the parent when asked,
 * and then pass it to bind. bind looks the children up by id in field order and builds the binding
 * only after all thirteen are present. The first one missing ends the search, and its resource
 * name goes into a NullPointerException. Several ids are spelled differently from their fields,
 * such as img_my_header and ll_Info, and the message shows the id.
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
import com.brivonix.sass.base.RoundImageView;

public final class FragmentTab2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the private constructor, so a binding always points
   * at the views of the one tree it was bound to.
   */
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final RoundImageView imgMyHeader;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llHomeLogin;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvUserState;

  /**
   * Private: the only path to an instance is bind, which passes in only views it has found in a
   * single tree.
   */
  private FragmentTab2Binding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl2,
      @NonNull RoundImageView imgMyHeader, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llHomeLogin, @NonNull LinearLayout llInfo, @NonNull TextView tvChange,
      @NonNull TextView tvLogin, @NonNull TextView tvPermission, @NonNull TextView tvPhone,
      @NonNull TextView tvRefresh, @NonNull TextView tvUserState) {
    this.rootView = rootView;
    this.cl2 = cl2;
    this.imgMyHeader = imgMyHeader;
    this.ivRefresh = ivRefresh;
    this.linearLayout = linearLayout;
    this.llChange = llChange;
    this.llHomeLogin = llHomeLogin;
    this.llInfo = llInfo;
    this.tvChange = tvChange;
    this.tvLogin = tvLogin;
    this.tvPermission = tvPermission;
    this.tvPhone = tvPhone;
    this.tvRefresh = tvRefresh;
    this.tvUserState = tvUserState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root; the narrower return type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned root has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the root is added only by the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_tab2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: if cl2 and img_my_header are found but ivRefresh is not, the break leaves id equal
    // to R.id.ivRefresh and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.img_my_header;
      RoundImageView imgMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHeader == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.llHomeLogin;
      LinearLayout llHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llHomeLogin == null) {
        break missingId;
      }

      // The id spelled ll_Info feeds the llInfo field, so an error for this view shows ll_Info.
      id = R.id.ll_Info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvUserState;
      TextView tvUserState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserState == null) {
        break missingId;
      }

      // The root cast comes after all the lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new FragmentTab2Binding((RelativeLayout) rootView, cl2, imgMyHeader, ivRefresh,
          linearLayout, llChange, llHomeLogin, llInfo, tvChange, tvLogin, tvPermission, tvPhone,
          tvRefresh, tvUserState);
    }
    // getResourceName yields the package:type/entry form, for example one ending in id/tvUserState
    // when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
