/*
 * Keeps one timestamp per instance, so each lock throttles on its own.
 */
package com.brivonix.sass.utils;

/**
 * Lets a repeated operation (a progress report) through at most once a second.
 */
public class OperateLock {
    private static final long INTERVAL_MS = 1000;
    private long lastTime = 0;

    public synchronized boolean canRequest() {
        long now = System.currentTimeMillis();
        // Refused calls do not reset the window: calls at 0, 400 and 1000 ms give true, false and
        // true.
        if (now - lastTime < INTERVAL_MS) {
            return false;
        }
        lastTime = now;
        return true;
    }
}
