/*
 * Binds layout_home_time_limit: a RoundLinearLayout root holding the RecyclerView rvFlashSale and
 * the TextView tvTimeLimitAll. bind resolves rv_flash_sale and tvTimeLimitAll by id. It also
 * exposes the root a second time as rvHomeTimeLimit, so that field and getRoot return the same
 * object.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivonix.sass.R;

/**
 * ViewBinding class for layout file 'layout_home_time_limit.xml'.
 */
public final class LayoutHomeTimeLimitBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView rvFlashSale;

  /**
   * Same object as rootView, because bind assigns the root itself rather than looking this view
   * up.
   */
  @NonNull
  public final RoundLinearLayout rvHomeTimeLimit;

  @NonNull
  public final TextView tvTimeLimitAll;

  private LayoutHomeTimeLimitBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView rvFlashSale, @NonNull RoundLinearLayout rvHomeTimeLimit,
      @NonNull TextView tvTimeLimitAll) {
    this.rootView = rootView;
    this.rvFlashSale = rvFlashSale;
    this.rvHomeTimeLimit = rvHomeTimeLimit;
    this.tvTimeLimitAll = tvTimeLimitAll;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. addView below attaches
    // the root on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.layout_home_time_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTimeLimitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_flash_sale;
      RecyclerView rvFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (rvFlashSale == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds rv_flash_sale's id and nothing can break out at
      // this step. The root itself is reused, cast to RoundLinearLayout.
      RoundLinearLayout rvHomeTimeLimit = (RoundLinearLayout) rootView;

      id = R.id.tvTimeLimitAll;
      TextView tvTimeLimitAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimitAll == null) {
        break missingId;
      }

      return new LayoutHomeTimeLimitBinding((RoundLinearLayout) rootView, rvFlashSale,
          rvHomeTimeLimit, tvTimeLimitAll);
    }
    // id is the last value assigned before the break, so the message names either rv_flash_sale or
    // tvTimeLimitAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
