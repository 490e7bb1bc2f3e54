/*
 * Bridges a container page and native code in both directions. Inbound, registerJSHandler stores
 * the handler and registers a "callAppEvent" bridge handler. That handler parses {event, value}
 * JSON and sends each event name to one handler method, some after reading fields from value.
 * Outbound, static builders produce {event, value} JSON strings, and callMessage forwards a
 * message to the page's "callWebViewEvent" handler only when its type was listed in the
 * constructor. Every dispatch checks eventHandle for null, so unRegisterJSHandler silences events
 * while the bridge registration stays in place; destroy also releases the web view.
 */
package net.pelrinex.android.webview.modules.floatablewebview.jsprocessor.contain;

import net.pelrinex.android.jsbridge.BridgeHandler;
import net.pelrinex.android.jsbridge.CallBackFunction;
import net.pelrinex.android.webview.modules.floatablewebview.jsprocessor.PLVAbsJsMessageProcessor;
import net.pelrinex.android.webview.modules.floatablewebview.web.PLVWebView;
import net.pelrinex.android.webview.utils.library.utils.PLVJsonUtil;
import net.pelrinex.android.webview.utils.library.utils.PLVLogUtils;
import net.pelrinex.android.webview.utils.library.utils.PLVUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对容器页面的js交互事件的处理
 */
public class PLVContainJsMessageProcessor extends PLVAbsJsMessageProcessor<IPLVContainJsEventHandle> {
//================================= 对容器页面交互的常量 ===========================

    // 一些交互的字符串
    public static final String EVENT_GOBACK = "goBack";
    public static final String EVENT_COLLECT = "collect";
    public static final String EVENT_SHARE = "share";
    public static final String EVENT_HIDE_NAVIGATIONBAR = "hideNavigationBar";
    public static final String EVENT_ROTATE = "rotateOrientation";
    public static final String EVENT_REQUESTPERMISSION = "requestFloatWindowPermission";
    public static final String EVENT_GETFLOATWINDOWSTATUS = "getFloatWindowStatus";
    public static final String EVENT_GETCURRENTNETWORKSTATUS = "getCurrentNetworkStatus";
    /**
     * Same string as N2J_EVENT_ENABLEBACKGROUND. This name is matched on inbound page events, and
     * the other is used as the event of the native reply built by returnCurrentBackgroundStatus.
     */
    public static final String EVENT_SETENABLEBACKGROUND = "setEnableBackgroundPictureInPicture";
    public static final String EVENT_GETENABLEBACKGROUND = "getEnableBackgroundPictureInPicture";
    public static final String EVENT_TOLOCKDRAG = "toLockDrag";
    public static final String EVENT_TOUNLOCKDRAG = "toUnlockDrag";
    public static final String EVENT_TONEXTWEBVIEW = "toNextWebview";
    public static final String EVENT_TOPREVWEBVIEW = "toPrevWebview";

    // native调用js的参数字段
    public static final String N2J_EVENT_NAVIGATIONHIGHT = "navigationBarHeight";
    /**
     * Name of the page-side handler that callMessage invokes. It is also added to messageTypes, so
     * it passes the callMessage filter like the other N2J names.
     */
    public static final String N2J_CALL_WEBVIEW_EVENT = "callWebViewEvent";
    public static final String N2J_EVENT_ENABLEBACKGROUND = "setEnableBackgroundPictureInPicture";
    public static final String N2J_EVENT_SHOWPERMISSIONTOAST = "showPermissionToast";
    public static final String N2J_EVENT_RETURNFLOATSTATUS = "returnFloatWindowStatus";
    public static final String N2J_EVENT_CURRENTNETWORKSTATUSCALLBACK = "currentNetworkStatusCallback";
    public static final String N2J_EVENT_STARTPLAY = "startPlay";
    public static final String N2J_EVENT_PAUSEPLAY = "pausePlay";
    public static final String N2J_EVENT_ISACTIVE = "isActive";
    public static final String N2J_EVENT_ISINACTIVE = "isInactive";
    // js调用native的事件名
    public static final String J2N_CALLAPPEVENT = "callAppEvent";

    private final String tag = "PLVContainJsMessageProcessor";

