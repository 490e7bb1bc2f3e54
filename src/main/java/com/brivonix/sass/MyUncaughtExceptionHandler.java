/*
 * Works as a default uncaught exception handler. The crash log is best-effort, and the hand-off to
 * the earlier handler runs whether or not writing succeeded.
 */
package com.brivonix.sass;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception to externalMediaDirs[0]/dwlog/crash_<ms>.log (MainNewActivity
 * uploads that folder on the next start), then hands it on to the handler that was installed
 * before, so the process still ends as usual.
 */
public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public MyUncaughtExceptionHandler() {
        // Captured at construction: whatever handler is the default at that moment is the one
        // called after the log. So create this instance before installing it.
        previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            File[] dirs = App.getInstance().getExternalMediaDirs();
            if (dirs != null && dirs.length > 0 && dirs[0] != null) {
                File dir = new File(dirs[0], "dwlog");
                if (dir.exists() || dir.mkdirs()) {
                    // try-with-resources closes and flushes the writer even if printing fails.
                    // Each crash gets its own file, named by currentTimeMillis.
                    try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + System.currentTimeMillis() + ".log")))) {
                        writer.println("thread: " + thread.getName());
                        throwable.printStackTrace(writer);
                    }
                }
            }
        } catch (Throwable e) {
            // Catches Throwable, so no failure while logging, even an Error, stops the hand-off
            // below.
            Log.e("MyUncaughtException", "crash log not written", e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
