// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb), the base of the app's chrome clients: the
// load progress drives AgentWeb's indicator.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (agentWeb != null) agentWeb.getIndicatorController().setProgress(newProgress);
    }
}
