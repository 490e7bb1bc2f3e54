/*
 * Holds the AgentWeb and Context for subclasses. The two base bridge methods only log what the
 * page sent, so a screen whose pages call them must override them to act.
 */
package com.brivonix.sass;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.brivonix.sass.utils.LogUtils;
import com.just.agentweb.AgentWeb;

/**
 * The JavaScript bridge the web screens add under the name "android". Pages call callAndroid
 * (face check, with JSON) and sendDroidCompanyData (company switch); each screen overrides the
 * ones its pages use and adds its own @JavascriptInterface methods.
 */
public class AndroidInterface {
    private static final String TAG = "AndroidInterface";
    protected AgentWeb agent;
    protected Context context;

    public AndroidInterface(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    /**
     * The annotation is what exposes a method to page JavaScript; it is not inherited, so an
     * override needs it too.
     */
    @JavascriptInterface
    public void callAndroid(String msg) {
        LogUtils.e(TAG, "callAndroid: " + msg);
    }

    @JavascriptInterface
    public void sendDroidCompanyData(String deptId, String companyName) {
        LogUtils.e(TAG, "sendDroidCompanyData: " + deptId);
    }
}
