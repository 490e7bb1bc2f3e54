/*
 * Gives typed access to the app_bar_main view tree: a RelativeLayout root holding a FrameLayout
 * container, four ImageViews, five LinearLayouts and a title TextView. The inflate overloads
 * create the tree and hand it to bind. bind looks up each child by id in a fixed order. It either
 * constructs the instance with all eleven references or throws, naming the first id it could not
 * find. Every field is final and set once in the private constructor.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class AppBarMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView img01;

    @NonNull
    public final ImageView img02;

    @NonNull
    public final ImageView img03;

    @NonNull
    public final ImageView img04;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llTitle01;

    @NonNull
    public final LinearLayout llTitle02;

    @NonNull
    public final LinearLayout llTitle03;

    @NonNull
    public final LinearLayout llTitle04;

    @NonNull
    public final TextView navigationOneTitle;

    private AppBarMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
                              @NonNull ImageView img01, @NonNull ImageView img02, @NonNull ImageView img03,
                              @NonNull ImageView img04, @NonNull LinearLayout llContainer,
                              @NonNull LinearLayout llTitle01, @NonNull LinearLayout llTitle02,
                              @NonNull LinearLayout llTitle03, @NonNull LinearLayout llTitle04,
                              @NonNull TextView navigationOneTitle) {
        this.rootView = rootView;
        this.container = container;
        this.img01 = img01;
        this.img02 = img02;
        this.img03 = img03;
        this.img04 = img04;
        this.llContainer = llContainer;
        this.llTitle01 = llTitle01;
        this.llTitle02 = llTitle02;
        this.llTitle03 = llTitle03;
        this.llTitle04 = llTitle04;
        this.navigationOneTitle = navigationOneTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a tree with no parent: the root is neither attached nor given
        // parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent, when given, only shapes the root's layout parameters, and attaching is left to
        // the addView call. attachToParent true with a null parent therefore ends in
        // NullPointerException.
        View view = inflater.inflate(R.layout.app_bar_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View rootView) {
        // Each lookup below first stores its id in this variable, so after a break it identifies
        // the view that was missing.
        int id;
        missingId: {
            // Lookups run in declaration order and stop at the first null. Example: with container
            // and img01 present but img02 absent, the break fires at img02. The exception then
            // reports img02 even if later views are also missing.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.img01;
            // findChildViewById is generic. If a view with this id exists but is not an ImageView,
            // the assignment throws ClassCastException rather than taking the break.
            ImageView img01 = ViewBindings.findChildViewById(rootView, id);
            if (img01 == null) {
                break missingId;
            }

            id = R.id.img02;
            ImageView img02 = ViewBindings.findChildViewById(rootView, id);
            if (img02 == null) {
                break missingId;
            }

            id = R.id.img03;
            ImageView img03 = ViewBindings.findChildViewById(rootView, id);
            if (img03 == null) {
                break missingId;
            }

            id = R.id.img04;
            ImageView img04 = ViewBindings.findChildViewById(rootView, id);
            if (img04 == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_title_01;
            LinearLayout llTitle01 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle01 == null) {
                break missingId;
            }

            id = R.id.ll_title_02;
            LinearLayout llTitle02 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle02 == null) {
                break missingId;
            }

            id = R.id.ll_title_03;
            LinearLayout llTitle03 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle03 == null) {
                break missingId;
            }

            id = R.id.ll_title_04;
            LinearLayout llTitle04 = ViewBindings.findChildViewById(rootView, id);
            if (llTitle04 == null) {
                break missingId;
            }

            id = R.id.navigation_one_title;
            TextView navigationOneTitle = ViewBindings.findChildViewById(rootView, id);
            if (navigationOneTitle == null) {
                break missingId;
            }

            // The root is cast only here, after every child is found. A root that is not a
            // RelativeLayout therefore fails with ClassCastException, not with the missing-id
            // error.
            return new AppBarMainBinding((RelativeLayout) rootView, container, img01, img02, img03, img04,
                    llContainer, llTitle01, llTitle02, llTitle03, llTitle04, navigationOneTitle);
        }
        // Reached only through a break. getResourceName converts the numeric id into its resource
        // name for the message, and a NullPointerException is thrown instead of returning a
        // partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
