/*
 * Binds a footer layout whose RelativeLayout root holds three child views, each wrapped in its own
 * binding class rather than exposed as a plain view. bind finds each child by id in a fixed order
 * and hands it to that child binding's bind. It builds this object only once all three succeed.
 * The first id not found becomes an exception that names its resource.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class LayoutIrecyclerviewLoadMoreFooterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutIrecyclerviewLoadMoreFooterErrorViewBinding errorView;

  @NonNull
  public final LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding loadingView;

  @NonNull
  public final LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding theEndView;

  private LayoutIrecyclerviewLoadMoreFooterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutIrecyclerviewLoadMoreFooterErrorViewBinding errorView,
      @NonNull LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding loadingView,
      @NonNull LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding theEndView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.theEndView = theEndView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, the caller must pass a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_irecyclerview_load_more_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      // For example, if errorView is present but loadingView is not, id holds R.id.loadingView
      // when the message is built.
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
      if (errorView == null) {
        break missingId;
      }
      LayoutIrecyclerviewLoadMoreFooterErrorViewBinding binding_errorView = LayoutIrecyclerviewLoadMoreFooterErrorViewBinding.bind(errorView);

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
      if (loadingView == null) {
        break missingId;
      }
      LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding binding_loadingView = LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding.bind(loadingView);

      id = R.id.theEndView;
      View theEndView = ViewBindings.findChildViewById(rootView, R.id.theEndView);
      if (theEndView == null) {
        break missingId;
      }
      // The view under theEndView must itself be a TextView, because that binding's bind casts the
      // view it is given.
      LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding binding_theEndView = LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding.bind(theEndView);

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new LayoutIrecyclerviewLoadMoreFooterViewBinding((RelativeLayout) rootView,
          binding_errorView, binding_loadingView, binding_theEndView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // the id in the layout file, for example ending in id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
