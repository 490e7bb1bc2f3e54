/*
 * Gives typed access to the views of the weget_bottom_bar layout. Both inflate overloads end in
 * bind, which looks up each required child by id and builds the holder only if every lookup
 * succeeds; otherwise it throws, naming the first id not found.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class WegetBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContactMerchant;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvBtnSubmit;

  private WegetBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContactMerchant, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvBtnSubmit) {
    this.rootView = rootView;
    this.llContactMerchant = llContactMerchant;
    // rlContainer and rootView end up as the same object, because bind passes the cast root for
    // both parameters.
    this.rlContainer = rlContainer;
    this.tvBtnSubmit = tvBtnSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WegetBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WegetBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params, while the call
    // returns the layout's own root, which bind needs; attaching is then done by hand when asked.
    View root = inflater.inflate(R.layout.weget_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WegetBottomBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_contact_merchant;
      LinearLayout llContactMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llContactMerchant == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root that is not a RelativeLayout throws
      // ClassCastException only once ll_contact_merchant has been found.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_btn_submit;
      TextView tvBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      return new WegetBottomBarBinding((RelativeLayout) rootView, llContactMerchant, rlContainer,
          tvBtnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