    public PLVContainJsMessageProcessor(PLVWebView webView) {
        super(webView);
        // Only the N2J names are listed. Inbound event names such as "goBack" passed to
        // callMessage as messageType are therefore dropped without being sent.
        messageTypes.add(N2J_EVENT_NAVIGATIONHIGHT);
        messageTypes.add(N2J_CALL_WEBVIEW_EVENT);
        messageTypes.add(N2J_EVENT_ENABLEBACKGROUND);
        messageTypes.add(N2J_EVENT_SHOWPERMISSIONTOAST);
        messageTypes.add(N2J_EVENT_RETURNFLOATSTATUS);
        messageTypes.add(N2J_EVENT_CURRENTNETWORKSTATUSCALLBACK);
        messageTypes.add(N2J_EVENT_STARTPLAY);
        messageTypes.add(N2J_EVENT_PAUSEPLAY);
        messageTypes.add(N2J_EVENT_ISACTIVE);
        messageTypes.add(N2J_EVENT_ISINACTIVE);

    }

    /**
     * Builds {"event":"navigationBarHeight","value":{"statusHeight":s,"navigationBarHeight":n}}
     * with the heights kept as the given strings, e.g. ("48","24") gives statusHeight "24" and
     * navigationBarHeight "48". If a put throws, the exception is printed and whatever was filled
     * so far is still serialized.
     */
    public static String getBarHightJson(String navigationBarHight, String statusBarHight) {
        // 状态栏和navigation的高度
        JSONObject barHightJSONObject = new JSONObject();
        JSONObject valueJsonObject = new JSONObject();
        try {
            valueJsonObject.put("statusHeight", statusBarHight);
            valueJsonObject.put("navigationBarHeight", navigationBarHight);
            barHightJSONObject.put("event", N2J_EVENT_NAVIGATIONHIGHT);
            barHightJSONObject.put("value", valueJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return barHightJSONObject.toString();
    }

    /**
     * Carries only the event field, e.g. {"event":"pausePlay"}. The start-play, permission-toast
     * and feed-item builders produce the same shape with their own event names.
     */
    public static String requestPausePlay() {
        JSONObject barHightJSONObject = new JSONObject();
        try {
            barHightJSONObject.put("event", N2J_EVENT_PAUSEPLAY);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return barHightJSONObject.toString();
    }

    public static String requestWebShowPermissionToast() {
        JSONObject barHightJSONObject = new JSONObject();
        try {
            barHightJSONObject.put("event", N2J_EVENT_SHOWPERMISSIONTOAST);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return barHightJSONObject.toString();
    }

    public static String requsetStartPlay() {
        JSONObject barHightJSONObject = new JSONObject();
        try {
            barHightJSONObject.put("event", N2J_EVENT_STARTPLAY);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return barHightJSONObject.toString();
    }

    /**
     * The flag is stored as a JSON boolean, e.g. false gives
     * {"event":"setEnableBackgroundPictureInPicture","value":{"enable":false}}.
     */
    public static String returnCurrentBackgroundStatus(boolean enable) {
        // 回调后台播放状态
        JSONObject barHightJSONObject = new JSONObject();
        JSONObject valueJsonObject = new JSONObject();
        try {
            valueJsonObject.put("enable", enable);
            barHightJSONObject.put("event", N2J_EVENT_ENABLEBACKGROUND);
            barHightJSONObject.put("value", valueJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return barHightJSONObject.toString();
    }

    /**
     * The status string is passed through unchanged under value.status with the
     * currentNetworkStatusCallback event.
     */
    public static String returnCurrentNetworkStatus(String status) {
        // 回调网络状态
        JSONObject barHightJSONObject = new JSONObject();
        JSONObject valueJsonObject = new JSONObject();
        try {
            valueJsonObject.put("status", status);
            barHightJSONObject.put("event", N2J_EVENT_CURRENTNETWORKSTATUSCALLBACK);
            barHightJSONObject.put("value", valueJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return barHightJSONObject.toString();
    }

    /**
     * Uses the same value.status key as the network builder but stores a boolean and the
     * returnFloatWindowStatus event, so the page tells them apart by event.
     */
    public static String returnFloatWindowStatus(boolean status) {
        // 回调悬浮窗状态
        JSONObject barHightJSONObject = new JSONObject();
        JSONObject valueJsonObject = new JSONObject();
        try {
            valueJsonObject.put("status", status);
            barHightJSONObject.put("event", N2J_EVENT_RETURNFLOATSTATUS);
            barHightJSONObject.put("value", valueJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return barHightJSONObject.toString();
    }

    /**
     * Tells the page its feed item is no longer shown ("isInactive"); sendFeedItemVisible below
     * sends the matching "isActive".
     */
    public static String sendFeedItemHidden() {
        JSONObject barHightJSONObject = new JSONObject();
        try {
            barHightJSONObject.put("event", N2J_EVENT_ISINACTIVE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return barHightJSONObject.toString();
    }

    public static String sendFeedItemVisible() {
        JSONObject barHightJSONObject = new JSONObject();
        try {
            barHightJSONObject.put("event", N2J_EVENT_ISACTIVE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return barHightJSONObject.toString();
    }

    @Override
    public void callMessage(String messageType, String message) {
        // messageType only gates sending; the message string itself is forwarded unchanged
        // whatever its content.
        if (!messageTypes.contains(messageType)) {
            return;
        }

        PLVLogUtils.d(tag, "callMessage->type=" + messageType + " message=" + message);

        // The message becomes the data for the page's callWebViewEvent handler. The page's reply
        // is only logged, so callers get nothing back.
        webView.callHandler(N2J_CALL_WEBVIEW_EVENT, message, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                PLVLogUtils.d(tag, "call handler data ：" + data);
            }
        });
    }

    @Override
    public void destroy() {
        // Destroys the web view once and clears the reference, so a second destroy skips this
        // block. The handler is cleared as well, so no further events reach it.
        if (webView != null) {
            webView.onDestroy();
            webView = null;
        }

        eventHandle = null;
    }

    @Override
    public void unRegisterJSHandler() {
        // Only the handler is cleared. The callAppEvent registration stays on the web view, and
        // each dispatch then does nothing because of its null check.
        eventHandle = null;
    }

    /**
     * Each dispatch helper reads eventHandle at call time, so events arriving after
     * unRegisterJSHandler or destroy are dropped. The query helpers also pass the current webView,
     * so the handler can send its answer through it.
     */
    private void dispatchGetFloatWindowStatus() {
        if (eventHandle != null) {
            eventHandle.getFloatWindowStatus(webView);
        }
    }

    private void dispatchGoBack() {
        if (eventHandle != null) {
            eventHandle.onGobackPressed();
        }
    }

    private void dispatchCollect() {
        if (eventHandle != null) {
            eventHandle.onCollect();
        }
    }

    private void dispatchShare() {
        if (eventHandle != null) {
            eventHandle.onShare();
        }
    }

    private void dispatchRequestFloatWindowPermission() {
        if (eventHandle != null) {
            eventHandle.requestFloatWindowPermissionByWeb();
        }
    }

    private void dispatchLockFeedItem() {
        if (eventHandle != null) {
            eventHandle.toLockFeedItem();
        }
    }

    private void dispatchNextWebView() {
        if (eventHandle != null) {
            eventHandle.toNextWebView();
        }
    }

    private void dispatchPrevWebView() {
        if (eventHandle != null) {
            eventHandle.toPrevWebView();
        }
    }

    private void dispatchUnlockFeedItem() {
        if (eventHandle != null) {
            eventHandle.toUnlockFeedItem();
        }
    }

    @Override
    public void registerJSHandler(IPLVContainJsEventHandle iplvContainJsEventHandle) {
        // The bridge callback reads the field on every event rather than capturing this argument,
        // so a later registerJSHandler call replaces the handler that all events use.
        eventHandle = iplvContainJsEventHandle;
        webView.registerHandler(J2N_CALLAPPEVENT, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // 这里的逻辑均是从网页中发送过来的，进行监听的回调，按事件名分发到对应的处理方法
                    PLVLogUtils.d(tag, " value ===" + data);
                    // data must be a JSON object such as
                    // {"event":"rotateOrientation","value":{"orientation":"Portrait"}}. Otherwise
                    // the JSONException is printed, nothing is dispatched and function is never
                    // called.
                    JSONObject jsonObject = new JSONObject(data);
                    // With the "" default, a message without an event key matches no case and
                    // falls through to the default branch.
                    String event = PLVJsonUtil.getString(jsonObject, "event", "");
                    // value may be null. Only the hide, rotate and set-background handlers read
                    // it, and each returns early when it is null.
                    JSONObject value = PLVJsonUtil.getObject(jsonObject, "value", null);
                    switch (event) {
                        case EVENT_HIDE_NAVIGATIONBAR:
                            handleHideNavigationBar(value, function);
                            break;
                        case EVENT_SHARE:
                            dispatchShare();
                            break;
                        case EVENT_COLLECT:
                            dispatchCollect();
                            break;
                        case EVENT_ROTATE:
                            handleRotateOrientation(value);
                            break;
                        case EVENT_GOBACK:
                            dispatchGoBack();
                            break;
                        case EVENT_REQUESTPERMISSION:
                            dispatchRequestFloatWindowPermission();
                            break;
                        case EVENT_GETFLOATWINDOWSTATUS:
                            dispatchGetFloatWindowStatus();
                            break;
                        case EVENT_GETCURRENTNETWORKSTATUS:
                            dispatchGetCurrentNetworkStatus();
                            break;
                        case EVENT_SETENABLEBACKGROUND:
                            handleSetEnableBackground(value);
                            break;
                        case EVENT_GETENABLEBACKGROUND:
                            dispatchGetEnableBackground();
                            break;
                        case EVENT_TOLOCKDRAG:
                            dispatchLockFeedItem();
                            break;
                        case EVENT_TOUNLOCKDRAG:
                            dispatchUnlockFeedItem();
                            break;
                        case EVENT_TONEXTWEBVIEW:
                            dispatchNextWebView();
                            break;
                        case EVENT_TOPREVWEBVIEW:
                            dispatchPrevWebView();
                            break;
                        // Unknown names, including an empty one, are handed on as the raw event
                        // string.
                        default:
                            dispatchOtherEvent(event);
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads value.enable with false as the fallback, so a value object without enable turns
     * background play off rather than being ignored.
     */
    private void handleSetEnableBackground(JSONObject value) {
        if (eventHandle == null || value == null || eventHandle == null) {
            return;
        }

        boolean enable = PLVJsonUtil.getBoolean(value, "enable", false);
        eventHandle.setEnableBackground(enable);
    }

    /**
     * Only hidden=true answers the page through function. Hidden false or missing calls
     * showNavigationBar and leaves the page's callback unanswered, and a null value or handler
     * returns before either branch.
     */
    private void handleHideNavigationBar(JSONObject value, CallBackFunction function) {
        // 事件回调忽略的
        if (value == null || eventHandle == null) {
            return;
        }

        PLVLogUtils.d(tag, " value is " + value.toString());
        try {
            boolean result = PLVJsonUtil.getBoolean(value, "hidden", false);
            if (result) {
                eventHandle.hideNavigationBar(webView);

                // The reply is {"value":{"statusBarHeight":"..","navHeight":".."}}, with no event
                // key and the PLVUtils.px2dp results written as strings, e.g. 24 becomes "24". Its
                // keys differ from those that getBarHightJson uses.
                JSONObject jsonObject = new JSONObject();
                JSONObject barHightJSONObject = new JSONObject();

                // 获取状态栏和navigation的高度
                int statusBarHight = PLVUtils.px2dp(PLVUtils.getStatusBarHeight());// 获取状态栏高度
                int navHight = PLVUtils.px2dp(PLVUtils.getNavigationBarHeight());
                barHightJSONObject.put("statusBarHeight", "" + statusBarHight);
                barHightJSONObject.put("navHeight", "" + navHight);
                jsonObject.put("value", barHightJSONObject);

                // The reply is sent after hideNavigationBar has run, through the callback that
                // came with this bridge message.
                function.onCallBack(jsonObject.toString());

                PLVLogUtils.d(tag, " 发送成功 " + jsonObject.toString());
            } else {
                eventHandle.showNavigationBar();
            }
        } catch (JSONException e) {
            // A failure while building the reply is only logged. hideNavigationBar has already
            // been called by then, and the page gets no reply.
            e.printStackTrace();
            PLVLogUtils.d(tag, "发送失败");
        }
    }

    private void dispatchGetEnableBackground() {
        if (eventHandle != null) {
            eventHandle.getEnableBackground(webView);
        }
    }

    private void handleRotateOrientation(JSONObject value) {
        if (value == null || eventHandle == null) {
            return;
        }

        // Matching is exact and case-sensitive: "Portrait" calls onPortraitScreen, both
        // "LandscapeLeft" and "LandscapeRight" call onLandScreen, and any other or missing
        // orientation does nothing.
        String orientation = PLVJsonUtil.getString(value, "orientation", "");
        if (orientation.equals("Portrait")) {
            eventHandle.onPortraitScreen();
        } else if (orientation.equals("LandscapeLeft")) {
            eventHandle.onLandScreen();
        } else if (orientation.equals("LandscapeRight")) {
            eventHandle.onLandScreen();
        }
    }

    private void dispatchGetCurrentNetworkStatus() {
        if (eventHandle != null) {
            eventHandle.getCurrentNetworkStatus(webView);
        }
    }

    /**
     * Events without their own case reach the handler here, so new page events can be handled
     * without changing the switch.
     */
    private void dispatchOtherEvent(String eventType) {
        if (eventHandle != null) {
            eventHandle.handleOtherEvent(eventType);
        }
    }


}
