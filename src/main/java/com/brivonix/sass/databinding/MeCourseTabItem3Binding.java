/*
 * Binds the me_course_tab_item3 layout, a LinearLayout root containing a TextView with id
 * tab_layout_text. inflate creates the tree and calls bind. bind takes the root as llTab and looks
 * up the text view, throwing with its resource name when it is missing.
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

public final class MeCourseTabItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tabLayoutText;

  private MeCourseTabItem3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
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
  public static MeCourseTabItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeCourseTabItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.me_course_tab_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeCourseTabItem3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is not yet set here, but no break can happen before the assignment below, so the cast
      // needs none; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llTab = (LinearLayout) rootView;

      id = R.id.tab_layout_text;
      TextView tabLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutText == null) {
        break missingId;
      }

      return new MeCourseTabItem3Binding((LinearLayout) rootView, llTab, tabLayoutText);
    }
    // Reached only when tab_layout_text is absent, the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
