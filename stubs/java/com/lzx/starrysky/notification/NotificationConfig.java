// Stand-in for StarrySky's NotificationConfig (com.lzx.starrysky.notification): keeps what the app configures for the
// player notification (target activity, its extras, PendingIntent mode). Each is a function of the package name.
package com.lzx.starrysky.notification;

import android.os.Bundle;

import java.util.function.Function;

public class NotificationConfig {
    private final Builder builder;

    private NotificationConfig(Builder builder) {
        this.builder = builder;
    }

    public static NotificationConfig create(Function<Builder, Builder> init) {
        return new NotificationConfig(init.apply(new Builder()));
    }

    public String getTargetClass(String packageName) {
        return builder.targetClass == null ? null : builder.targetClass.apply(packageName);
    }

    public Bundle getTargetClassBundle(String packageName) {
        return builder.targetClassBundle == null ? null : builder.targetClassBundle.apply(packageName);
    }

    public int getPendingIntentMode(String packageName) {
        Integer mode = builder.pendingIntentMode == null ? null : builder.pendingIntentMode.apply(packageName);
        return mode == null ? -1 : mode;
    }

    public static class Builder {
        Function<String, String> targetClass;
        Function<String, Bundle> targetClassBundle;
        Function<String, Integer> pendingIntentMode;

        public Builder targetClass(Function<String, String> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public Builder targetClassBundle(Function<String, Bundle> targetClassBundle) {
            this.targetClassBundle = targetClassBundle;
            return this;
        }

        public Builder pendingIntentMode(Function<String, Integer> pendingIntentMode) {
            this.pendingIntentMode = pendingIntentMode;
            return this;
        }
    }
}
