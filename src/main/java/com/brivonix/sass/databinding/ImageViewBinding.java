/*
 * Binds the image_view layout, a LinearLayout holding a Spinner under fit_choices and an ImageView
 * under image, to final fields. inflate creates the view from R.layout.image_view and delegates to
 * bind. bind looks up both IDs in order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ImageViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Spinner under fit_choices; bind sets no adapter or listener on it.
     */
    @NonNull
    public final Spinner fitChoices;

    @NonNull
    public final ImageView image;

    private ImageViewBinding(@NonNull LinearLayout rootView, @NonNull Spinner fitChoices,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.fitChoices = fitChoices;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root is the layout's own top view; attaching happens by
        // hand below and requires a non-null parent.
        View root = inflater.inflate(R.layout.image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // fit_choices is checked before image, so when both are missing, the exception names
            // fit_choices.
            id = R.id.fit_choices;
            Spinner fitChoices = ViewBindings.findChildViewById(rootView, id);
            if (fitChoices == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null; the root must be a LinearLayout
            // for the cast to succeed.
            return new ImageViewBinding((LinearLayout) rootView, fitChoices, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
