/*
 * Binds the tab_layout_item_padding_0 layout, a LinearLayout root with one TextView inside, to
 * typed fields. inflate builds the tree and passes the root to bind. bind exposes the root a
 * second time as llTab and resolves only the TextView by id.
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

public final class TabLayoutItemPadding0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to rootView; bind assigns the same reference to both.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tabLayoutText;

  private TabLayoutItemPadding0Binding(@NonNull LinearLayout rootView,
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
  public static TabLayoutItemPadding0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemPadding0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_item_padding_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemPadding0Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a LinearLayout, before any
      // child is looked up.
      LinearLayout llTab = (LinearLayout) rootView;

      id = R.id.tab_layout_text;
      TextView tabLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutText == null) {
        break missingId;
      }

      return new TabLayoutItemPadding0Binding((LinearLayout) rootView, llTab, tabLayoutText);
    }
    // getResourceName turns the numeric id of tab_layout_text into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
