/*
 * Static UI and network helpers. The only shared state is lastClickTime, which isFastDoubleClick
 * uses for every caller.
 */
package com.brivonix.sass.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class BaseUtils {
    /**
     * There is one timestamp for the whole app, so a click on any control blocks clicks on every
     * other control for 500 ms.
     */
    private static long lastClickTime;

    /**
     * Hides the soft keyboard of the activity's focused view, or of its window.
     */
    public static void hideInputMethod(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view always has a window token, so the keyboard is hidden even when
            // nothing has focus.
            view = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True for a second click within 500 ms of the last one.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Refused clicks do not move lastClickTime: clicks at 0, 300 and 600 ms give false, true
        // and false.
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 0 = no network, 1 = Wi-Fi, 2 = mobile data, 3 = another connection.
     */
    public static int isNetworkAvailable(Context context) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return 0;
        }
        if (NetworkUtils.isWifiConnected(context)) {
            return 1;
        }
        // 2 means any mobile connection, whatever its generation.
        return NetworkUtils.is4G(context) ? 2 : 3;
    }
}
