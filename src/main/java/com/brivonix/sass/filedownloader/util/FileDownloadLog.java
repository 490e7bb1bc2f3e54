/*
 * Sends downloader log calls to Android's Log, building a tag from a caller object or class and
 * formatting the message with FileDownloadUtils.formatString. Every public level method goes
 * through one private log method, which drops DEBUG, INFO and VERBOSE output unless NEED_LOG is
 * true and always prints WARN and ERROR.
 */
package com.brivonix.sass.filedownloader.util;

import android.util.Log;

/**
 * e/w  -> output even in the release version.
 * d/i/v -> debug only, unless NEED_LOG is set.
 */
public class FileDownloadLog {

    /**
     * If you want to see the debug log in the released version. set NEED_LOG to true.
     */
    public static boolean NEED_LOG = false;
    private static final String TAG = "FileDownloader.";

    public static void e(Object o, Throwable tr, String fmt,
                         Object... args) {
        log(Log.ERROR, o, tr, fmt, args);
    }

    public static void e(Object o, String fmt, Object... args) {
        log(Log.ERROR, o, fmt, args);
    }

    public static void i(Object o, String fmt, Object... args) {
        log(Log.INFO, o, fmt, args);
    }

    public static void d(Object o, String fmt, Object... args) {
        log(Log.DEBUG, o, fmt, args);
    }

    public static void w(Object o, String fmt, Object... args) {
        log(Log.WARN, o, fmt, args);
    }

    public static void v(Object o, String fmt, Object... args) {
        log(Log.VERBOSE, o, fmt, args);
    }

    private static void log(final int priority, final Object o,
                            final String fmt, Object... args) {
        log(priority, o, null, fmt, args);
    }

    private static void log(final int priority, final Object o,
                            final Throwable tr, final String fmt,
                            Object... args) {

        // Android priorities rise VERBOSE < DEBUG < INFO < WARN < ERROR, so only WARN and ERROR
        // pass this test when NEED_LOG is false.
        boolean isErrorLevel = priority >= Log.WARN;
        if (!isErrorLevel && !NEED_LOG) {
            return;
        }

        Log.println(priority, getTag(o), FileDownloadUtils.formatString(fmt, args));

        if (tr != null) {
            // The stack trace goes to standard error, not through Log.println, so it carries no
            // tag.
            tr.printStackTrace();
        }

    }

    private static String getTag(final Object o) {

        // A Class argument gives its own simple name, and any other object gives its runtime
        // class's name, so both this and Foo.class produce "FileDownloader.Foo".
        return new StringBuilder(TAG).append(o instanceof Class ?
                ((Class<?>) o).getSimpleName() :
                o.getClass().getSimpleName()).toString();
    }


}
