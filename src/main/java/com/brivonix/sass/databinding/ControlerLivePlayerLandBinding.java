/*
 * Binds the controler_live_player_land layout: a LinearLayout root holding an ImageButton under
 * is_full_screen and a TextView under tv_view_count. Both inflate overloads end in bind. bind
 * finds the two children in that order and returns an instance only when both exist.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ControlerLivePlayerLandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton isFullScreen;

    @NonNull
    public final TextView tvViewCount;

    private ControlerLivePlayerLandBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageButton isFullScreen, @NonNull TextView tvViewCount) {
        this.rootView = rootView;
        this.isFullScreen = isFullScreen;
        this.tvViewCount = tvViewCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlerLivePlayerLandBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach leaves the root detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlerLivePlayerLandBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the addView below alone decides attachment. That call needs a
        // non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.controler_live_player_land, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ControlerLivePlayerLandBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.is_full_screen;
            // Searched first. If it is missing, tv_view_count is never looked up and the error
            // names is_full_screen.
            ImageButton isFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (isFullScreen == null) {
                break missingId;
            }

            id = R.id.tv_view_count;
            TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
            if (tvViewCount == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root of another type
            // throws ClassCastException here.
            return new ControlerLivePlayerLandBinding((LinearLayout) rootView, isFullScreen,
                    tvViewCount);
        }
        // After a break, id holds whichever of the two ids was not found, and getResourceName
        // makes it readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
