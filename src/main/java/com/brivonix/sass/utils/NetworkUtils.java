/*
 * Answers connectivity questions from the connectivity service's active network, reading it again
 * on every call. Also stores the Wi-Fi-only playback preference through PrfUtils. A null context
 * or a missing service makes every connectivity check return false.
 */
package com.brivonix.sass.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    private static final String KEY_ONLY_WIFI = "isOnlyWifi";

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        // Uses the application context so the caller's activity is not held.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * Available can be true while a connection is still being set up, unlike isNetworkAvailable.
     */
    public static boolean isAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isAvailable();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Connected over mobile data.
     */
    public static boolean is4G(Context context) {
        NetworkInfo info = activeInfo(context);
        // Any mobile connection counts, whatever its generation.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Whether video may only play over Wi-Fi without asking; off unless the user set it.
     */
    public static boolean isOnlyWifi() {
        return PrfUtils.getBooParams(KEY_ONLY_WIFI, false);
    }

    public static void setOnlyWifi(boolean onlyWifi) {
        // The value is persisted, so it survives restarts and isOnlyWifi reads it back.
        PrfUtils.saveBooParams(KEY_ONLY_WIFI, onlyWifi);
    }
}
