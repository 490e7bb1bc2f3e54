/*
 * Hosts a WebView inside a frame layout and moves that layout between its parent container and a
 * floating window owned by the PLVFloatWindowManager singleton, talking to the page through named
 * webView.callMessage calls. registerListener must run first: it stores the parent, activity and
 * host, adds network and keyboard listeners, configures the WebView and installs application-wide
 * lifecycle callbacks filtered to the host activity. Those callbacks drive the flow: a pause can
 * open the floating window, and a resume posts revertWindowToNormal, which puts the layout back
 * into the parent. The paused and active flags are shared by the callbacks and the public methods.
 * destroy releases the WebView and the global listeners.
 */
package net.pelrinex.android.webview.modules.floatablewebview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import net.pelrinex.android.webView.R;
import net.pelrinex.android.webview.modules.floatablewebview.jsprocessor.contain.PLVContainJsMessageProcessor;
import net.pelrinex.android.webview.modules.floatablewebview.web.PLVWebView;
import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.client.PLVVideoEnabledWebChromeClient;
import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVUAConfig;
import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebChromeClientInitParam;
import net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.config.PLVWebViewConfig;
import net.pelrinex.android.webview.modules.floatablewebview.web.widget.PLVBaseWebView;
import net.pelrinex.android.webview.utils.keyboard.PLVKeyboardListener;
import net.pelrinex.android.webview.utils.library.utils.PLVConvertUtils;
import net.pelrinex.android.webview.utils.library.utils.PLVLogUtils;
import net.pelrinex.android.webview.utils.library.utils.PLVSPUtils;
import net.pelrinex.android.webview.utils.library.utils.PLVUtils;
import net.pelrinex.android.webview.utils.library.utils.ScreenUtils;
import net.pelrinex.android.webview.utils.network.IPLVNetworkChangeListener;
import net.pelrinex.android.webview.utils.network.PLVNetworkDetectionManager;
import net.pelrinex.android.webview.utils.rotation.PLVOrientationDetector;
import net.pelrinex.android.webview.utils.ui.PLVSystemUIUtils;
import net.polyv.android.library.floating.PLVFloatWindowManager;
import net.polyv.android.library.floating.enums.PLVFloatingEnums;
import net.polyv.android.library.floating.permission.FloatPermissionUtils;

/**
 * 承载 WebView 的内容布局，负责悬浮窗切换以及与 web 之间的消息通信
 */
public class PLVContentLayout extends FrameLayout implements IPLVContentLayout {

    /**
     * Both containers are handed to the chrome client together with the WebView.
     */
    private ViewGroup nonVideoLayout;
    private ViewGroup videoLayout;
    /**
     * Container the floating content is re-added to on restore; set only by registerListener, and
     * restoring stops early while it is null.
     */
    private ViewGroup parentLayout;

    private PLVWebView webView;
    /**
     * Last config applied; stays null until updateWebViewConfig runs, either directly or from
     * registerListener with a non-null host config.
     */
    private PLVWebViewConfig webViewConfig;

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Cleared by unregisterListener and destroy, so every call on it is guarded by a null check.
     */
    private IPLVContentLayout.ContentLayoutHost contentListener;
    private IPLVContentLayout.FloatWindowShowListener floatWindowShowListener;

    private Activity activity;
    /**
     * Set on host pause and cleared on resume or revertStatus; revertWindowToNormal uses it to
     * choose between restoring at once and relaunching the activity after a delay.
     */
    private boolean paused;                                 // activity是否pause
    /**
     * Toggled by hiddenItem and showItem; while false, showFloatingWindow,
     * changeToWindowForProduct, revertWindowToNormal and every lifecycle callback do nothing, and
     * getVideoInfo skips the size update.
     */
    private boolean active = true;                          // 轮播feed是否处于中心item
    /**
     * Set by getVideoInfo and reset by loadUrl; auto-floating on pause requires it, so the page
     * must report its video first.
     */
    private boolean videoInfoReceived = false;              // 是否接受到设置视频状态及尺寸大小

