/*
 * Wraps the footer_rv layout, whose only referenced view is its ConstraintLayout root. The inflate
 * overloads create it and call bind, which rejects null and casts the root without any child
 * lookups.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivonix.sass.R;

/**
 * 布局文件对应的数据绑定协议类
 */
public final class FooterRvBinding implements ViewBinding {
    
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, set by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout clEmpty;

    private FooterRvBinding(@NonNull ConstraintLayout rootView,
                            @NonNull ConstraintLayout clEmpty) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.footer_rv, parent, false);
        // A true flag needs a non-null parent; with false, the root is returned detached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterRvBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with message rootView; a view that is not a
        // ConstraintLayout fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ConstraintLayout clEmpty = (ConstraintLayout) rootView;

        return new FooterRvBinding((ConstraintLayout) rootView, clEmpty);
    }
}
