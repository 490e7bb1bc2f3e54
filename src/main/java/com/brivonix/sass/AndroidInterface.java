package com.brivonix.sass;

import android.content.Context;

import com.just.agentweb.AgentWeb;

/**
 * The JavaScript bridge the web screens add under the name "android"; each screen subclasses it
 * with the @JavascriptInterface methods its pages call.
 */
public class AndroidInterface {
    protected AgentWeb agent;
    protected Context context;

    public AndroidInterface(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
    }
}