    /**
     * Shared slot replaced by prepareFloatingWindow and setEnableAutoWindowBackground;
     * requestFloatWindowPermissionByWeb passes whichever was stored last, which is null if neither
     * has run.
     */
    private FloatPermissionUtils.IPLVOverlayPermissionListener overlayPermissionListener;

    /**
     * Created once by registerNetworkListener, so repeated registration adds no second listener.
     */
    private IPLVNetworkChangeListener networkChangeListener;


    // <editor-fold defaultstate="collapsed" desc=" 构造方法 ">

    public PLVContentLayout(Context context) {
        this(context, null);
    }

    public PLVContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views are inflated here so webView and both containers exist at once, while WebView
        // setup waits for registerListener because it needs the activity.
        inflateViews(context);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc=" 初始化 ">


    private void inflateViews(Context context) {
        // Passing this as the root attaches the layout to this view, so lookups on the returned
        // view find its children.
        View view = View.inflate(context, R.layout.plv_web_contain_floating_layout, this);
        webView = view.findViewById(R.id.main_web_view);
        nonVideoLayout = view.findViewById(R.id.nonVideoLayout);
        videoLayout = view.findViewById(R.id.videoLayout);
    }


    /**
     * Called from registerListener after the activity field is set, since the default listener and
     * web client below are built from that field.
     */
    private void setupWebView(PLVWebViewConfig config, PLVOrientationDetector orientationDetector) {
        setupWebViewDefautConfig(webView);
        PLVWebChromeClientInitParam initParam = new PLVWebChromeClientInitParam(nonVideoLayout, videoLayout, webView, orientationDetector);
        // 设置视频支持
        PLVVideoEnabledWebChromeClient webChromeClient = new PLVVideoEnabledWebChromeClient(initParam);
        // 系统 UI 可见性变化时进行通知
        webChromeClient.setOnSystemUiVisibilityChanged(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // Forwards every system UI visibility change to PLVSystemUIUtils.
                PLVSystemUIUtils.notifySystemUIChanged(visibility);
            }
        });

        webView.setWebChromeClient(webChromeClient);
        // With no config the chrome client is still installed, but webViewConfig stays null and no
        // url is set.
        if (config == null) {
            return;
        }
        updateWebViewConfig(config);
    }

    /**
     * Baseline settings applied before any config; updateWebViewConfig later adds the url,
     * floating flags and user agent on top.
     */
    private void setupWebViewDefautConfig(PLVWebView webView) {
        webView.setGeolocationEnabled(false);

        webView.setListener(activity, PLVBaseWebView.createDefaultWebViewListener(webView));

        webView.setMixedContentAllowed(true);
        webView.setCookiesEnabled(true);
        webView.setThirdPartyCookiesEnabled(true);
        webView.setBackgroundColor(Color.WHITE);
        webView.setWebViewClient(PLVBaseWebView.createDefaultBridgeWebClient(activity, webView));

        WebSettings settings = webView.getSettings();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Lets page media start without a tap, so playback can follow startPlay messages or the
        // switch into a floating window.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        webView.addHttpHeader("X-Requested-With", "");
    }

    private void setupKeyboardListener(Activity activity) {
        // Only the hide event matters: when the keyboard closes while the WebView is in
        // fullscreen, fullscreen mode is applied to the activity again.
        PLVKeyboardListener.setListener(activity, new PLVKeyboardListener.onKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                if (webView != null && webView.isFullScreenStatus()) {
                    PLVSystemUIUtils.fullScreen(activity);
                }
            }
        });
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc=" 悬浮窗逻辑 ">

    private void openFloatingWindow(final Activity activity, final int width, final int height, final String url, final String source) {
        // Delegates straight to showFloatingWindowNow.
        showFloatingWindowNow(activity, width, height, url);
    }

    /**
     * Builds the overlay permission callback and gives the manager a no-permission listener that
     * opens the permission dialog with it. On grant it enables auto background floating and shows
     * the window again; on denial it shows a toast and, for a non-empty url, opens that url as a
     * new page with background play off.
     */
    private void prepareFloatingWindow(final Activity activity, final int width, final int height, final String url) {
        // Captured once so the callback, which runs later, sees the url state of this request.
        final boolean isUrlEmpty = TextUtils.isEmpty(url);
        overlayPermissionListener = new FloatPermissionUtils.IPLVOverlayPermissionListener() {
            @Override
            public boolean onResult(boolean result) {
                if (result) {
                    applyAutoWindowBackground(true);
                    showFloatingWindowNow(activity, width, height, url);
                    // An empty or null url comes from showFloatingWindow or
                    // showSystemFloatingWindow; after a grant the page is closed and only the
                    // floating window remains.
                    if (isUrlEmpty) {
                        activity.finish();
                    }
                } else {
                    Toast.makeText(activity, "获取权限失败", Toast.LENGTH_SHORT).show();
                    if (!isUrlEmpty) {
                        if (!TextUtils.isEmpty(url) && contentListener != null) {
                            webView.setAllowBackgroundPlay(false);
                            contentListener.openNewPage(url);
                        }
                    }
                }
                return true;
            }
        };
        PLVFloatWindowManager.INoPermissionListener noPermissionListener = new PLVFloatWindowManager.INoPermissionListener() {
            @Override
            public void requestPermission() {
                showOverlayPermissionDialog(activity, overlayPermissionListener);
            }
        };
        // Installed before show, so a show that lacks permission reaches this listener.
        PLVFloatWindowManager.getInstance().updateNoPermissionListener(noPermissionListener);
    }


    /**
     * Returns early without a WebView or when a window already shows. Otherwise it builds a window
     * in system or in-app mode with this layout as content, installs the permission path, turns on
     * background play and sets the size. Only when show succeeds is the page told changeToSmall,
     * the url opened and the listener given the foreground state.
     */
    private void showFloatingWindowNow(Activity activity, int width, int height, String url) {
        if (webView == null) {
            return;
        }
        if (PLVFloatWindowManager.getInstance().isFloatingWindowShowing()) {//悬浮窗已显示
            return;
        }
        if (!PLVFloatWindowManager.getInstance().isFloatingWindowShowing()) {
            // The WebView's system-floating flag picks which kind of window the manager builds.
            PLVFloatWindowManager.getInstance().buildWindow(activity, webView.isSystemFloatingWindow());
            // This whole layout becomes the window content, which is why restoring has to move the
            // content back into parentLayout.
            PLVFloatWindowManager.getInstance().setContentView(this);
        }
        prepareFloatingWindow(activity, width, height, url);
        // Enabled before show so playback continues once the layout leaves the activity's view
        // tree.
        webView.setAllowBackgroundPlay(true);
        // Width and height are in pixels; callers that receive dp convert first.
        PLVFloatWindowManager.getInstance().updateFloatSize(width, height);
        if (PLVFloatWindowManager.getInstance().show(activity)) {
            webView.callMessage("changeToSmall", null);
            if (!TextUtils.isEmpty(url) && contentListener != null) {
                contentListener.openNewPage(url);
            }
            if (floatWindowShowListener != null) {
                // Reports whether the app is in the foreground when the window appears.
                floatWindowShowListener.onFloatWindowVisibilityChanged(PLVUtils.isRunningForeground(activity));
            }
        }
    }


    /**
     * 系统悬浮窗
     *
     * @param activity
     * @param width
     * @param height
     */
    private void showSystemFloatingWindow(Activity activity, int width, int height) {
        // Acts only in system-floating mode. Permission is read before showing: with permission
        // the activity finishes right away, otherwise the empty url makes the
        // prepareFloatingWindow callback finish it after a grant.
        if (webView.isSystemFloatingWindow()) {
            //当前是否已获取悬浮窗权限
            boolean hasPermission = PLVFloatWindowManager.getInstance().checkPermission(activity);
            // 显示画中画
            showFloatingWindowNow(activity, width, height, "");
            if (hasPermission) {//有悬浮窗权限直接关闭当前页面
                activity.finish();
            }
            return;
        }
    }

    /**
     * Applies the flag to the WebView, reports it to the page, and persists it under the key that
     * getEnableAutoWindowBackground reads back.
     */
    private void applyAutoWindowBackground(boolean enable) {
        webView.setSupportAutoFloating(enable);
        String bgResult = PLVContainJsMessageProcessor.returnCurrentBackgroundStatus(enable);
        webView.callMessage("setEnableBackgroundPictureInPicture", bgResult);
        PLVSPUtils.getInstance().put("autowindowbackground", enable);
    }

    private void restoreFromFloatingWindow() {
        // Proceeds only when a window is showing or the close-small-window flag was set by
        // closeWindow.
        if (!PLVFloatWindowManager.getInstance().isFloatingWindowShowing() && !webView.isCloseSmallWindow()) {
            return;
        }
        PLVFloatWindowManager.getInstance().updateFloatSizeByTemp(1, 1);
        PLVFloatWindowManager.getInstance().hide();
        // The close flag is cleared before the listener check that follows.
        webView.setCloseSmallWindow(false);

        if (floatWindowShowListener != null && !webView.isCloseSmallWindow()) {
            floatWindowShowListener.onFloatWindowShow();
        }

        final View floatContainer = PLVFloatWindowManager.getInstance().getContentView();
        // Without window content or a parent, the method stops here, skipping closeNewPage,
        // fullscreen, background play reset and window destroy.
        if (floatContainer == null) {
            return;
        }
        if (parentLayout == null) {
            return;
        }
        //用黑色遮罩覆盖，短暂延时后移除
        final View container = new View(parentLayout.getContext());
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        container.setBackgroundColor(Color.BLACK);
        // A view can have only one parent; adding it while still attached to the window would
        // throw.
        if (floatContainer.getParent() != null) {
            ((ViewGroup) floatContainer.getParent()).removeView(floatContainer);
        }
        parentLayout.removeView(this);
        parentLayout.addView(floatContainer);
        // Added after the content so it draws on top of it.
        parentLayout.addView(container);
        parentLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (webView != null) {
                    webView.callMessage("changeToNormal", null);
                }
            }
        }, 100);
        parentLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (parentLayout != null) {
                    parentLayout.removeView(container);
                }
            }
        }, 400);

        if (contentListener != null) {
            contentListener.closeNewPage();
        }

        if (webView.isFullScreenStatus()) {
            PLVSystemUIUtils.fullScreen(activity);
        }
        // restore finished, disable background play
        webView.setAllowBackgroundPlay(false);
        // The manager's window is destroyed last, after its content has moved back into the
        // activity.
        PLVFloatWindowManager.getInstance().destroy();
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc=" 对外接口 ">

    /**
     * 注册一些监听信息
     * 包括：网络、键盘，生命周期，传入的 contentListener 等
     * **注意**：如果 activity 执行了 {@link Activity#finish()} 方法，或其父容器移除该 {@link PLVContentLayout} 等，
     * 请自行调用 {@link PLVContentLayout#unregisterListener()} 或 {@link PLVContentLayout#destroy()}
     *
     * @param parentLayout    父容器
     * @param activity        宿主 Activity
     * @param contentListener IPLVContentLayout.ContentLayoutHost
     */
    @Override
    public void registerListener(ViewGroup parentLayout, Activity activity, ContentLayoutHost contentListener) {
        // contentListener must be non-null because its config and orientation detector are read
        // directly; the activity is stored before setupWebView needs it, and lifecycle callbacks
        // are installed last, once the WebView is ready.
        this.parentLayout = parentLayout;
        this.activity = activity;
        this.contentListener = contentListener;

        // 注册网络监听
        registerNetworkListener();
        // 设置键盘监听
        setupKeyboardListener(activity);

        // 初始化 WebView 相关
        setupWebView(contentListener.getWebViewConfig(), contentListener.getOrientationDetector());

        //注册生命周期监听
        registerLifecycleCallbacks(activity);
    }


    /**
     * 取消一些监听信息
     * 包括：{@link Application.ActivityLifecycleCallbacks} #生命周期的监听
     * **注意**：如果调用该接口后，接下来不再使用此控件，请调用 {@link PLVContentLayout#destroy()}，
     */
    @Override
    public void unregisterListener() {
        // Only the JS handlers, the host and the lifecycle callbacks are released here; network
        // and keyboard listeners stay until destroy.
        webView.unRegisterJsEventHandle();
        contentListener = null;
        if (lifecycleCallbacks != null && activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * 销毁控件
     * 请在该控件不再使用时，调用该方法释放资源
     */
    @Override
    public void destroy() {
        // After this webView is null, so methods that call it without a check, such as hiddenItem,
        // startPlay or loadUrl, must not be called afterwards.
        if (webView != null) {
            webView.clearProcessor();
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            destroyWebView(webView);
            webView = null;
        }

        PLVKeyboardListener.removeListener();
        PLVNetworkDetectionManager.getInstance().removeOnNetworkChangeListener(networkChangeListener);
        // Removes this layout's listener and then destroys the shared network detection manager.
        PLVNetworkDetectionManager.getInstance().destroy();

        if (lifecycleCallbacks != null && activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        activity = null;
        contentListener = null;
    }

    /**
     * 更新 WebView 配置信息，并应用到 {@link PLVWebView}
     *
     * @param webViewConfig {@link #getCurrentWebViewConfig()}
     */
    @Override
    public void updateWebViewConfig(PLVWebViewConfig webViewConfig) {
        // The config is stored even when no WebView exists, but it is applied only to a live one.
        this.webViewConfig = webViewConfig;
        if (webView != null) {
            webView.setLoadUrl(webViewConfig.getUrl());
            webView.setAllowFloatingWindow(webViewConfig.isAllowFloatingWindow());
            webView.setUseWebRequestPermission(webViewConfig.isUseWebRequestPermission());
            webView.setSupportAutoFloating(webViewConfig.isSupportAutoFloating());
            webView.setSystemFloatingWindow(webViewConfig.isSystemFloatingWindow());
            // Auto-floating forces the manager to SHOW_ALWAYS; a false value leaves the show type
            // as it was.
            if (webViewConfig.isSupportAutoFloating()) {
                PLVFloatWindowManager.getInstance().setShowType(PLVFloatingEnums.ShowType.SHOW_ALWAYS);
            }
            // When the whitelist is on and the url is not in it, the user agent is left untouched.
            if (PLVUAConfig.isOpenWhiteList() && !PLVUAConfig.isInWhiteList(webViewConfig.getUrl())) {
                // 不在白名单内，不需要更新ua
                return;
            }
            String currentUA = webView.getSettings().getUserAgentString();
            //检测是否包含 sdk 配置ua
            for (String ua : PLVUAConfig.getsUAlist()) {
                if (!currentUA.contains(ua)) {
                    currentUA += " " + ua;
                }
            }

            // 检测是否包含 webViewConfig 配置ua
            if (!currentUA.contains(webViewConfig.getUa())) {
                currentUA += webViewConfig.getUa();
            }

            // 包含版本号信息
            currentUA += " " + PLVUAConfig.getVersion();
            webView.getSettings().setUserAgentString(currentUA);
        }
    }


    /**
     * 获取当前 {@link PLVWebViewConfig}
     * 一般用于记录下来，恢复页面
     *
     * @return 当前的 WebView 配置
     */
    @Override
    public PLVWebViewConfig getCurrentWebViewConfig() {
        return webViewConfig;
    }

    /**
     * @return 当前的 WebView
     */

    @Override
    public PLVWebView getWebView() {
        return webView;
    }


    /**
     * 显示悬浮窗
     */
    @Override
    public void showFloatingWindow() {
        if (!active) {
            return;
        }
        // Uses the manager's current size and a null url, so no new page is opened.
        openFloatingWindow(activity, PLVFloatWindowManager.getInstance().getWidth(), PLVFloatWindowManager.getInstance().getHeight(), null, null);
    }

    /**
     * 关闭悬浮窗，关闭页面
     */
    @Override
    public void closeWindow() {
        if (webView != null) {
            // Setting the close flag stops auto-floating on the next pause and lets
            // restoreFromFloatingWindow proceed even without a showing window.
            webView.setAllowBackgroundPlay(false);
            webView.setCloseSmallWindow(true);
            onHostActivityClosing();
        }
    }

    /**
     * 隐藏相应ITEM
     */
    @Override
    public void hiddenItem() {
        // Marking the item inactive first makes the lifecycle callbacks and floating calls ignore
        // it while the page is told it left the center.
        active = false;
        String param = PLVContainJsMessageProcessor.sendFeedItemHidden();
        webView.callMessage("isInactive", param);
    }

    /**
     * 显示相应ITEM
     */
    @Override
    public void showItem() {
        active = true;
        String param = PLVContainJsMessageProcessor.sendFeedItemVisible();
        webView.callMessage("isActive", param);
    }

    /**
     * 请求开始直播
     */
    @Override
    public void startPlay() {
        String param = PLVContainJsMessageProcessor.requsetStartPlay();
        webView.callMessage("startPlay", param);
    }

    /**
     * 请求暂停直播
     */
    @Override
    public void pausePlay() {
        String param = PLVContainJsMessageProcessor.requestPausePlay();
        webView.callMessage("pausePlay", param);
    }

    /**
     * 重新加载URL
     */
    @Override
    public void loadUrl() {
        // The page must report its video again before auto-floating on pause is allowed.
        videoInfoReceived = false;
        webView.loadUrl(webView.getLoadUrl());
    }

    /**
     * 获取当前是否自动开启画中画，并回传给web
     */
    @Override
    public void getEnableAutoWindowBackground() {
        boolean hasPermission = PLVFloatWindowManager.getInstance().checkPermission(activity);
        // Without overlay permission false is applied whatever was stored; with it the stored
        // value applies, defaulting to true. Since applying persists the value, a call without
        // permission stores false, and later calls read false until
        // setEnableAutoWindowBackground(true).
        applyAutoWindowBackground(hasPermission ? PLVSPUtils.getInstance().getBoolean("autowindowbackground", true) : hasPermission);
    }

    /**
     * 设置子窗口自动开启画中画权限
     *
     * @param enable
     */
    @Override
    public void setEnableAutoWindowBackground(boolean enable) {
        // With permission the flag is applied at once; otherwise a listener that applies the
        // dialog result is stored and the permission dialog, or the page's own prompt, is shown.
        if (enable) {
            if (PLVFloatWindowManager.getInstance().checkPermission(activity)) {
                applyAutoWindowBackground(true);
                return;
            }
            overlayPermissionListener = new FloatPermissionUtils.IPLVOverlayPermissionListener() {
                @Override
                public boolean onResult(boolean result) {
                    if (result) {
                        applyAutoWindowBackground(true);
                    } else {
                        applyAutoWindowBackground(false);
                    }
                    // This listener returns false, while the one from prepareFloatingWindow
                    // returns true.
                    return false;
                }
            };
            showOverlayPermissionDialog(activity, overlayPermissionListener);
        } else {
            applyAutoWindowBackground(false);
        }
    }

    /**
     * 获取当前网络状态，并回传给web
     */
    @Override
    public void getCurrentNetworkStatus() {
        reportNetworkStatus(PLVNetworkDetectionManager.getInstance().getCurrentNetworkStatus());
    }

    /**
     * 接收web传来的视频信息
     */
    @Override
    public void getVideoInfo(int width, int height, String allowFloatingWindow, String useWebRequestPermission) {
        videoInfoReceived = true;
        // Only the exact string "Y" enables each option; any other value disables it.
        boolean canFloatingWindow = allowFloatingWindow.equals("Y");
        webView.setAllowFloatingWindow(canFloatingWindow);
        boolean isWebRequestPermission = useWebRequestPermission.equals("Y");
        webView.setUseWebRequestPermission(isWebRequestPermission);
        // A zero width or height leaves the floating size as it was, and an inactive item only
        // records the flags; for example, 160 by 90 becomes dp2px(160) by dp2px(90) pixels.
        if (width != 0 && height != 0) {
            if (active) {
                width = PLVConvertUtils.dp2px(width);
                height = PLVConvertUtils.dp2px(height);
                PLVFloatWindowManager.getInstance().updateFloatSize(width, height);
            }
        }
    }

    /**
     * 网页手动授权画中画权限
     */
    @Override
    public void requestFloatWindowPermissionByWeb() {
        // Passes the last stored permission listener, so the result goes to whichever flow set it
        // most recently.
        PLVFloatWindowManager.getInstance().requestPermission(activity, overlayPermissionListener);
    }

    @Override
    public void changeToWindowForProduct(int width, int height, boolean hasText, String url, String title) {
        if (!active) {
            return;
        }
        if (width != 0 && height != 0) {
            width = PLVConvertUtils.dp2px(width);
            height = PLVConvertUtils.dp2px(height);
        }
        if (!hasText) {
            if (webView.isAllowFloatingWindow() && webView.isSystemFloatingWindow()) {
                showSystemFloatingWindow(activity, width, height);
            } else {
                // 关闭当前页面
                activity.finish();
            }
            return;
        }
        if (webView.isAllowFloatingWindow()) {
            openFloatingWindow(activity, width, height, url, null);
        } else {
            if (!TextUtils.isEmpty(url) && contentListener != null) {
                webView.setAllowBackgroundPlay(false);
                contentListener.openNewPage(url);
            }
        }
    }

    @Override
    public void revertWindowToNormal() {
        if (!active) {
            return;
        }
        // In the foreground the layout is restored at once. When paused, after the configured
        // delay the app is brought forward and the host activity class relaunched with its own
        // extras; its resume callback then posts this method again with paused false, which
        // restores.
        if (!paused) {// 当前parent界面处在前台
            restoreFromFloatingWindow();
        } else {
            // The config delay applies when a config exists, otherwise the default.
            long millis = getCurrentWebViewConfig() != null ? getCurrentWebViewConfig().getDelayRevertWindowMillis() : PLVWebViewConfig.DEFAULT_DELAY_REVERT_WINDOW_MILLIS.longValue();
            this.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity == null) {
                        return;
                    }
                    PLVUtils.bring2Front(activity);
                    Intent pauseIntent = new Intent(PLVUtils.getApp(), activity.getClass());
                    if (!activity.isDestroyed()) {
                        // Task flags are added only while the activity is alive; the intent is
                        // built from the application context.
                        pauseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    }
                    pauseIntent.putExtras(activity.getIntent());
                    activity.startActivity(pauseIntent);
                }
            }, millis);
        }
    }

    @Override
    public void revertStatus() {
        // Clears only the pause flag, without touching any window.
        paused = false;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    /**
     * 设置悬浮窗显示关闭监听
     *
     * @param floatWindowShowListener 悬浮窗显示监听事件
     */
    @Override
    public void setFloatWindowShowListener(IPLVContentLayout.FloatWindowShowListener floatWindowShowListener) {
        this.floatWindowShowListener = floatWindowShowListener;
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc=" 内部方法 ">

    private void onHostActivityClosing() {
        // Requires a non-null activity. A live activity only hides the window and reports it
        // shown; a destroyed one tears down the WebView, reports the close, destroys the window
        // and then destroys this layout.
        if (!activity.isDestroyed()) {
            PLVFloatWindowManager.getInstance().hide();
            if (floatWindowShowListener != null) {
                floatWindowShowListener.onFloatWindowShow();
            }
        } else {
            destroyWebView(webView);

            if (floatWindowShowListener != null) {
                floatWindowShowListener.onFloatWindowClose();
            }

            PLVFloatWindowManager.getInstance().destroy();
            destroy();
        }
    }

    private void destroyWebView(PLVWebView mWebView) {
        // Stopping, blanking the page and dropping both clients before destroy keeps the old page
        // from calling back into this layout.
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.removeAllViews();
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            if (mWebView.getParent() != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
    }

    private void showOverlayPermissionDialog(final Activity activity, final FloatPermissionUtils.IPLVOverlayPermissionListener listener) {
        // The native dialog is used unless the page asked to request permission itself; then the
        // page is sent a prompt request and the listener is not called here.
        if (!webView.isUseWebRequestPermission()) {
            new AlertDialog.Builder(activity)
                    .setTitle("请开启重要权限")
                    .setMessage("需要悬浮窗权限，以便直播过程中可以小窗播放")
                    .setPositiveButton("去开启", new PermissionRequestClickListener(this, activity, listener))
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (listener != null) {
                                // Cancelling reports a denial to the same listener a grant would
                                // reach.
                                listener.onResult(false);
                            }
                        }
                    }).show();
        } else {
            String toast = PLVContainJsMessageProcessor.requestWebShowPermissionToast();
            webView.callMessage("showPermissionToast", toast);
        }

    }

    private void registerNetworkListener() {
        // The null check prevents duplicate network listeners when registerListener runs again.
        if (networkChangeListener == null) {
            networkChangeListener = new IPLVNetworkChangeListener() {
                @Override
                public void onChange(String networkStatus) {
                    PLVLogUtils.d("PLVFloatableLayout", "=== network status: " + networkStatus);
                    reportNetworkStatus(networkStatus);
                }
            };
            PLVNetworkDetectionManager.getInstance().addOnNetworkChangeListener(networkChangeListener);
        }
    }

    private void registerLifecycleCallbacks(Activity activity) {
        final Activity hostActivity = activity;
        // The previous callbacks are dropped first so re-registering does not stack them.
        if (lifecycleCallbacks != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        // Callbacks are application-wide, so each handler first checks that the event is for the
        // host activity.
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(final Activity activity) {
                if (hostActivity != activity || !active) {
                    return;
                }
                PLVContentLayout.this.paused = false;
                // A landscape screen is forced back to portrait on resume.
                if (ScreenUtils.isLandscape()) {
                    // 如果当前为横屏，则强制更新界面为竖屏
                    ScreenUtils.setPortrait(activity);
                }
                // Posting to the decor view runs the restore after the current resume callback
                // returns.
                activity.getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        revertWindowToNormal();
                    }
                });
            }

            @Override
            public void onActivityPaused(final Activity activity) {
                if (hostActivity != activity || !active) { // 当非所属Activity回调时，过滤掉
                    return;
                }
                // In-app floating mode only turns background play off and never floats on pause.
                // System mode floats automatically only if video info arrived, auto-floating and
                // floating are allowed, the window was not closed, and permission is already
                // granted; otherwise no dialog is shown.
                PLVContentLayout.this.paused = true;
                //当前悬浮窗返回模式非系统悬浮窗
                if (!webView.isSystemFloatingWindow()) {
                    webView.setAllowBackgroundPlay(false);
                    return;
                }
                if (videoInfoReceived && webView.isSupportAutoFloating()
                        && webView.isAllowFloatingWindow() && !webView.isCloseSmallWindow()) {
                    if (PLVFloatWindowManager.getInstance().checkPermission(activity)) {
                        showFloatingWindow();
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (hostActivity != activity || !active) {
                    return;
                }
                // While a window shows, the listener hears that it is no longer visible when the
                // host stops.
                if (PLVFloatWindowManager.getInstance().isFloatingWindowShowing() && floatWindowShowListener != null) {
                    floatWindowShowListener.onFloatWindowVisibilityChanged(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleanup runs only if no floating window is showing, since that window still
                // holds this layout.
                if (hostActivity == activity && active
                        && !PLVFloatWindowManager.getInstance().isFloatingWindowShowing()) {
                    onHostActivityClosing();
                }
            }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private void reportNetworkStatus(String NetworkStatus) {
        String result = PLVContainJsMessageProcessor.returnCurrentNetworkStatus(NetworkStatus);
        // After destroy the WebView is null and the status is dropped.
        if (webView != null) {
            webView.callMessage("currentNetworkStatusCallback", result);
        }
    }

    // </editor-fold>

}
