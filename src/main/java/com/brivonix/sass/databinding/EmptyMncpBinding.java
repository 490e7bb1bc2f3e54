/*
 * Binds the empty_mncp layout, a LinearLayout root with a TextView content and an ImageView
 * imgHolder somewhere beneath it. The inflate overloads create the tree and delegate to bind, and
 * bind may also be used on a view inflated by other means. bind checks content first and imgHolder
 * second, and builds the holder only when both are found; otherwise it throws a
 * NullPointerException naming the id that failed.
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
public final class EmptyMncpBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, taken by casting the root, so it needs no id of its own in the
     * layout.
     */
    @NonNull
    public final LinearLayout clEmpty;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView imgHolder;

    private EmptyMncpBinding(@NonNull LinearLayout rootView,
                             @NonNull LinearLayout clEmpty,
                             @NonNull TextView content,
                             @NonNull ImageView imgHolder) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.content = content;
        this.imgHolder = imgHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyMncpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyMncpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent lets the inflater derive layout params for the root, but attaching waits
        // for the flag check below.
        View root = inflater.inflate(R.layout.empty_mncp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyMncpBinding bind(@NonNull View rootView) {

        LinearLayout clEmpty = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.imgHolder;
            ImageView imgHolder = ViewBindings.findChildViewById(rootView, id);
            if (imgHolder == null) {
                break missingId;
            }

            return new EmptyMncpBinding((LinearLayout) rootView, clEmpty, content,
                    imgHolder);
        }
        // For example, a layout with content but no imgHolder leaves id equal to R.id.imgHolder,
        // and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
