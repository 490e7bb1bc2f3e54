/*
 * Relays an overlay permission result from the floating window manager to the listener held by the
 * PermissionRequestClickListener that created it, skipping a null listener.
 */
package net.pelrinex.android.webview.modules.floatablewebview;

import net.polyv.android.library.floating.permission.FloatPermissionUtils;

class PermissionResultForwarder implements FloatPermissionUtils.IPLVOverlayPermissionListener {
    final PermissionRequestClickListener clickListener;

    PermissionResultForwarder(PermissionRequestClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onResult(boolean result) {
        FloatPermissionUtils.IPLVOverlayPermissionListener listener = clickListener.listener;
        if (listener != null) {
            listener.onResult(result);
        }
        // Returns true whatever the result or listener.
        return true;
    }
}
