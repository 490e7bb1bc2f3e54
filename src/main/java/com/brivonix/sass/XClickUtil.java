/*
 * The state is static, so each click is compared with the last click anywhere in the app, not the
 * last click on the same view.
 */
package com.brivonix.sass;

import android.view.View;

/**
 * Tells a repeated click on the same view within the given interval from a fresh one, for
 * SingleClickAspect.
 */
public class XClickUtil {
    private static long lastClickTime;
    private static int lastClickViewId;

    public static boolean isFastDoubleClick(View view, long intervalMillis) {
        long time = System.currentTimeMillis();
        int viewId = view.getId();
        boolean fast = viewId == lastClickViewId && time - lastClickTime < intervalMillis;
        // Updated even on a fast click. With a 500ms interval, after a tap at 1000ms, taps on the
        // same view at 1400 and 1800ms are both fast.
        lastClickTime = time;
        lastClickViewId = viewId;
        return fast;
    }
}
