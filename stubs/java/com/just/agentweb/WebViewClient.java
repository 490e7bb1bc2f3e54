// Stand-in for AgentWeb's WebViewClient (com.just.agentweb), the base of the app's page clients. Links
// that leave the web are handed to AgentWeb (open another app, ask first, or block), the progress
// indicator follows page start and finish, and a main-frame error shows AgentWeb's error view.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return agentWeb != null && agentWeb.openOutside(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return agentWeb != null && agentWeb.openOutside(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (agentWeb != null) agentWeb.getIndicatorController().setProgress(10);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (agentWeb != null) agentWeb.getIndicatorController().setProgress(100);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (agentWeb != null && request.isForMainFrame()) agentWeb.showErrorView();
    }
}
