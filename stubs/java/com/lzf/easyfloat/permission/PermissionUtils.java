// Stand-in for EasyFloat (com.lzf.easyfloat), which this registry does not serve: the overlay
// ("draw over other apps") permission check.
package com.lzf.easyfloat.permission;

import android.content.Context;
import android.provider.Settings;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
