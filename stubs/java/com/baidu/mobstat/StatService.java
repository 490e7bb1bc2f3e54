// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat; the served builds lack some of these members):
// no statistics are collected or sent here, every call does nothing.
package com.baidu.mobstat;

import android.content.Context;
import android.view.View;

public final class StatService {
    private StatService() {
    }

    public static void init(Context context, String appKey, String channel) {
    }

    public static void setFeedTrack(MtjConfig.FeedTrackStrategy strategy) {
    }

    public static void setDebugOn(boolean on) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void autoTrace(Context context) {
    }

    public static void autoTrace(Context context, boolean trackWebView, boolean trackFragment) {
    }

    public static void start(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void setContentTitle(View view, String title) {
    }

    public static void enableListTrack(View view) {
    }
}
