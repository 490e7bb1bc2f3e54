/*
 * Binds the fragment_learning_zt_company layout, giving typed access to a RecyclerView, a
 * SmartRefreshLayout, tab1, tab2, tab3 and tvBuy. Both inflate overloads end in bind, which looks
 * up each required id among the root's descendants in declaration order. bind either builds the
 * instance or throws a NullPointerException naming the first id it did not find. rlContainer and
 * getRoot both refer to the LinearLayout root.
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

public final class FragmentLearningZtCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcLive;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tvBuy;

  private FragmentLearningZtCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcLive, @NonNull LinearLayout rlContainer,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tab1, @NonNull TextView tab2,
      @NonNull TextView tab3, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.rcLive = rcLive;
    this.rlContainer = rlContainer;
    this.srl = srl;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningZtCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_ attributes yield no LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningZtCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learning_zt_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningZtCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view with this id that is not a RecyclerView raises ClassCastException at this
      // assignment instead of the missing-view error.
      id = R.id.rc_Live;
      RecyclerView rcLive = ViewBindings.findChildViewById(rootView, id);
      if (rcLive == null) {
        break missingId;
      }

      // The root is reused as rlContainer without a lookup or null check, and id is not changed,
      // so it keeps R.id.rc_Live until the next assignment.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The argument order must match the
      // constructor's, where four TextViews in a row would compile even if swapped.
      return new FragmentLearningZtCompanyBinding((LinearLayout) rootView, rcLive, rlContainer, srl,
          tab1, tab2, tab3, tvBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
