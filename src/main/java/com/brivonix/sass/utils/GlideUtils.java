/*
 * Thin wrappers that start a Glide request bound to the view's context, with that view as the
 * target.
 */
package com.brivonix.sass.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading for list covers and avatars.
 */
public class GlideUtils {

    public static void load(String url, ImageView imageView) {
        // Loading into a view replaces any earlier request on it, so recycled list rows show the
        // right image.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadCircle(String url, ImageView imageView) {
        // circleCropTransform crops the image to a circle at load time.
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
