/*
 * Sends all log output through one debug check in App.
 */
package com.brivonix.sass.utils;

import android.util.Log;

import com.brivonix.sass.App;

/**
 * Debug logging; nothing is written in release builds.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void e(String tag, Object msg) {
        if (App.isDebug()) {
            // String.valueOf turns a null message into "null".
            Log.e(tag, String.valueOf(msg));
        }
    }

    /**
     * Uses the fixed tag LogUtils.
     */
    public static void e(Object msg) {
        e(TAG, msg);
    }
}
