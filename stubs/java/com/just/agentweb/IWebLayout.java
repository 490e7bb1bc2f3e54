// Stand-in for AgentWeb's IWebLayout (com.just.agentweb): a caller-made layout that holds the WebView
// AgentWeb should drive. getLayout() is put into the AgentWeb parent; getWebView() is the page.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
