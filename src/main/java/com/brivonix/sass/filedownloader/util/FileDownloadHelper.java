/*
 * Static Context store; getAppContext returns null until holdContext runs.
 */
package com.brivonix.sass.filedownloader.util;

import android.content.Context;

/**
 * Holds the application context for the download helpers (App.onCreate calls holdContext).
 */
public class FileDownloadHelper {

    private static Context appContext;

    public static void holdContext(Context context) {
        // Prefers the application context so that an Activity passed in is not kept; it uses the
        // given context if that is null.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
