// Stand-in for JPush (cn.jiguang.sdk:jpush), not served; no push service here: calls do nothing, there is
// no registration id, and push is never stopped.
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.data.JPushCollectControl;

import java.util.Set;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void resumePush(Context context) {
    }

    public static boolean isPushStopped(Context context) {
        return false;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
    }
}
