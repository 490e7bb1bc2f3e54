/*
 * Binds the expandable_list_view_modified layout, a NestedScrollView root that holds an
 * ExpandableListView with id explstv. inflate builds the tree and calls bind, and bind finds
 * explstv beneath the root and returns a holder for the scroll view and the list. When explstv is
 * missing, bind throws a NullPointerException naming it.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * 布局文件对应的数据绑定协议类
 */
public final class ExpandableListViewModifiedBinding implements ViewBinding {
    
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Unlike rootView, this is a descendant found by id, not the root itself.
     */
    @NonNull
    public final ExpandableListView explstv;

    private ExpandableListViewModifiedBinding(@NonNull NestedScrollView rootView,
                                              @NonNull ExpandableListView explstv) {
        this.rootView = rootView;
        this.explstv = explstv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableListViewModifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableListViewModifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expandable_list_view_modified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableListViewModifiedBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.explstv;
            ExpandableListView explstv = ViewBindings.findChildViewById(rootView, id);
            if (explstv == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView only at this point, after the lookup, so a
            // wrong root type fails with ClassCastException here.
            return new ExpandableListViewModifiedBinding((NestedScrollView) rootView,
                    explstv);
        }
        // Resolves explstv's id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
