/*
 * Two static helpers with no shared state: bitmap to PNG bytes, and integer parsing that falls
 * back to a default.
 */
package com.brivonix.sass.uikit;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Helpers for the WeChat share screens.
 */
public class Util {

    /**
     * PNG bytes of the bitmap (WeChat thumbnails); recycles it afterwards when asked.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycled only after compress, which still needs the pixels; the bytes are already in
            // output by then.
            bmp.recycle();
        }
        return output.toByteArray();
    }

    public static int parseInt(String string, int def) {
        // Null, empty, non-numeric or out-of-int-range text all throw NumberFormatException and
        // give def.
        try {
            return Integer.parseInt(string);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
