// Stand-in for StarrySky's StarrySky (com.lzx.starrysky): with() gives the one player control; the notification
// switches are kept as a flag (no notification is shown). Each install starts a fresh player.
package com.lzx.starrysky;

import com.lzx.starrysky.control.PlayerControl;

public class StarrySky {
    private static StarrySkyInstall config;
    private static PlayerControl control;
    private static boolean notificationOpen;

    /** Installing (once per Application) starts from a fresh player with an empty playlist. */
    static synchronized void install(StarrySkyInstall install) {
        config = install;
        notificationOpen = install.notificationSwitch;
        if (control != null) control.release();
        control = new PlayerControl();
        control.setGlobalPlaybackStageListener(install.globalPlaybackStageListener);
    }

    public static synchronized PlayerControl with() {
        if (control == null) control = new PlayerControl();
        return control;
    }

    public static StarrySkyInstall getConfig() {
        return config;
    }

    public static void openNotification() {
        notificationOpen = true;
    }

    public static void closeNotification() {
        notificationOpen = false;
    }

    public static boolean isNotificationOpen() {
        return notificationOpen;
    }
}
