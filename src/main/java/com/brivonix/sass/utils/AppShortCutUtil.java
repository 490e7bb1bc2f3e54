/*
 * Builds one broadcast that names this package and its launcher activity, and sends it to any
 * launcher that listens.
 */
package com.brivonix.sass.utils;

import android.content.Context;
import android.content.Intent;

/**
 * The unread badge on the launcher icon.
 */
public class AppShortCutUtil {

    /**
     * Sets the badge count (0 clears it) through the common launcher badge broadcast; launchers
     * that do not know it ignore it.
     */
    public static void setCount(int count, Context context) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are clamped to 0, which clears the badge.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName(context));
        context.sendBroadcast(intent);
    }

    private static String launcherClassName(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name is empty when the app has no launch activity.
        return launch == null || launch.getComponent() == null ? "" : launch.getComponent().getClassName();
    }
}
