/*
 * The tint view is created on the first enable and afterwards only shown or hidden, so repeated
 * calls never add a second view. Call setStatusBarTintEnabled(true) before
 * setStatusBarTintResource: until the view exists, the colour is ignored.
 */
package com.brivonix.sass;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Tints the area under a translucent status bar: a coloured view of the status bar's height is
 * placed at the top of the window's decor view.
 */
public class SystemStatusManager {
    private final Activity activity;
    private View tintView;

    public SystemStatusManager(Activity activity) {
        this.activity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        if (enabled && tintView == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            tintView = new View(activity);
            // Added last to the decor view, so it draws above the content at the top edge. Gravity
            // TOP works because the view is given FrameLayout params in a FrameLayout decor.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight());
            params.gravity = android.view.Gravity.TOP;
            tintView.setLayoutParams(params);
            decor.addView(tintView);
        }
        if (tintView != null) {
            tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    public void setStatusBarTintResource(int colorRes) {
        if (tintView != null) {
            tintView.setBackgroundResource(colorRes);
        }
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform dimen is absent, which gives a zero-height
        // view.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
