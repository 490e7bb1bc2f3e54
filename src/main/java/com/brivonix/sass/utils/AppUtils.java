/*
 * Two lookups about the running app: its version data from the package manager, wrapped in an
 * immutable AppInfo, and whether it is in the foreground, read from the activity manager's process
 * list. Both keep no state and work with any Context.
 */
package com.brivonix.sass.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class AppUtils {

    /**
     * Immutable value holder, filled once by getAppInfo.
     */
    public static class AppInfo {
        private final String packageName;
        private final String versionName;
        private final long versionCode;

        public AppInfo(String packageName, String versionName, long versionCode) {
            this.packageName = packageName;
            this.versionName = versionName;
            this.versionCode = versionCode;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getVersionName() {
            return versionName;
        }

        public long getVersionCode() {
            return versionCode;
        }
    }

    /**
     * This app's package info, or null when the package manager does not know it.
     */
    public static AppInfo getAppInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode gives the full version code as a long.
            return new AppInfo(info.packageName, info.versionName, info.getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * True when no process of this app is in the foreground.
     */
    public static boolean isAppBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // The process list can be null, and that counts as being in the background.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process named exactly after the package counts, so other processes of the
            // app are not checked.
            if (process.processName.equals(context.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return false;
            }
        }
        return true;
    }
}
