/*
 * Holds the views of the empty_rv layout: its LinearLayout root, an ImageView ivEmpty and a
 * TextView tvEmpty. Inflating goes through the three-argument inflate, which then calls bind, and
 * bind resolves ivEmpty and then tvEmpty beneath the root. The holder is built only when both
 * lookups succeed; a failure throws a NullPointerException that reports which id was absent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * 布局文件对应的数据绑定协议类
 */
public final class EmptyRvBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    /**
     * Points at the root view itself, so this field and getRoot return one object.
     */
    @NonNull
    public final LinearLayout clEmpty;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvEmpty;

    private EmptyRvBinding(@NonNull LinearLayout rootView,
                           @NonNull LinearLayout clEmpty,
                           @NonNull ImageView ivEmpty,
                           @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_rv, parent, false);
        // Needs a non-null parent; with attachToParent false the parent only shapes the layout
        // params and the root stays unattached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyRvBinding bind(@NonNull View rootView) {

        // A root that is not a LinearLayout fails here with a ClassCastException before any child
        // is looked up.
        LinearLayout clEmpty = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new EmptyRvBinding((LinearLayout) rootView, clEmpty, ivEmpty,
                    tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
