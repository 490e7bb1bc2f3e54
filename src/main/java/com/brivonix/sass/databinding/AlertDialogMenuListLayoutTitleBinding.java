/*
 * Wraps the alert_dialog_menu_list_layout_title tree in an object holding the root LinearLayout,
 * exposed as both getRoot and popupLayout, and the popup_text TextView. Inflation through either
 * overload hands the tree to bind. bind resolves the text view and throws instead of returning
 * when the view is absent.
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

public final class AlertDialogMenuListLayoutTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout popupLayout;

    @NonNull
    public final TextView popupText;

    private AlertDialogMenuListLayoutTitleBinding(@NonNull LinearLayout rootView,
                                                  @NonNull LinearLayout popupLayout, @NonNull TextView popupText) {
        this.rootView = rootView;
        this.popupLayout = popupLayout;
        this.popupText = popupText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertDialogMenuListLayoutTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut for a tree with no parent: nothing is attached and no parent layout parameters
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDialogMenuListLayoutTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached on purpose; attachToParent is handled by addView below, which
        // requires parent to be non-null.
        View view = inflater.inflate(R.layout.alert_dialog_menu_list_layout_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AlertDialogMenuListLayoutTitleBinding bind(@NonNull View rootView) {
        LinearLayout popupLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.popup_text;
            // A null result sends control past the return to the throw. A wrong view type under
            // this id instead throws ClassCastException on assignment.
            TextView popupText = ViewBindings.findChildViewById(rootView, id);
            if (popupText == null) {
                break missingId;
            }

            return new AlertDialogMenuListLayoutTitleBinding((LinearLayout) rootView, popupLayout,
                    popupText);
        }
        // id still holds R.id.popup_text, which getResourceName converts into the name reported in
        // the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
