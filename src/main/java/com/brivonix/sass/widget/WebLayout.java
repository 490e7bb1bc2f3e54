/*
 * Supplies AgentWeb with a container and the WebView inside it. Both are created once in the
 * constructor, and the getters return those same objects.
 */
package com.brivonix.sass.widget;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.brivonix.sass.databinding.WebviewBinding;
import com.just.agentweb.IWebLayout;

/**
 * The layout AgentWeb drives in the web screens: a FrameLayout holding the WebView of the webview
 * layout.
 */
public class WebLayout implements IWebLayout<WebView, FrameLayout> {
    private final FrameLayout mLayout;
    private final WebView mWebView;

    public WebLayout(Activity activity) {
        mLayout = new FrameLayout(activity);
        // Inflating with attachToParent true puts the layout inside mLayout, so getLayout returns
        // a container that already holds the WebView.
        mWebView = WebviewBinding.inflate(activity.getLayoutInflater(), mLayout, true).webview;
    }

    @Override
    public FrameLayout getLayout() {
        return mLayout;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
