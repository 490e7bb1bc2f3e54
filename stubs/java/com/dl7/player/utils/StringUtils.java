// Stand-in for dl7 IjkPlayerView's StringUtils (com.dl7.player.utils): formats milliseconds as mm:ss or hh:mm:ss.
package com.dl7.player.utils;

import java.util.Locale;

public class StringUtils {
    public static String generateTime(long time) {
        long totalSeconds = Math.max(0, time) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
