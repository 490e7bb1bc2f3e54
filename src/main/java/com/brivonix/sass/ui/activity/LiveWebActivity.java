/*
 * Hosts a live room web page in full-screen landscape. onCreate sets orientation and window flags,
 * configures the WebView, registers the "android" JavaScript bridge and loads the Intent's data
 * URI, finishing at once when there is none. The bridge's two methods both close the activity on
 * the UI thread. Lifecycle callbacks forward pause and resume to the WebView, and onDestroy
 * removes the bridge before destroying the WebView.
 */
package com.brivonix.sass.ui.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivonix.sass.databinding.WebviewBinding;
import com.brivonix.sass.ui.activity.base.NewBaseActivity;
import com.brivonix.sass.utils.LogUtils;

/**
 * 直播间（平板）：LiveCourseIntroduceFragment opens the watch URL returned by pass263Live here,
 * as the Intent data, when PrfUtils.isPad(); phones use WebActivity. Full screen in landscape;
 * the page may close itself through the "android" bridge (webFinish / close).
 */
public class LiveWebActivity extends NewBaseActivity {
    WebviewBinding binding;

    @SuppressLint({"SetJavaScriptEnabled", "SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sensor landscape allows either landscape direction but never portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = WebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Lets the live stream start playing without a tap on the page.
        settings.setMediaPlaybackRequiresUserGesture(false);
        binding.webview.setWebChromeClient(new WebChromeClient());
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // http(s) links stay in the live room; other schemes are left to the system.
                String scheme = request.getUrl().getScheme();
                // Returning false keeps http and https navigation inside this WebView; returning
                // true for any other scheme cancels that load here, and nothing in this class
                // opens it.
                return !("http".equals(scheme) || "https".equals(scheme));
            }
        });
        // The name "android" is the object the page calls, and it must match
        // removeJavascriptInterface in onDestroy.
        binding.webview.addJavascriptInterface(new LiveJsBridge(), "android");

        Uri uri = getIntent().getData();
        LogUtils.e("TAG_保利威", "url=" + uri);
        if (uri == null) {
            finish();
            return;
        }
        binding.webview.loadUrl(uri.toString());
    }

    /**
     * JavascriptInterface methods run on a WebView thread rather than the UI thread, so both post
     * finish through runOnUiThread.
     */
    public class LiveJsBridge {
        @JavascriptInterface
        public void webFinish() {
            runOnUiThread(LiveWebActivity.this::finish);
        }

        @JavascriptInterface
        public void close() {
            runOnUiThread(LiveWebActivity.this::finish);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page's own history first and leaves the activity only when there is none.
        if (binding != null && binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) binding.webview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) binding.webview.onResume();
    }

    @Override
    protected void onDestroy() {
        // The bridge is removed before destroy, and both happen before super.onDestroy.
        if (binding != null) {
            binding.webview.removeJavascriptInterface("android");
            binding.webview.destroy();
        }
        super.onDestroy();
    }
}
