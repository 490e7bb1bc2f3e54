/*
 * Binds the expandable_list_view layout, whose root is itself an ExpandableListView. The inflate
 * overloads create it and call bind, which rejects null and casts the root, doing no child
 * lookups.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonix.sass.R;

/**
 * 布局文件对应的数据绑定协议类
 */
public final class ExpandableListViewBinding implements ViewBinding {
    
    @NonNull
    private final ExpandableListView rootView;

    /**
     * Same object as rootView; the list is the root, not a child of it.
     */
    @NonNull
    public final ExpandableListView explstv;

    private ExpandableListViewBinding(@NonNull ExpandableListView rootView,
                                      @NonNull ExpandableListView explstv) {
        this.rootView = rootView;
        this.explstv = explstv;
    }

    @Override
    @NonNull
    public ExpandableListView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only lets the inflater build the list's layout params from it; attaching
        // happens on the next lines.
        View root = inflater.inflate(R.layout.expandable_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableListViewBinding bind(@NonNull View rootView) {
        // Rejects a null view with a NullPointerException whose message is rootView; a view of
        // another type fails at the cast with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ExpandableListView explstv = (ExpandableListView) rootView;

        return new ExpandableListViewBinding((ExpandableListView) rootView, explstv);
    }
}
