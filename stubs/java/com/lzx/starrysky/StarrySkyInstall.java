// Stand-in for StarrySky's StarrySkyInstall (com.lzx.starrysky): the install chain. apply() hands the settings to
// StarrySky; the global stage listener is what the player reports to. Cache, focus and notification settings are kept
// but have no effect: the stand-in caches and shows nothing.
package com.lzx.starrysky;

import android.app.Application;

import com.lzx.starrysky.notification.NotificationConfig;
import com.lzx.starrysky.notification.imageloader.GlideImageLoader;

public class StarrySkyInstall {
    final Application application;
    boolean startForegroundByWorkManager;
    boolean openCache;
    boolean autoManagerFocus = true;
    long cacheMaxBytes;
    GlideImageLoader imageLoader;
    int notificationType;
    boolean notificationSwitch;
    NotificationConfig notificationConfig;
    GlobalPlaybackStageListener globalPlaybackStageListener;

    private StarrySkyInstall(Application application) {
        this.application = application;
    }

    public static StarrySkyInstall init(Application application) {
        return new StarrySkyInstall(application);
    }

    public StarrySkyInstall startForegroundByWorkManager(boolean value) {
        startForegroundByWorkManager = value;
        return this;
    }

    public StarrySkyInstall setOpenCache(boolean value) {
        openCache = value;
        return this;
    }

    public StarrySkyInstall setAutoManagerFocus(boolean value) {
        autoManagerFocus = value;
        return this;
    }

    public StarrySkyInstall setCacheMaxBytes(long value) {
        cacheMaxBytes = value;
        return this;
    }

    public StarrySkyInstall setImageLoader(GlideImageLoader value) {
        imageLoader = value;
        return this;
    }

    public StarrySkyInstall setNotificationType(int value) {
        notificationType = value;
        return this;
    }

    public StarrySkyInstall setNotificationSwitch(boolean value) {
        notificationSwitch = value;
        return this;
    }

    public StarrySkyInstall setNotificationConfig(NotificationConfig value) {
        notificationConfig = value;
        return this;
    }

    public StarrySkyInstall setGlobalPlaybackStageListener(GlobalPlaybackStageListener value) {
        globalPlaybackStageListener = value;
        return this;
    }

    public void apply() {
        StarrySky.install(this);
    }
}
