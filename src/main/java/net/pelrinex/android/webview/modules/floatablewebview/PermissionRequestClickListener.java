/*
 * Handles the permission dialog's confirm button: it asks the floating window manager for overlay
 * permission and routes the result, through a PermissionResultForwarder that reads this object's
 * listener, back to the callback PLVContentLayout supplied.
 */
package net.pelrinex.android.webview.modules.floatablewebview;

import android.app.Activity;
import android.content.DialogInterface;

import net.polyv.android.library.floating.PLVFloatWindowManager;
import net.polyv.android.library.floating.permission.FloatPermissionUtils;

class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    final Activity activity;
    /**
     * May be null; the forwarder checks it.
     */
    final FloatPermissionUtils.IPLVOverlayPermissionListener listener;

    PermissionRequestClickListener(PLVContentLayout parentLayout, Activity activity, FloatPermissionUtils.IPLVOverlayPermissionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PLVFloatWindowManager.getInstance().requestPermission(activity, new PermissionResultForwarder(this));
    }
}
