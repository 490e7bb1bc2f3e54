/*
 * Hosts a web page in a WebView that starts from the "url" extra, and exposes this activity to the
 * page's JavaScript as "android". The page can call it to open another instance of this screen, to
 * close it, or to step back in history. While the activity is resumed, a global layout listener
 * compares the root view with the visible frame. When the keyboard is taken to be open, it pads
 * the WebView's bottom by the keyboard height and scrolls the focused element to the center.
 */
package com.brivonix.sass.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.ui.activity.base.FloatWindowActivity;
import com.brivonix.sass.utils.ActivityTracker;
import com.brivonix.sass.utils.LogUtils;

public class ZhytAiWebActivity extends FloatWindowActivity {

    WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 退出全屏，强制显示状态栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Together with clearing FLAG_FULLSCREEN, this keeps the status bar visible even if the
        // base activity or theme asked for full screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        setContentView(R.layout.activity_zhyt_ai_web);
        webView = findViewById(R.id.webView);
        // The bridge and JavaScript are set up before the first loadUrl, so the first page can
        // already call the "android" methods.
        setupWebView();
        String url = getIntent().getStringExtra("url");
        LogUtils.e("TAG_ai", "url=" + url);
        webView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume rather than once in onCreate.
        setupKeyboardListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //软键盘弹性留白
    private void setupKeyboardListener() {
        final View rootView = getWindow().getDecorView();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getHeight();  // 使用显示区域高度而不是根视图高度
            // The keyboard height is the root view height minus the bottom of the visible frame.
            // Example: root 2400 and visible bottom 1600 give 800, which is above 2400 × 0.15 =
            // 360, so the WebView is padded by 800. A bottom of 2300 gives 100, which counts as no
            // keyboard and resets the layout.
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > screenHeight * 0.15) {
                adjustForKeyboard(keypadHeight);
            } else {
                resetLayout();
            }
        });
    }

    private void adjustForKeyboard(int keyboardHeight) {
        // 给WebView添加底部内边距，避免被键盘遮挡
        webView.setPadding(0, 0, 0, keyboardHeight);
        scrollToFocusedInput();
    }

    /**
     * Clears the padding and, only when the WebView sits in a ConstraintLayout, its bottom margin
     * as well.
     */
    private void resetLayout() {
        webView.setPadding(0, 0, 0, 0);

        // 安全地重置margin
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).bottomMargin = 0;
            webView.setLayoutParams(params);
        }
    }

    private void scrollToFocusedInput() {
        // Waits 100 ms so the new padding is laid out before the focused element is scrolled to
        // the center.
        webView.postDelayed(() -> {
            webView.evaluateJavascript(
                    "(function() {" +
                            "const active = document.activeElement;" +
                            "if (active && active.scrollIntoView) {" +
                            "   active.scrollIntoView({behavior: 'auto', block: 'center'});" +
                            "}" +
                            "})();", null);
        }, 100);
    }

    /**
     * Called from page JavaScript. It appends the given string to Constants.ZCZHYT_AI_URL and
     * starts a new instance of this activity on top.
     */
    @JavascriptInterface
    public void openZhytAiWeb(String url) {
        Intent intent = new Intent(ZhytAiWebActivity.this, ZhytAiWebActivity.class);
        intent.putExtra("url", Constants.ZCZHYT_AI_URL.concat(url));
        startActivity(intent);
        LogUtils.e("TAG_openZhytAiWeb", "url=" + url);
    }

    @JavascriptInterface
    public void finishZhytAiWeb() {
        LogUtils.e("TAG_ai", "finishZhytAiWeb=");
        finish();
    }

    @JavascriptInterface
    public void backZhytAiWeb() {
        // JavaScript bridge calls arrive off the main thread, while WebView methods must run on
        // the UI thread. This hands the work to the tracked top activity's UI thread. If there is
        // no valid top activity, nothing happens.
        Activity activity = ActivityTracker.getValidTop();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (webView != null) {
                    LogUtils.e("TAG_url", "backZhytAiWeb=" + webView.getUrl());
                    // Steps back in the WebView history when possible. At the first page it clears
                    // the cache and closes the activity.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        webView.clearCache(true);
                        finish();
                    }
                }
            });
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupWebView() {
        // 启用JavaScript
        WebSettings webSettings = webView.getSettings();
        webView.addJavascriptInterface(this, "android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Wide viewport and overview mode are switched back off for one manufacturer. Another
        // manufacturer gets its vertical scrollbar hidden for the first 300 ms.
        if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            webSettings.setUseWideViewPort(false);
            webSettings.setLoadWithOverviewMode(false);
        }
        //小米手机
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            webView.setVerticalScrollBarEnabled(false);
            new Handler().postDelayed(() -> webView.setVerticalScrollBarEnabled(true), 300);
        }

        //点击WebView内部区域监听
        webView.setOnTouchListener((v, event) -> {
            // 检测到触摸事件，获取焦点
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Taking focus on touch-down lets inputs inside the page receive focus and bring
                // up the keyboard. Returning false lets the WebView still handle the touch.
                v.requestFocus();
            }
            return false; // 返回false以允许事件继续传递
        });
    }
}
