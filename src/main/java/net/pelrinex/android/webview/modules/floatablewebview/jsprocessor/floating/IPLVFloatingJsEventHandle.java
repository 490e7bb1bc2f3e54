/*
 * Callbacks the floating-window bridge processor invokes when the page reports video info, asks to
 * close, switches to a small window, restores normal size, or opens a product link.
 */
package net.pelrinex.android.webview.modules.floatablewebview.jsprocessor.floating;

import net.pelrinex.android.webview.modules.floatablewebview.web.PLVWebView;

public interface IPLVFloatingJsEventHandle {
    void getVideoInfo(PLVWebView webView, int width, int height, String enableMinimumFloatingWindow, String hideAppIcon);
    void closeWindow();
    void changeToWindowForUser(int width, int height);
    void changeToNormal(); // 缩放窗口
    void changeToWindowForProduct(int width, int height, boolean fullScreenShow, String linkUrl, String productData); // 点击商品链接
}
