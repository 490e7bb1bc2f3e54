/*
 * Exposes the image_search layout's GridView, Button and EditText as final fields of a binding
 * whose root is a LinearLayout. inflate builds R.layout.image_search without attaching it,
 * optionally adds it to parent, and hands the root to bind. bind looks up results, search and
 * search_text in that order, breaking out at the first missing one so that id still holds it. It
 * builds the binding only if all three views are found.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ImageSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView results;

    @NonNull
    public final Button search;

    @NonNull
    public final EditText searchText;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ImageSearchBinding(@NonNull LinearLayout rootView, @NonNull GridView results,
            @NonNull Button search, @NonNull EditText searchText) {
        this.rootView = rootView;
        this.results = results;
        this.search = search;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's top view. parent.addView
        // then attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.image_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if results and search exist but search_text does not, id ends as
            // R.id.search_text and the exception message names that entry.
            id = R.id.results;
            GridView results = ViewBindings.findChildViewById(rootView, id);
            if (results == null) {
                break missingId;
            }

            id = R.id.search;
            Button search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_text;
            EditText searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException
            // even after all three lookups succeed.
            return new ImageSearchBinding((LinearLayout) rootView, results, search, searchText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
