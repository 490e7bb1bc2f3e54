/*
 * Wraps the empty_zt_buy layout, whose only referenced view is its LinearLayout root. The inflate
 * overloads build it and call bind, which checks the view is non-null and casts it, with no child
 * lookups.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivonix.sass.R;

/**
 * 布局文件对应的数据绑定协议类
 */
public final class EmptyZtBuyBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, exposed as a public field.
     */
    @NonNull
    public final LinearLayout ztEmpty;

    private EmptyZtBuyBinding(@NonNull LinearLayout rootView,
                              @NonNull LinearLayout ztEmpty) {
        this.rootView = rootView;
        this.ztEmpty = ztEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyZtBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyZtBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_zt_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyZtBuyBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is just rootView; a
        // view of another type fails at the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout ztEmpty = (LinearLayout) rootView;

        return new EmptyZtBuyBinding((LinearLayout) rootView, ztEmpty);
    }
}
