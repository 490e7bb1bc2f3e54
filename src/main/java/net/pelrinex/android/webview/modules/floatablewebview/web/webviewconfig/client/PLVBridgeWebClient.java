/*
 * A bridge web-view client that aborts loads on TLS certificate errors and serves requests from a
 * local cache interceptor when it has a response, falling back to the bridge client's default
 * otherwise.
 */
package net.pelrinex.android.webview.modules.floatablewebview.web.webviewconfig.client;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import net.pelrinex.android.jsbridge.BridgeWebView;
import net.pelrinex.android.jsbridge.BridgeWebViewClient;
import net.pelrinex.android.webview.modules.cache.Interceptor.PLVWebViewCacheInterceptorInst;

/**
 * webClient处理
 */

public class PLVBridgeWebClient extends BridgeWebViewClient {

    public PLVBridgeWebClient(BridgeWebView webView) {
        super(webView);
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        // Only delegates, which keeps the bridge client's page-finished handling.
        super.onPageFinished(webView, s);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        //https证书异常时拒绝加载
        sslErrorHandler.cancel();
    }

    /**
     * 绕过网络资源，从本地获取
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The cache interceptor is asked first; a null result means no local copy, and the request
        // continues through the bridge client.
        WebResourceResponse response = PLVWebViewCacheInterceptorInst.getInstance().interceptRequest(url);
        if (response != null) {
            return response;
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Same cache-first order for the WebResourceRequest form of the callback.
        WebResourceResponse response = PLVWebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        if (response != null) {
            return response;
        }
        return super.shouldInterceptRequest(view, request);
    }
}
