/*
 * Gives typed access to the views of the activity_company_select_new layout, which has a
 * LinearLayout root. inflate builds the tree, then bind looks up ivBack, rc_Company,
 * tv_company_select_top_hint and tvTitle in that order before calling the private constructor. No
 * included layouts are wrapped; every field is a plain view. The first id not found ends binding
 * with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityCompanySelectNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Field names follow the ids with underscores removed: R.id.rc_Company becomes rcCompany and
   * R.id.tv_company_select_top_hint becomes tvCompanySelectTopHint.
   */
  @NonNull
  public final RecyclerView rcCompany;

  @NonNull
  public final TextView tvCompanySelectTopHint;

  @NonNull
  public final TextView tvTitle;

  private ActivityCompanySelectNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rcCompany,
      @NonNull TextView tvCompanySelectTopHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcCompany = rcCompany;
    this.tvCompanySelectTopHint = tvCompanySelectTopHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanySelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. When attachToParent is true, addView is called on parent, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_company_select_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySelectNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each lookup. If ivBack is found but rc_Company is not, id still holds
    // R.id.rc_Company at the break and the message names it.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.rc_Company;
      RecyclerView rcCompany = ViewBindings.findChildViewById(rootView, id);
      if (rcCompany == null) {
        break missingId;
      }
      id = R.id.tv_company_select_top_hint;
      TextView tvCompanySelectTopHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySelectTopHint == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The LinearLayout cast runs only after every child is found, so a root of another type
      // fails here with ClassCastException.
      return new ActivityCompanySelectNewBinding((LinearLayout) rootView, ivBack, rcCompany,
          tvCompanySelectTopHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
