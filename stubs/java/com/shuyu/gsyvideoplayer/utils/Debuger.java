// Stand-in for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer.utils): log helpers.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    public static void printfLog(String log) {
        // Logs every call, where the library logs only after debugging is enabled.
        Log.i(TAG, String.valueOf(log));
    }

    public static void printfWarning(String log) {
        Log.w(TAG, String.valueOf(log));
    }
}
