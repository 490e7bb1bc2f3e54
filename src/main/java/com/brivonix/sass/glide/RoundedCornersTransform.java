/*
 * Glide transformation that rounds each corner of a bitmap by its own radius in pixels. Glide
 * caches by key, so equals, hashCode and updateDiskCacheKey all use the ID plus the four radii.
 * Two instances with the same radii share cached results, and changing any radius gives a new key.
 */
package com.brivonix.sass.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation with its own radius (px) per corner: top-left, top-right, bottom-right,
 * bottom-left. Done by Glide's TransformationUtils.roundedCorners.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Fixed prefix written into the disk cache key and folded into hashCode; changing it stops
     * earlier cached results from matching.
     */
    private static final String ID = "com.brivonix.sass.glide.RoundedCornersTransform";
    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    public RoundedCornersTransform(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return topLeft == other.topLeft && topRight == other.topRight
                && bottomRight == other.bottomRight && bottomLeft == other.bottomLeft;
    }

    @Override
    public int hashCode() {
        // Each radius gets its own weight (31, 17, 7, 1), so swapped radii such as 8,0,0,0 and
        // 0,8,0,0 give different hashes.
        return ID.hashCode() + Float.floatToIntBits(topLeft) * 31 + Float.floatToIntBits(topRight) * 17
                + Float.floatToIntBits(bottomRight) * 7 + Float.floatToIntBits(bottomLeft);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The 16 bytes hold the four 4-byte floats in a fixed order, so the disk key changes
        // whenever any one radius changes.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight)
                .putFloat(bottomRight).putFloat(bottomLeft).array());
    }
}
