/*
 * Binds the empty_zt_list layout: a LinearLayout root, exposed as both rootView and ztEmpty, and a
 * TextView tvEmpty beneath it. inflate produces the tree and calls bind, which finds tvEmpty first
 * and only then casts the root. A missing tvEmpty leads to a NullPointerException naming that id.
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

/**
 * 布局文件对应的数据绑定协议类
 */
public final class EmptyZtListBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Alias of rootView; bind casts the root into it rather than searching.
     */
    @NonNull
    public final LinearLayout ztEmpty;

    private EmptyZtListBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView tvEmpty,
                               @NonNull LinearLayout ztEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
        this.ztEmpty = ztEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyZtListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyZtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_zt_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyZtListBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The cast happens only after tvEmpty is found, so a root lacking tvEmpty reports the
            // missing id even if it is not a LinearLayout; otherwise a wrong root type throws
            // ClassCastException here.
            LinearLayout ztEmpty = (LinearLayout) rootView;

            return new EmptyZtListBinding((LinearLayout) rootView, tvEmpty, ztEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
