// Stand-in for the token verify SDK (com.token.verifysdk), not served; the app's popup loads the captcha
// page in its own WebView: this gives the popup height for a width and holds nothing to release.
package com.token.verifysdk;

public final class VerifyCoder {
    private static final VerifyCoder INSTANCE = new VerifyCoder();

    private VerifyCoder() {
    }

    public static VerifyCoder getVerifyCoder() {
        return INSTANCE;
    }

    /** Height (in the same dp units as width) of the popup page; the captcha type is not used. */
    public static int getPopupIframeHeightByWidthAndCaptype(int width, int capType) {
        return width;
    }

    public void release() {
    }

    public interface VerifyListener {
        void onIframeLoaded(int state, String info);

        void onIFrameResize(float width, float height);

        void onVerifySucc(String ticket, String randStr);

        void onVerifyFail();
    }
}
