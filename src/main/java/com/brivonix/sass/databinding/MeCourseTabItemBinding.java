/*
 * Binds the me_course_tab_item layout, a LinearLayout root holding one TextView with id
 * tab_layout_text, into a holder. inflate builds the tree and calls bind, which takes the root as
 * llTab, looks up the text view, and throws naming its id if it is absent.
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

public final class MeCourseTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as the root: bind casts rootView instead of searching for an id.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tabLayoutText;

  private MeCourseTabItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull TextView tabLayoutText) {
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
  public static MeCourseTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeCourseTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attaching happens below and
    // only when requested.
    View root = inflater.inflate(R.layout.me_course_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeCourseTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast cannot break the block, so leaving id unset until the next step is fine; a root
      // of another type throws ClassCastException.
      LinearLayout llTab = (LinearLayout) rootView;

      id = R.id.tab_layout_text;
      TextView tabLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutText == null) {
        break missingId;
      }

      return new MeCourseTabItemBinding((LinearLayout) rootView, llTab, tabLayoutText);
    }
    // id here is always R.id.tab_layout_text, the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
