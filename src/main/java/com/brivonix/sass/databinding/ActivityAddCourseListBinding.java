/*
 * Holds typed references to the views of the activity_add_course_list layout. inflate builds the
 * layout and passes it to bind, while bind also accepts a view already inflated from that layout.
 * bind checks the required children in a fixed order, wraps both included layouts, the search bar
 * and the title bar, in their own binding types, and throws naming the first view that is absent.
 * The root RelativeLayout is also exposed as rlView.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * Class representing the bindings for a layout file. Instance of this class can be used to access
 * views defined in the layout file.
 */
@SuppressWarnings("unused")
public final class ActivityAddCourseListBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot and identical to rlView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddConfirm;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * A nested binding for the included search bar, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutAddCourseSearchBinding searchBar;

  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView tvSelectCount;

  private ActivityAddCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddConfirm, @NonNull RelativeLayout rlView,
      @NonNull LayoutAddCourseSearchBinding searchBar, @NonNull LayoutTitlebarBinding title,
      @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.btnAddConfirm = btnAddConfirm;
    this.rlView = rlView;
    this.searchBar = searchBar;
    this.title = title;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the new view detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the explicit addView below decides attachment; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so reaching the lines after it always means a
    // lookup failed, and id names the view that failed.
    missingId: {
      id = R.id.btn_add_confirm;
      TextView btnAddConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAddConfirm == null) {
        break missingId;
      }

      // The root itself is rlView; a root of any other type throws a ClassCastException here,
      // before the later lookups run.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The found search bar view is handed to its own binding type, which binds the views inside
      // it.
      LayoutAddCourseSearchBinding binding_searchBar = LayoutAddCourseSearchBinding.bind(searchBar);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.tv_select_count;
      TextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      return new ActivityAddCourseListBinding((RelativeLayout) rootView, btnAddConfirm, rlView,
          binding_searchBar, binding_title, tvSelectCount);
    }
    // Example: with btn_add_confirm present but search_bar absent, id holds R.id.search_bar, so
    // the message ends with that id's package:id/search_bar resource name; checks after it, such
    // as title, never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
