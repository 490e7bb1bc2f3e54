/*
 * Binds the layout_home_ll_zt_more layout: a RoundLinearLayout root holding a RecyclerView under
 * recycleZT and a LinearLayout under tv_zt_more. Both inflate overloads inflate without attaching,
 * add the root to parent only when asked, and pass it to bind, which resolves recycleZT first and
 * throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.brivonix.sass.R;

public final class LayoutHomeLlZtMoreBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView recycleZT;

  @NonNull
  public final LinearLayout tvZtMore;

  private LayoutHomeLlZtMoreBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView recycleZT, @NonNull LinearLayout tvZtMore) {
    this.rootView = rootView;
    this.recycleZT = recycleZT;
    this.tvZtMore = tvZtMore;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLlZtMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLlZtMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_ll_zt_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLlZtMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // This id has no underscores, so the field name and the id read the same.
      id = R.id.recycleZT;
      RecyclerView recycleZT = ViewBindings.findChildViewById(rootView, id);
      if (recycleZT == null) {
        break missingId;
      }

      id = R.id.tv_zt_more;
      LinearLayout tvZtMore = ViewBindings.findChildViewById(rootView, id);
      if (tvZtMore == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast comes last, so a missing child is
      // reported before a wrong root class.
      return new LayoutHomeLlZtMoreBinding((RoundLinearLayout) rootView, recycleZT, tvZtMore);
    }
    // getResourceName gives a name of the form package:id/entry, and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
