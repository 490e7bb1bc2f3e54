// Stand-in for ImagePicker (com.lzy.imagepicker), which this registry does not serve: loads the
// picker's thumbnails with Glide. path is a file path or a content:// URI.
package com.lzy.imagepicker.imageloader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader {

    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path).override(width, height).centerCrop().into(imageView);
    }
}
