/*
 * Shows the privacy agreement page in a WebView with agree and reject buttons. onCreate reads url,
 * title and isCangoBack from the extras. initViews loads the URL once if it is not empty, and
 * later loadDatas calls only reload. Agreeing saves the "agreementPrivacy" flag and opens
 * MainNewActivity. Rejecting asks for confirmation first: one button just closes the screen, the
 * other agrees as above and also posts AgreementEvent. The onPage* methods are empty hooks called
 * from the WebViewClient.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityPrivacyBinding;
import com.brivonix.sass.event.AgreementEvent;
import com.brivonix.sass.utils.BaseUtils;
import com.brivonix.sass.utils.PrfUtils;

import org.simple.eventbus.EventBus;

public class PrivacyActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityPrivacyBinding binding;

    /**
     * When true, Back steps through the WebView's history before closing the screen.
     */
    boolean isCangoBack = false;

    String url, title;

    /**
     * When true, the next onResume reloads the page once and clears the flag.
     */
    private boolean isNeedRefresh = false;

    /**
     * The first loadDatas call sets up and loads the URL. Later calls only reload.
     */
    boolean isFirst = true;

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String webTitle) {

            super.onReceivedTitle(view, webTitle);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With no extras, url stays null. TextUtils.isEmpty(null) is true, so initViews loads
        // nothing.
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url", "");
            title = getIntent().getExtras().getString("title", "");
            isCangoBack = getIntent().getExtras().getBoolean("isCangoBack", false);
        }
        initViews();
        initEvents();
    }

    protected WebView getWebView() {
        return binding.webvivew;
    }

    /**
     * A new object is created on each call. loadURL calls this twice, and the second instance is
     * the one registered.
     */
    public Object getInterfaceObject() {
        return new PrivacyActivity.JsInteration();
    }

    public class JsInteration {
    }

    protected void initViews() {
        getWebView();
        if (!TextUtils.isEmpty(url)) {
            // The isRefresh argument is not read by loadDatas.
            loadDatas(true);
        }
    }

    protected void initEvents() {
        binding.reject.setOnClickListener(this::onClick);
        binding.agreement.setOnClickListener(this::onClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNeedRefresh) {
            isNeedRefresh = false;
            binding.webvivew.reload();
        }
    }

    protected void loadDatas(boolean isRefresh) {
        if (isFirst) {
            loadURL(url);
            isFirst = false;
        } else {
            binding.webvivew.reload();
        }
    }

    protected void loadURL(String url) {
        // Settings and the chrome client are applied before the network check. When
        // BaseUtils.isNetworkAvailable returns 0, the method returns early, so the bridge, the
        // WebViewClient and the load are all skipped.
        WebSettings webSettings = binding.webvivew.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        // Pages can detect this screen by the fixed user agent "native_android", which replaces
        // the default agent.
        webSettings.setUserAgentString("native_android");
        webSettings.setBuiltInZoomControls(true);// 开启缩放功能
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setSavePassword(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        binding.webvivew.setWebChromeClient(webChromeClient);
        final int netStatus = BaseUtils.isNetworkAvailable(this);
        if (netStatus == 0) {
            return;
        }

        // 添加跟js交互时的内部类对象
        if (getInterfaceObject() != null) {
            // The bridge is registered under the name from getInterfaceTag, "control", only when
            // both the object and the tag are non-null.
            if (getInterfaceTag() != null) {
                binding.webvivew.addJavascriptInterface(getInterfaceObject(), getInterfaceTag());
            }
        }

        binding.webvivew.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL beginning with "http", which includes "https", is loaded in this same
                // view and reported to onResponseUrlArriaved. Every other scheme returns true
                // without loading, so it is dropped.
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                    onResponseUrlArriaved(url);
                    return true;
                } else {
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                onPageloadStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPageLoadFinished(url);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                // The HTTP error and load error callbacks still call the base class first, then
                // pass on to hooks that do nothing here.
                onPageloadReceivedHttpError();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                onPageloadReceivedError(view, errorCode, description, failingUrl);
            }
        });
        binding.webvivew.loadUrl(url);
    }

    /**
     * The JavaScript name for the bridge object. Page scripts reach the bridge by this name.
     */
    public String getInterfaceTag() {
        return "control";
    }

    protected void onResponseUrlArriaved(String responseUrl) {

    }

    protected void onPageloadStarted(String responseUrl) {

    }

    protected void onPageLoadFinished(String responseUrl) {

    }

    protected void onPageloadReceivedError(WebView webView, int errorCode, String msg, String url) {

    }

    protected void onPageloadReceivedHttpError() {

    }

    @Override
    public void onBackPressed() {
        // Without isCangoBack, Back always closes the screen, even when the WebView has history.
        if (isCangoBack) {
            if (binding.webvivew.canGoBack()) {
                binding.webvivew.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reject:
                // The negative button closes the screen without saving the flag. The positive
                // button agrees like the agreement button, and then also posts AgreementEvent
                // after finish.
                new AlertDialog.Builder(this)
                        .setMessage("不同意将无法使用我们的产品和服务，并会退出App。")
                        .setNegativeButton("不同意并退出", (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        })
                        .setPositiveButton("同意并使用", (dialog, which) -> {
                            dialog.dismiss();
                            // The flag is saved before the main screen starts.
                            PrfUtils.saveBooParams("agreementPrivacy", true);
                            startActivity(new Intent(this, MainNewActivity.class));
                            finish();
                            EventBus.getDefault().post(new AgreementEvent());
                        })
                        .show();
                break;
            case R.id.agreement:
                // This path saves the flag and opens the main screen, but it does not post
                // AgreementEvent.
                PrfUtils.saveBooParams("agreementPrivacy", true);
                startActivity(new Intent(this, MainNewActivity.class));
                finish();
                break;
        }
    }
}
