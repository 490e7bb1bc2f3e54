/*
 * Gives typed access to the empty_rv_buy layout, a LinearLayout root with two TextViews, tvEmpty
 * and tvHint, below it. inflate creates the tree and passes it to bind, and bind can also take a
 * view inflated elsewhere. bind fetches tvEmpty, then tvHint, and returns a holder for the root
 * and both texts; if one is absent it throws a NullPointerException naming it.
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
public final class EmptyRvBuyBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    /**
     * Alias of rootView, produced by casting the root in bind.
     */
    @NonNull
    public final LinearLayout clEmpty;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvHint;

    private EmptyRvBuyBinding(@NonNull LinearLayout rootView,
                              @NonNull LinearLayout clEmpty,
                              @NonNull TextView tvEmpty,
                              @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.tvEmpty = tvEmpty;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyRvBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyRvBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_rv_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyRvBuyBinding bind(@NonNull View rootView) {

        LinearLayout clEmpty = (LinearLayout) rootView;

        // Carries the id of the latest lookup out of the labeled block so the error can name it.
        int id;
        missingId: {
            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Reached only after tvEmpty was found, so if tvHint is then missing, the message
            // names tvHint.
            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            return new EmptyRvBuyBinding((LinearLayout) rootView, clEmpty, tvEmpty, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
