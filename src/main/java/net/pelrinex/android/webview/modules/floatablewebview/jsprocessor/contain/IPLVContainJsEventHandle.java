package net.pelrinex.android.webview.modules.floatablewebview.jsprocessor.contain;

import net.pelrinex.android.webview.modules.floatablewebview.web.PLVWebView;

/**
 * 对容器页面的js交互事件的处理
 */
public interface IPLVContainJsEventHandle {
    /**
     * 退出页面
     */
    void onGobackPressed();

    /**
     * 收藏
     */
    void onCollect();

    /**
     * 分享
     */
    void onShare();

    /**
     * 获取网络状态
     *
     * @param webView
     */
    void getCurrentNetworkStatus(PLVWebView webView);

    /**
     * 隐藏navigationBar
     *
     * @param webView
     */
    void hideNavigationBar(PLVWebView webView);

    /**
     * 显示navigationBar
     */
    void showNavigationBar();

    /**
     * 竖屏
     */
    void onPortraitScreen();

    /**
     * 横屏
     */
    void onLandScreen();

    /**
     * 获取悬浮窗权限
     */
    void requestFloatWindowPermissionByWeb();


    /**
     * 获取悬浮窗当前状态
     *
     * @param webView
     */
    void getFloatWindowStatus(PLVWebView webView);

    /**
     * 获取是否允许后台播放
     *
     * @param webView
     */
    void getEnableBackground(PLVWebView webView);

    /**
     * 设置后台播放与否
     *
     * @param enable
     */
    void setEnableBackground(boolean enable);

    /**
     * 锁定滑动
     */
    void toLockFeedItem();
    /**
     * 解锁滑动
     */
    void toUnlockFeedItem();
    /**
     * 去下一个webview
     */
    void toNextWebView();

    /**
     * 去上一个webview
     */
    void toPrevWebView();

    /**
     * Receives the event name of any page event that no dedicated callback covers, including an
     * empty name when the message had no "event" field.
     */
    void handleOtherEvent(String eventType);
}
