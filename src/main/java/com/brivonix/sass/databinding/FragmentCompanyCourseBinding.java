/*
 * Binds fragment_company_course into a holder over a LinearLayout root. It exposes a search row, a
 * SmartRefreshLayout, a course RecyclerView and two text views. Callers obtain it from inflate,
 * which inflates and delegates to bind, or call bind on an existing view. bind resolves each child
 * by id in a fixed order and throws on the first one missing. Fields are final and set once in the
 * private constructor, so a built holder always carries all eight views.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 品牌课程
 */
public final class FragmentCompanyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView here, whereas FragmentCompanyLiveBinding types its et_input as
   * AppCompatEditText. Only TextView members are reachable on this field without a cast.
   */
  @NonNull
  public final TextView etInput;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llHomeSearch;

  @NonNull
  public final RecyclerView rcCourse;

  /**
   * Not a child view: bind assigns the root itself, so rlContainer and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvLookAll;

  private FragmentCompanyCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView etInput,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llHomeSearch,
      @NonNull RecyclerView rcCourse, @NonNull LinearLayout rlContainer,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvBuy, @NonNull TextView tvLookAll) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llClear = llClear;
    this.llHomeSearch = llHomeSearch;
    this.rcCourse = rcCourse;
    this.rlContainer = rlContainer;
    this.srl = srl;
    this.tvBuy = tvBuy;
    this.tvLookAll = tvLookAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView separately keeps parent's layout params while
    // making attachment depend only on attachToParent. That flag set with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.fragment_company_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id only on failure, then breaks. The checks run et_input, ll_clear,
    // ll_home_search, rc_Course, srl, tvBuy, tvLookAll, so a layout missing both srl and tvBuy
    // reports srl.
    missingId: {
      TextView etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
      if (etInput == null) {
        id = R.id.et_input;
        break missingId;
      }

      LinearLayout llClear = ViewBindings.findChildViewById(rootView, R.id.ll_clear);
      if (llClear == null) {
        id = R.id.ll_clear;
        break missingId;
      }

      LinearLayout llHomeSearch = ViewBindings.findChildViewById(rootView, R.id.ll_home_search);
      if (llHomeSearch == null) {
        id = R.id.ll_home_search;
        break missingId;
      }

      RecyclerView rcCourse = ViewBindings.findChildViewById(rootView, R.id.rc_Course);
      if (rcCourse == null) {
        id = R.id.rc_Course;
        break missingId;
      }

      LinearLayout rlContainer = (LinearLayout) rootView;

      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, R.id.srl);
      if (srl == null) {
        id = R.id.srl;
        break missingId;
      }

      TextView tvBuy = ViewBindings.findChildViewById(rootView, R.id.tvBuy);
      if (tvBuy == null) {
        id = R.id.tvBuy;
        break missingId;
      }

      TextView tvLookAll = ViewBindings.findChildViewById(rootView, R.id.tvLookAll);
      if (tvLookAll == null) {
        id = R.id.tvLookAll;
        break missingId;
      }

      return new FragmentCompanyCourseBinding((LinearLayout) rootView, etInput, llClear,
          llHomeSearch, rcCourse, rlContainer, srl, tvBuy, tvLookAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
