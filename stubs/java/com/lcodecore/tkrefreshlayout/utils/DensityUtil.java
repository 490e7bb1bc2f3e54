// Stand-in for TwinklingRefreshLayout's DensityUtil (not served): dp to pixels.
package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
