/*
 * Binds the empty_rv_buy_live layout, whose LinearLayout root holds the TextViews tvEmpty and
 * tvHint. The inflate overloads build the tree and call bind, which can also wrap a view inflated
 * by other code. bind resolves tvEmpty before tvHint and constructs the holder only once both
 * exist; a missing one triggers a NullPointerException carrying its resource name.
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
public final class EmptyRvBuyLiveBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; the layout needs no separate id for it, since bind casts the root.
     */
    @NonNull
    public final LinearLayout clEmpty;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvHint;

    private EmptyRvBuyLiveBinding(@NonNull LinearLayout rootView,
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
    public static EmptyRvBuyLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyRvBuyLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_rv_buy_live, parent, false);
        // The view was inflated detached, so this is the one place it joins the parent; a null
        // parent with a true flag throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyRvBuyLiveBinding bind(@NonNull View rootView) {

        LinearLayout clEmpty = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            return new EmptyRvBuyLiveBinding((LinearLayout) rootView, clEmpty,
                    tvEmpty, tvHint);
        }
        // getResourceName expands the failing id into its package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
