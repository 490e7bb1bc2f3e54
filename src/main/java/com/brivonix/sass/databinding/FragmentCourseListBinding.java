/*
 * Binds fragment_course_list, a LinearLayout root with a title RecyclerView, an IRecyclerView and
 * two included sub-layouts, into one holder. bind finds each child by id. For the loading_define
 * and title includes, it passes the found view to that include's own binding class and stores the
 * resulting nested binding instead of the raw view. Any required id that is not found ends bind
 * with a NullPointerException naming it.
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

import com.aspsine.irecyclerview.IRecyclerView;
import com.brivonix.sass.R;

/**
 * 课程列表
 */
public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  /**
   * Nested binding built from the loading_define view, giving typed access to that include's
   * children.
   */
  @NonNull
  public final LoadingDefineBinding loadingDefine;

  @NonNull
  public final RecyclerView recycleTitle;

  @NonNull
  public final IRecyclerView recyclerviewSecond;

  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final View viewStausbarHeight;

  private FragmentCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull LoadingDefineBinding loadingDefine,
      @NonNull RecyclerView recycleTitle, @NonNull IRecyclerView recyclerviewSecond,
      @NonNull LayoutTitlebarBinding title, @NonNull View viewStausbarHeight) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.loadingDefine = loadingDefine;
    this.recycleTitle = recycleTitle;
    this.recyclerviewSecond = recyclerviewSecond;
    this.title = title;
    this.viewStausbarHeight = viewStausbarHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout params. A true attachToParent needs
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      LinearLayout activityMain = (LinearLayout) rootView;

      // The id is recorded before searching, so a null result can break straight to the throw. The
      // nested bind call runs only once the include's root was found.
      id = R.id.loading_define;
      View loadingDefine = ViewBindings.findChildViewById(rootView, R.id.loading_define);
      if (loadingDefine == null) {
        break missingId;
      }
      LoadingDefineBinding binding_loadingDefine = LoadingDefineBinding.bind(loadingDefine);

      id = R.id.recycle_title;
      RecyclerView recycleTitle = ViewBindings.findChildViewById(rootView, R.id.recycle_title);
      if (recycleTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview_second;
      IRecyclerView recyclerviewSecond = ViewBindings.findChildViewById(rootView, R.id.recyclerview_second);
      if (recyclerviewSecond == null) {
        break missingId;
      }

      // title is an include too. Its root view is found here and converted by
      // LayoutTitlebarBinding.bind before construction, so a missing title id stops bind before
      // that call.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.view_stausbar_height;
      View viewStausbarHeight = ViewBindings.findChildViewById(rootView, R.id.view_stausbar_height);
      if (viewStausbarHeight == null) {
        break missingId;
      }

      return new FragmentCourseListBinding((LinearLayout) rootView, activityMain,
          binding_loadingDefine, recycleTitle, recyclerviewSecond, binding_title,
          viewStausbarHeight);
    }
    // id holds whichever lookup failed first, in the order loading_define, recycle_title,
    // recyclerview_second, title, view_stausbar_height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
