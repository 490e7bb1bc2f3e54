/*
 * Wraps the custom_attach_popup layout as a LinearLayout root and the single RecyclerView found
 * under id rc. Inflation through either overload passes the tree to bind. bind returns a binding
 * only when rc is present.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class CustomAttachPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rc;

    private CustomAttachPopupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rc) {
        this.rootView = rootView;
        this.rc = rc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent affects only the root's layout parameters. Attachment is the addView below, which
        // requires parent to be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.custom_attach_popup, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CustomAttachPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rc;
            // A null result means no child has id rc. A child with that id that is not a
            // RecyclerView throws ClassCastException on assignment.
            RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
            if (rc == null) {
                break missingId;
            }

            // The root is cast only after rc is found, so a root that is not a LinearLayout fails
            // here with ClassCastException.
            return new CustomAttachPopupBinding((LinearLayout) rootView, rc);
        }
        // Only rc can be missing, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
