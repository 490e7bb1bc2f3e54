/*
 * Wraps the bottommenu layout in typed references to its FrameLayout root, a cancel TextView, an
 * operation LinearLayout and a title TextView. Either inflate overload builds the tree and hands
 * it to bind. bind resolves the three children by id and throws on the first one missing.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class BottommenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final LinearLayout llOperation;

    @NonNull
    public final TextView tvTitle;

    private BottommenuBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
                              @NonNull LinearLayout llOperation, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.llOperation = llOperation;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottommenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root stays detached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottommenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent contributes only layout parameters here. Attachment happens through addView
        // below, which throws NullPointerException if attachToParent is true and parent is null.
        View view = inflater.inflate(R.layout.bottommenu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BottommenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go btn_cancel, ll_operation, tv_title. If only ll_operation is absent, the
            // block breaks with id set to it, and tv_title is never searched.
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.ll_operation;
            LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
            if (llOperation == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root that is not a
            // FrameLayout fails here with ClassCastException.
            return new BottommenuBinding((FrameLayout) rootView, btnCancel, llOperation, tvTitle);
        }
        // id names the child whose lookup returned null, and its resource name becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
