/*
 * Base for bridge processors that hold one web view, one typed event handler and a list of
 * accepted message types. Subclasses fill the list, register the handler, and send native messages
 * to the page.
 */
package net.pelrinex.android.webview.modules.floatablewebview.jsprocessor;

import java.util.ArrayList;
import java.util.List;

import net.pelrinex.android.webview.modules.floatablewebview.web.PLVWebView;

/**
 * 处理交互的js事件
 */
public abstract class PLVAbsJsMessageProcessor<T> {
    protected PLVWebView webView;
    /**
     * Subclasses add the message types that callMessage will forward; it drops any other type.
     */
    protected List<String> messageTypes = new ArrayList<>();
    protected T eventHandle;

    protected PLVAbsJsMessageProcessor(PLVWebView webView) {
        this.webView = webView;
    }

    public void bindWebView(PLVWebView webView) {
        this.webView = webView;
    }

    public PLVWebView getWebview() {
        return this.webView;
    }
    // 执行js对应的方法
    public abstract void callMessage(String messageType, String message);
    // 销毁的时候调用的
    public abstract void destroy();

    public abstract void unRegisterJSHandler();
    public abstract void registerJSHandler(T handle);


}
