/*
 * Declares what a web content layout offers its callers: window show, hide, close and restore,
 * playback control, config updates, URL loading and access to its web view. A layout is tied to a
 * root view, an activity and a host through registerListener and detached with unregisterListener.
 * The host in turn supplies the web view callback, orientation detector, current config, page
 * opening and feed data entry points, while FloatWindowShowListener carries window show,
 * visibility and close events back out.
 */
package net.pelrinex.android.webview.modules.floatablewebview;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.List;

import net.pelrinex.android.webview.modules.floatablewebview.web.PLVWebView;
import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebViewConfig;
import net.pelrinex.android.webview.utils.rotation.PLVOrientationDetector;

public interface IPLVContentLayout {
    /**
     * 用于恢复底层ContentLayout的一些初始状态
     *
     */
    void revertStatus();

    boolean isActive();

    /**
     * 注册事件总线
     *
     * @param rootFloatableLayout
     */
    void registerListener(ViewGroup rootFloatableLayout , Activity activity , ContentLayoutHost mHost);
    void unregisterListener();

    void destroy();

    /**
     * 更新webviewconfig
     */
    void updateWebViewConfig(PLVWebViewConfig webViewConfig);

    /**
     * 请求悬浮窗权限
     */
    void requestFloatWindowPermissionByWeb();

    /**
     * 切换至原页面，用于悬浮窗切换页面时
     *
     * @param pid
     * @param videoType
     * @param landscape
     * @param nickName
     * @param avatarUrl
     */
    void changeToWindowForProduct(int pid, int videoType, boolean landscape, String nickName, String avatarUrl);

    /**
     * 关闭悬浮窗
     */
    void closeWindow();

    /**
     * 设置悬浮窗显示监听
     *
     * @param listener
     */
    void setFloatWindowShowListener(FloatWindowShowListener listener);

    /**
     * 显示悬浮窗
     */
    void showFloatingWindow();

    /**
     * 恢复悬浮窗
     */
    void revertWindowToNormal();


    /**
     * 隐藏悬浮窗
     */
    void hiddenItem();

    /**
     * 获取当前视频信息
     *
     * @param auType
     * @param videoType
     * @param appId
     * @param videoId
     */
    void getVideoInfo(int auType, int videoType, String appId, String videoId);

    /**
     * 显示悬浮窗
     */
    void showItem();

    void pausePlay();

    void startPlay();

    /**
     * Declared void, like getEnableAutoWindowBackground, so neither hands a value back to the
     * caller.
     */
    void getCurrentNetworkStatus();

    //-------------------setEnableAutoWindowBackground-----------------------
    void getEnableAutoWindowBackground();

    void setEnableAutoWindowBackground(boolean enable);
    //-----------------------------------------

    /**
     * 加载URL
     */
    void loadUrl();

    /**
     * Set through setFloatWindowShowListener; a visibility change carries the new state as one
     * boolean rather than separate show and hide calls.
     */
    interface FloatWindowShowListener {
        void onFloatWindowShow();
        void onFloatWindowVisibilityChanged(boolean show);
        void onFloatWindowClose();
    }

    interface ContentLayoutHost {
        void registerContentLayout(IPLVContentLayout contentLayout);

        void unregisterContentLayout(IPLVContentLayout contentLayout);

        /**
         * 获取WebView创建和绑定的回调
         *
         * @return
         */
        WebViewCallback getBindWebViewCallback();

        PLVOrientationDetector getOrientationDetector();

        PLVWebViewConfig getWebViewConfig();

        void openNewPage(String url);

        void closeNewPage();

        void appendFeedData(List<PLVWebViewConfig> feedDatas);

        void setFeedData(List<PLVWebViewConfig> feedDatas);
    }
    /**
     * Creation and binding are reported as two separate steps, and each passes the content layout
     * itself rather than a raw web view.
     */
    interface WebViewCallback {

        /**
         * 创建WebView成功
         *
         * @param webView
         */
        void onCreateWebView(IPLVContentLayout webView);

        /**
         * 绑定WebView成功
         *
         * @param webView
         */
        void onBindWebView(IPLVContentLayout webView);

    }

    /**
     * Gives the layout's underlying web view; getCurrentWebViewConfig is the layout's own config,
     * separate from the host's getWebViewConfig.
     */
    PLVWebView getWebView();

    PLVWebViewConfig getCurrentWebViewConfig();
}
