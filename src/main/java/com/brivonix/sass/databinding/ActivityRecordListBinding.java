/*
 * Gives typed access to the views of the activity_record_list layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required id under that root, wraps the three included sub-layouts in their own
 * binding objects, and throws naming the first id it cannot find. The root is reachable both
 * through getRoot and through the container field, which hold the same object.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivonix.sass.R;

public final class ActivityRecordListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * Included sub-layouts are held as their own binding objects, so views inside the header are
   * reached through headerMidle rather than as fields here.
   */
  @NonNull
  public final LayoutCategoryHeadMiddleBinding headerMidle;

  @NonNull
  public final LoadingDefineBinding llDefine;

  @NonNull
  public final LayoutCategoryFloatingTitleBinding title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRecordListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout container,
      @NonNull LayoutCategoryHeadMiddleBinding headerMidle, @NonNull LoadingDefineBinding llDefine,
      @NonNull LayoutCategoryFloatingTitleBinding title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.headerMidle = headerMidle;
    this.llDefine = llDefine;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind relies on that; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_record_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out here with id still holding the id just tried. For example, if
    // appbar_layout is found but header_midle is not, the exception names header_midle and later
    // ids are never checked.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // The container is the root cast, not a lookup, so a root that is not a CoordinatorLayout
      // fails here with ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.header_midle;
      View headerMidle = ViewBindings.findChildViewById(rootView, id);
      if (headerMidle == null) {
        break missingId;
      }
      LayoutCategoryHeadMiddleBinding binding_headerMidle = LayoutCategoryHeadMiddleBinding.bind(headerMidle);

      id = R.id.ll_define;
      View llDefine = ViewBindings.findChildViewById(rootView, id);
      if (llDefine == null) {
        break missingId;
      }
      LoadingDefineBinding binding_llDefine = LoadingDefineBinding.bind(llDefine);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCategoryFloatingTitleBinding binding_title = LayoutCategoryFloatingTitleBinding.bind(title);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRecordListBinding((CoordinatorLayout) rootView, appbarLayout, container,
          binding_headerMidle, binding_llDefine, binding_title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
