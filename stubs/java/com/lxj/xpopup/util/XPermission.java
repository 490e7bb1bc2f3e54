// Stand-in for XPopup's XPermission (com.lxj.xpopup.util): only the callback of
// XPopup.requestOverlayPermission, which does the asking.
package com.lxj.xpopup.util;

public final class XPermission {
    private XPermission() {
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
