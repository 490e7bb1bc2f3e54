/*
 * Shows a captcha web page in a popup-sized window and returns its outcome to the caller as the
 * activity result. onCreate reads the page address from the "jsurl" extra. It sizes the window
 * from the screen width and from the height VerifyCoder gives for that width, then loads the page
 * with JavaScript on. The page reports back through the JsBridge object registered as "control",
 * and each bridge call sets the result and finishes. onDestroy tears down the WebView and releases
 * the shared VerifyCoder instance.
 */
package com.brivonix.sass.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivonix.sass.databinding.ActivityVerifyPopBinding;
import com.token.verifysdk.VerifyCoder;

/**
 * 验证弹窗activity
 */
public class VerifyPopupActivity extends Activity {
    private static final String TAG = VerifyPopupActivity.class.getName();
    private WebView mWebView;
    private WebSettings webSettings;
    private float mDensity;


    
    /**
     * Fraction of the screen width the popup aims for before the dp cap is applied.
     */
    private final float mScale = 0.75f;
    /**
     * Together with F_MAX_IFRAME_WIDTH_SCALE this caps the popup width at 2 × 304 = 608 dp.
     */
    private final float F_DEFAULT_POPUP_IFRAME_WIDTH = 304;
    private final int F_MAX_IFRAME_WIDTH_SCALE = 2;

    
    
    
    
    private final int F_CAP_TYPE_NEW_SLIDE_PUZZLE = 9;

    ActivityVerifyPopBinding binding;

    /**
     * Every resource lookup resets the configuration to defaults, so settings such as the user's
     * font scale are dropped and the popup's layout does not grow with the system text size.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        String sJsUrl = getIntent().getStringExtra("jsurl");

        // Without a page address there is nothing to show, so the activity closes at once. No
        // result is set, so the caller gets RESULT_CANCELED with no data, and mWebView stays null.
        if (sJsUrl == null) {


            finish();
            return;
        }

        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        mDensity = displayMetrics.density;


        
        // The width starts at 75% of the screen in pixels and is converted to dp for VerifyCoder.
        // For example, a 1080 px screen at density 3.0 gives 810 px, or 270 dp, which is under the
        // 608 dp cap and is kept.
        int nIframeWidth = (int) (displayMetrics.widthPixels * mScale);
        int nIframeClientWidth = (int) (nIframeWidth / mDensity);
        int nMaxPopupIframeWidth;
        nMaxPopupIframeWidth = (int) (F_MAX_IFRAME_WIDTH_SCALE * F_DEFAULT_POPUP_IFRAME_WIDTH);

        // On wide screens the dp width is clamped and the pixel width is rebuilt from it. For
        // example, 2560 px at density 2.0 gives 1920 px, or 960 dp, so the values become 608 dp
        // and 1216 px.
        if (nIframeClientWidth >= nMaxPopupIframeWidth) {
            nIframeWidth = (int) (nMaxPopupIframeWidth * mDensity);
            nIframeClientWidth = nMaxPopupIframeWidth;
        }

        // VerifyCoder works in dp, so the height it returns for the clamped dp width is scaled
        // back to pixels with the same density.
        int nIframeHeight = (int) (VerifyCoder.getPopupIframeHeightByWidthAndCaptype(nIframeClientWidth, F_CAP_TYPE_NEW_SLIDE_PUZZLE) * mDensity);


        binding = ActivityVerifyPopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        mWebView = binding.jswebview;
        mWebView.requestFocus();
        mWebView.forceLayout();
        webSettings = mWebView.getSettings();

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page sees this fixed user agent string in place of the WebView default.
        webSettings.setUserAgentString("native_android");

        // Every navigation loads inside this same WebView instead of being handed to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webSettings.setJavaScriptEnabled(true);
        // The page calls the JsBridge methods under the name "control", and JavaScript must be on
        // before loading for them to be reached.
        mWebView.addJavascriptInterface(new JsBridge(), "control");

        mWebView.loadUrl(sJsUrl);


        // The window is resized after setContentView, so the popup takes exactly the computed
        // pixel size and not the layout's own size.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = nIframeWidth;
        params.height = nIframeHeight;
        getWindow().setAttributes(params);

    }

    /**
     * These methods run when the page's script calls them. Success returns the ticket and randstr
     * extras with RESULT_OK. Close returns RESULT_CANCELED with no data, and error returns
     * RESULT_CANCELED with a msg extra, so the caller tells the two apart by whether data is
     * present.
     */
    public class JsBridge {
        @JavascriptInterface
        
        public void captchaSuccess(String ticket, String randStr) {
            Intent intent = new android.content.Intent();
            intent.putExtra("ticket", ticket);
            intent.putExtra("randstr", randStr);
            setResult(RESULT_OK, intent);
            finish();
        }

        @JavascriptInterface
        public void captchaClose() {
            setResult(RESULT_CANCELED);
            finish();
        }

        @JavascriptInterface
        public void captchaError(String msg) {
            Intent intent = new android.content.Intent();
            intent.putExtra("msg", msg);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    private final VerifyCoder.VerifyListener mListener = new VerifyCoder.VerifyListener() {
        @Override
        public void onIframeLoaded(int i, String s) {


            mWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onIFrameResize(float width, float height) {
            int widthPx = (int) (width * mDensity);
            int heightPx = (int) (height * mDensity);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = widthPx;
            params.height = heightPx;
            getWindow().setAttributes(params);
        }

        @Override
        public void onVerifySucc(String ticket, String randStr) {


            Intent intent = new android.content.Intent();
            intent.putExtra("ticket", ticket);
            intent.putExtra("randstr", randStr);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onVerifyFail() {


            setResult(RESULT_CANCELED);
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mWebView is null when onCreate ended early without a page address. The view is detached
        // from its parent before destroy, so no layout still holds it.
        if (null != mWebView) {

            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.freeMemory();
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }

        // This runs on every destroy, including the early exit, so the shared VerifyCoder instance
        // is released even when no page was shown.
        VerifyCoder.getVerifyCoder().release();
    }
}
