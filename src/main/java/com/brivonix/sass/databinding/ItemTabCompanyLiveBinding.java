/*
 * Binds the item_tab_company_live layout: a LinearLayout root, exposed both through getRoot and as
 * llTab, plus one required TextView found by tab_layout_text. inflate builds the views, and bind
 * checks the single child before constructing the holder.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemTabCompanyLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tabLayoutText;

  private ItemTabCompanyLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTab, @NonNull TextView tabLayoutText) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tabLayoutText = tabLayoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCompanyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCompanyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because inflating with true would return parent rather than this
    // layout's root, which bind must receive.
    View root = inflater.inflate(R.layout.item_tab_company_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCompanyLiveBinding bind(@NonNull View rootView) {
    // llTab is the root itself, taken by cast; the cast runs before the lookup, so a root that is
    // not a LinearLayout throws ClassCastException even when the text view exists.
    LinearLayout llTab = (LinearLayout) rootView;

    // With only one lookup, its id is used directly in the error path instead of a tracked
    // variable; a missing view throws NullPointerException with the full resource name.
    TextView tabLayoutText = ViewBindings.findChildViewById(rootView, R.id.tab_layout_text);
    if (tabLayoutText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tab_layout_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTabCompanyLiveBinding((LinearLayout) rootView, llTab, tabLayoutText);
  }
}
