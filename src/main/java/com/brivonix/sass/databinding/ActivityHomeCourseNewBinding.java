/*
 * Holds typed references to the views of the activity_home_course_new layout, so callers reach
 * them without repeated lookups. A caller gets an instance by inflating the layout through either
 * inflate method or by passing an already inflated root to bind, and inflate always ends in bind.
 * bind looks up each required child by id in a fixed order and throws at the first one that is
 * absent, so every public field of a returned instance is non-null. The title bar child is wrapped
 * in its own nested binding rather than kept as a raw view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityHomeCourseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etInput;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ScrollView sl;

  /**
   * Nested binding over the included title bar view, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTitlebarBinding titleContainer;

  private ActivityHomeCourseNewBinding(@NonNull LinearLayout rootView, @NonNull TextView etInput,
      @NonNull FragmentContainerView fragmentContainer, @NonNull LinearLayout ll,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llSearch, @NonNull ScrollView sl,
      @NonNull LayoutTitlebarBinding titleContainer) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.fragmentContainer = fragmentContainer;
    this.ll = ll;
    this.llClear = llClear;
    this.llSearch = llSearch;
    this.sl = sl;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach and adds the view by hand afterwards, so bind receives the
    // inflated layout's own root rather than the parent, which lets bind cast it.
    View root = inflater.inflate(R.layout.activity_home_course_new, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws a NullPointerException, so callers
      // that attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCourseNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the missing view;
      // if et_input exists but fragment_container does not, the message names fragment_container.
      id = R.id.et_input;
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.sl;
      ScrollView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // The nested bind runs before the binding is built, so any failure inside the title bar
      // surfaces from there.
      LayoutTitlebarBinding binding_titleContainer = LayoutTitlebarBinding.bind(titleContainer);

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout, even
      // after every child was found.
      return new ActivityHomeCourseNewBinding((LinearLayout) rootView, etInput, fragmentContainer,
          ll, llClear, llSearch, sl, binding_titleContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
