/*
 * Reads the stored system brightness setting without changing it.
 */
package com.brivonix.sass.utils;

import android.content.Context;
import android.provider.Settings;

public class BrightnessUtils {

    /**
     * The system screen brightness, 0..255; 255 when it cannot be read.
     */
    public static int getScreenBrightness(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting falls back to full brightness.
            return 255;
        }
    }
}
