/*
 * A bridge-enabled web view that builds and owns one floating-window processor and one contain
 * processor, and that stores several floating-window flags. The flags are stored and returned
 * through chained setters and getters; nothing in this class reads them itself. Event handles are
 * attached to or detached from both processors together.
 */
package net.pelrinex.android.webview.modules.floatablewebview.web;

import android.content.Context;
import android.util.AttributeSet;

import net.pelrinex.android.webview.modules.floatablewebview.jsprocessor.IPLVJsEventHandle;
import net.pelrinex.android.webview.modules.floatablewebview.jsprocessor.contain.PLVContainJsMessageProcessor;
import net.pelrinex.android.webview.modules.floatablewebview.jsprocessor.floating.PLVFloatingJsMessageProcessor;
import net.pelrinex.android.webview.modules.floatablewebview.web.widget.PLVBaseWebView;

public class PLVWebView extends PLVBaseWebView {

    /**
     * Plain flag state with the defaults shown; the setters below return this so that calls can be
     * chained.
     */
    private String loadUrl = "";
    private boolean allowFloatingWindow = true;
    private boolean closeSmallWindow = false;//关闭小窗口 false;
    private boolean fullScreenStatus = false;

    private boolean systemFloatingWindow = true;//系统小窗口 true
    private boolean useWebRequestPermission = false; //使用webView请求权限
    private boolean supportAutoFloating = false;

    /**
     * Js处理器，负责与js交互的相关业务
     */
    private PLVFloatingJsMessageProcessor floatingJsProcessor;
    private PLVContainJsMessageProcessor containJsProcessor;

    public PLVWebView(Context context) {
        this(context, null);
    }

    public PLVWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both processors are created and registered during construction, so bridge communication
        // is available before any handle is attached.
        floatingJsProcessor = new PLVFloatingJsMessageProcessor(this);
        containJsProcessor = new PLVContainJsMessageProcessor(this);
        registerProcessor(floatingJsProcessor);
        registerProcessor(containJsProcessor);
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public boolean isAllowFloatingWindow() {
        return allowFloatingWindow;
    }

    public boolean isCloseSmallWindow() {
        return closeSmallWindow;
    }

    public boolean isFullScreenStatus() {
        return fullScreenStatus;
    }

    public boolean isSupportAutoFloating() {
        return supportAutoFloating;
    }

    public boolean isSystemFloatingWindow() {
        return systemFloatingWindow;
    }

    public boolean isUseWebRequestPermission() {
        return useWebRequestPermission;
    }

    /**
     * 注册JS回调事件
     *
     * @param eventHandle 事件监听器
     */
    public void registerJsEventHandle(IPLVJsEventHandle eventHandle) {
        // One handle is given to both processors, so it receives events from both. Each call
        // registers the floating processor's bridge handlers again.
        floatingJsProcessor.registerJSHandler(eventHandle);
        containJsProcessor.registerJSHandler(eventHandle);
    }

    public PLVWebView setAllowFloatingWindow(boolean allowFloatingWindow) {
        this.allowFloatingWindow = allowFloatingWindow;
        return this;
    }

    public PLVWebView setCloseSmallWindow(boolean closeSmallWindow) {
        this.closeSmallWindow = closeSmallWindow;
        return this;
    }

    public PLVWebView setFullScreenStatus(boolean fullScreenStatus) {
        this.fullScreenStatus = fullScreenStatus;
        return this;
    }

    public PLVWebView setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
        return this;
    }

    public PLVWebView setSupportAutoFloating(boolean supportAutoFloating) {
        this.supportAutoFloating = supportAutoFloating;
        return this;
    }

    public PLVWebView setSystemFloatingWindow(boolean systemFloatingWindow) {
        this.systemFloatingWindow = systemFloatingWindow;
        return this;
    }

    public PLVWebView setUseWebRequestPermission(boolean useWebRequestPermission) {
        this.useWebRequestPermission = useWebRequestPermission;
        return this;
    }

    /**
     * 注销JS回调事件
     */
    public void unRegisterJsEventHandle() {
        // Only clears the handles; the bridge handlers remain registered with the view.
        floatingJsProcessor.unRegisterJSHandler();
        containJsProcessor.unRegisterJSHandler();
    }
}
