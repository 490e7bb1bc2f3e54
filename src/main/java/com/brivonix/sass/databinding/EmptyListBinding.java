/*
 * Gives typed access to the views of the empty_list layout, whose root is a LinearLayout holding a
 * TextView with id tvEmpty. Both inflate methods create the view tree and hand it to bind, and
 * bind also accepts a view inflated elsewhere. bind casts the root, looks up tvEmpty among its
 * descendants, and returns a holder for both, or throws a NullPointerException naming the missing
 * id.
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
public final class EmptyListBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind casts the root view itself into this
     * field rather than looking up a child.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvEmpty;

    private EmptyListBinding(@NonNull LinearLayout rootView,
                             @NonNull LinearLayout llEmpty,
                             @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_list, parent, false);
        // The view is inflated detached and attached here by hand, so a true flag with a null
        // parent ends in a NullPointerException at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListBinding bind(@NonNull View rootView) {

        LinearLayout llEmpty = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new EmptyListBinding((LinearLayout) rootView, llEmpty, tvEmpty);
        }
        // Reached only through the break, with id still holding the lookup that failed;
        // getResourceName turns it into the full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
