/*
 * Gives typed access to the empty_rv_tr layout: a LinearLayout root, an ImageView ivEmpty and a
 * TextView tvEmpty. Both inflate methods end in bind, which looks up ivEmpty and then tvEmpty
 * below the root and returns a holder once both are present. If either is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned holder has every field set.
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
public final class EmptyRvTrBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root view itself, cast in bind, not a child.
     */
    @NonNull
    public final LinearLayout clEmpty;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvEmpty;

    private EmptyRvTrBinding(@NonNull LinearLayout rootView,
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
    public static EmptyRvTrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyRvTrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_rv_tr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyRvTrBinding bind(@NonNull View rootView) {

        LinearLayout clEmpty = (LinearLayout) rootView;

        // The labeled block lets each failed lookup jump straight to the error code with id still
        // set to the id that failed.
        int id;
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            // If ivEmpty was present but tvEmpty is not, id is now R.id.tvEmpty and the message
            // names it.
            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new EmptyRvTrBinding((LinearLayout) rootView, clEmpty, ivEmpty,
                    tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
