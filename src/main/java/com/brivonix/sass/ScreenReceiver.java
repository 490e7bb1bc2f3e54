/*
 * Holds one listener, replaced by each setScreenStateListener call, and forwards only the
 * screen-off and screen-on broadcasts. The system delivers those only to receivers registered in
 * code with a filter for them, not through the manifest.
 */
package com.brivonix.sass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its listener when the screen goes off or on; other registered actions are ignored.
 */
public class ScreenReceiver extends BroadcastReceiver {

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();
    }

    private ScreenStateListener screenStateListener;

    public void setScreenStateListener(ScreenStateListener screenStateListener) {
        this.screenStateListener = screenStateListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, or no intent, the broadcast is dropped.
        if (screenStateListener == null || intent == null) {
            return;
        }
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            screenStateListener.onScreenOff();
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            screenStateListener.onScreenOn();
        }
    }
}
