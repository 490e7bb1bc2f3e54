/*
 * Keeps the posted Runnable for each key so it can later be removed from the main-thread handler.
 */
package com.brivonix.sass.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs tasks on the main thread after a delay, one pending task per key: submitting again under a
 * key replaces the pending one.
 */
public class DelayTaskManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> tasks = new HashMap<>();

    public void submitTask(String key, Runnable task, long delayMillis) {
        cancelTask(key);
        // The wrapper removes its own entry before running, so the task may submit again under the
        // same key.
        Runnable wrapped = () -> {
            tasks.remove(key);
            task.run();
        };
        tasks.put(key, wrapped);
        handler.postDelayed(wrapped, delayMillis);
    }

    public void cancelTask(String key) {
        Runnable pending = tasks.remove(key);
        if (pending != null) {
            // removeCallbacks needs the exact wrapper that was posted, so the map holds wrappers
            // rather than the raw tasks.
            handler.removeCallbacks(pending);
        }
    }
}
