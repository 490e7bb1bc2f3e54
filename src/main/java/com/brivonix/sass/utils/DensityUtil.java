/*
 * Converts dp to pixels using the display density.
 */
package com.brivonix.sass.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
