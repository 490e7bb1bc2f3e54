/*
 * Binds the image layout, a FrameLayout root holding one SquaredImageView under R.id.image, to a
 * typed field. inflate builds the view from R.layout.image and passes its root to bind. bind
 * throws a NullPointerException naming the ID if the image view is absent, and otherwise wraps the
 * root and the view in a new instance.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.koushikdutta.ion.sample.SquaredImageView;

public final class ImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * SquaredImageView comes from the com.koushikdutta.ion.sample package; the view under
     * R.id.image must be that class, or bind fails with a ClassCastException.
     */
    @NonNull
    public final SquaredImageView image;

    private ImageBinding(@NonNull FrameLayout rootView, @NonNull SquaredImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. parent must be non-null
        // whenever attachToParent is true, because the view is added to it by hand.
        View root = inflater.inflate(R.layout.image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            SquaredImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Requires the layout root to be a FrameLayout, or the cast throws.
            return new ImageBinding((FrameLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
