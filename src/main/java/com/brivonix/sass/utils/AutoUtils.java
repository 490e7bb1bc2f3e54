/*
 * Scales design-pixel sizes to the current screen width; both auto overloads do nothing.
 */
package com.brivonix.sass.utils;

import android.app.Activity;
import android.view.View;

import com.brivonix.sass.App;

/**
 * Screen adaptation for sizes given in design pixels of a 750 px wide design.
 */
public class AutoUtils {
    private static final int DESIGN_WIDTH = 750;

    /**
     * A design-pixel value scaled to the screen width, e.g. 702 on a 1080 px screen → 1010.
     */
    public static int getDisplayWidthValue(int designValue) {
        int screenWidth = App.getInstance().getResources().getDisplayMetrics().widthPixels;
        // Multiplying before dividing keeps integer precision; the fraction is dropped, not
        // rounded.
        return designValue * screenWidth / DESIGN_WIDTH;
    }

    /**
     * The app's layouts give their sizes in dp, which the system already scales to the screen,
     * so the view is left as it is.
     */
    public static void auto(View view) {
    }

    /**
     * Like the View overload, this leaves the activity unchanged.
     */
    public static void auto(Activity activity) {
    }
}
