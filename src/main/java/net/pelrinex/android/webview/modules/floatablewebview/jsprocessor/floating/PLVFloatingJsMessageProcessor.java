/*
 * Bridges a web page and native code for the floating-window feature. registerJSHandler installs
 * four page-callable bridge handlers on the web view; each parses its JSON payload and forwards it
 * to the current eventHandle. callMessage sends native-to-page messages in the other direction.
 * The handlers read eventHandle when they run, so unRegisterJSHandler silences them without
 * removing them. destroy also tears down the web view, so it has to be the last call made.
 */
package net.pelrinex.android.webview.modules.floatablewebview.jsprocessor.floating;

import net.pelrinex.android.jsbridge.BridgeHandler;
import net.pelrinex.android.jsbridge.CallBackFunction;
import net.pelrinex.android.webview.modules.floatablewebview.jsprocessor.PLVAbsJsMessageProcessor;
import net.pelrinex.android.webview.modules.floatablewebview.web.PLVWebView;
import net.pelrinex.android.webview.utils.library.utils.PLVJsonUtil;
import net.pelrinex.android.webview.utils.library.utils.PLVLogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PLVFloatingJsMessageProcessor extends PLVAbsJsMessageProcessor<IPLVFloatingJsEventHandle> {

    /**
     * Names the page uses to call native handlers; each J2N name is registered in
     * registerJSHandler.
     */
    public static final String J2N_GET_VIDEOINFO = "getLiveChannelInfo";
    public static final String J2N_CLICK_PRODUCT = "clickProduct"; // 点击商品
    public static final String J2N_CLOSE_WINDOW = "closeWindow";
    public static final String J2N_CHANGE_TO_NORMAL = "changeToNormal";
    /**
     * Same string as J2N_CHANGE_TO_NORMAL, so one name serves both directions.
     */
    public static final String N2J_CHANGE_TO_NORMAL = "changeToNormal"; //小窗口切换到正常窗口，对应handle："changeToNormal"
    public static final String N2J_CHANGE_TO_SMALL = "changeToSmall";

    public PLVFloatingJsMessageProcessor(PLVWebView plvWebView) {
        super(plvWebView);

        // Records the two names this processor can send into the page in the inherited
        // messageTypes collection.
        messageTypes.add(N2J_CHANGE_TO_SMALL);
        messageTypes.add(N2J_CHANGE_TO_NORMAL);
    }

    /**
     * 应用程序主动调用js方法，传入参数
     */
    @Override
    public void callMessage(String messageType, String messageContent) {
        PLVLogUtils.d("PLVFloatingWebViewProcessor", "callMessage->type="+messageType+" message="+messageContent);
        // Invokes the page handler named messageType with messageContent as its payload; the
        // page's reply is only logged.
        webView.callHandler(messageType, messageContent, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                // web端已经执行完毕该callback的响应
                PLVLogUtils.d("PLVFloatingWebViewProcessor", "call handler data: " + data);
            }
        });
    }

    @Override
    public void destroy() {
        // After this the processor holds no web view, so callMessage and registerJSHandler must
        // not be called again.
        if (webView != null) {
            webView.onDestroy();
            webView = null;
        }
        eventHandle = null;
    }

    @Override
    public void unRegisterJSHandler() {
        // Only drops the handle; the bridge handlers stay registered and from then on just log
        // "callback is null".
        eventHandle = null;
    }

    @Override
    public void registerJSHandler(IPLVFloatingJsEventHandle eventHandle) {
        // Each anonymous handler reads this field through the outer instance at call time, so a
        // later replacement or clearing takes effect in handlers that are already registered.
        this.eventHandle = eventHandle;

        webView.registerHandler(J2N_CLICK_PRODUCT, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // Malformed JSON throws here and is only printed, so no callback runs and the
                    // page's CallBackFunction is never answered.
                    JSONObject dataJson = new JSONObject(data);
                    // Missing keys fall back to defaults: width and height 0, "newPage" false, and
                    // link and data empty strings. For example,
                    // {"width":300,"height":200,"newPage":true,"link":"u"} gives
                    // changeToWindowForProduct(300, 200, true, "u", "").
                    int width = PLVJsonUtil.getInt(dataJson, "width", 0);
                    int height = PLVJsonUtil.getInt(dataJson, "height", 0);
                    boolean fullScreenShow = PLVJsonUtil.getBoolean(dataJson, "newPage", false);
                    String linkUrl = PLVJsonUtil.getString(dataJson, "link", "");
                    String productData = PLVJsonUtil.getString(dataJson, "data", "");
                    if (PLVFloatingJsMessageProcessor.this.eventHandle != null) {
                        PLVFloatingJsMessageProcessor.this.eventHandle.changeToWindowForProduct(width, height, fullScreenShow, linkUrl,productData);
                    } else {
                        PLVLogUtils.d("PLVFloatingWebViewProcessor", "callback is null");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        webView.registerHandler(J2N_CHANGE_TO_NORMAL, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The payload is ignored; the call itself is the signal.
                if (PLVFloatingJsMessageProcessor.this.eventHandle != null) {
                    PLVFloatingJsMessageProcessor.this.eventHandle.changeToNormal();
                } else {
                    PLVLogUtils.d("PLVFloatingWebViewProcessor", "callback is null");
                }
            }
        });

        webView.registerHandler(J2N_CLOSE_WINDOW, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (PLVFloatingJsMessageProcessor.this.eventHandle != null) {
                    PLVFloatingJsMessageProcessor.this.eventHandle.closeWindow();
                } else {
                    PLVLogUtils.d("PLVFloatingWebViewProcessor", "callback is null");
                }
            }
        });

        webView.registerHandler(J2N_GET_VIDEOINFO, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                PLVLogUtils.d("PLVFloatingWebViewProcessor", "value=== " + data);
                try {
                    JSONObject dataJson = new JSONObject(data);
                    // Reads videoType and discards the result.
                    PLVJsonUtil.getString(dataJson, "videoType", "");
                    // Without a "videoSize" object no callback is made at all, even when the two
                    // flags are present.
                    JSONObject videoSize = PLVJsonUtil.getObject(dataJson, "videoSize", null);
                    // These "Y"/"N" strings are passed unchanged as the interface's
                    // enableMinimumFloatingWindow and hideAppIcon arguments, and each defaults to
                    // "N".
                    String enableWindowAbility = PLVJsonUtil.getString(dataJson, "enableWindowAbility", "N"); // Y N  默认N
                    String enableWindowPermissionToast = PLVJsonUtil.getString(dataJson, "enableWindowPermissionToast", "N");//小窗权限  Y N  默认N
                    if (videoSize != null) {
                        int videoWidth = PLVJsonUtil.getInt(videoSize, "width", 0);
                        int videoHeight = PLVJsonUtil.getInt(videoSize, "height", 0);
                        if (PLVFloatingJsMessageProcessor.this.eventHandle != null) {
                            // Passes this processor's own web view so the handler knows which view
                            // reported the size.
                            PLVFloatingJsMessageProcessor.this.eventHandle.getVideoInfo(webView, videoWidth, videoHeight, enableWindowAbility, enableWindowPermissionToast);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
