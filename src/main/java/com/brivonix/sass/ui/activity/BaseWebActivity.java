/*
 * Shows a web page inside this activity through AgentWeb, attached to the binding's linear layout
 * with a custom WebLayout and this class's view and chrome clients. onCreate builds the whole
 * AgentWeb chain and loads whatever getUrl() returns. Back presses on the title bar and key events
 * go to AgentWeb first, so web history is walked before the activity closes. Each finished page
 * gets a script that hides two page elements and then notifies the optional finish listener.
 * Pause, resume and destroy are forwarded to AgentWeb's web lifecycle, and destroy also clears
 * AgentWeb's disk cache.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.brivonix.sass.OnPageFinishListener;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityWebBinding;
import com.brivonix.sass.widget.WebLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class BaseWebActivity extends BaseActivity {
    ActivityWebBinding binding;
    /**
     * Created in onCreate; every method that touches it assumes onCreate has already run.
     */
    protected AgentWeb mAgentWeb;
    LinearLayout linearLayout;
    WebLayout webLayout;
    /**
     * Returns an empty string here, and onCreate passes this value to go(), so an override of this
     * method decides which page is loaded.
     */
    public String getUrl() {
        return "";
    }

    private AlertDialog mAlertDialog;
    /**
     * Invoked from onPageFinished rather than on page start; while it is null, the finish handler
     * also skips forcing the progress indicator to 100.
     */
    public OnPageFinishListener onPageStarListener;

    public void setOnPageStarListener(OnPageFinishListener onPageStarListener) {
        this.onPageStarListener = onPageStarListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftTitle(binding.title.titleleft,"",R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(new  View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Back first tries the WebView's own history; only when AgentWeb reports it could
                // not go back does the activity's normal back handling run.
                if (!mAgentWeb.back()) {
                    onBackPressed();
                }
            }
        });
        webLayout = new WebLayout(this);
        // Width and height match the parent and the weight is 1, so the web view fills the
        // remaining space of the linear layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        params.setLayoutDirection(1);
        // The two client fields are field initializers, so they already exist when this chain
        // runs; go(getUrl()) must stay last because it starts loading with everything configured
        // above.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.linearLayout, params)
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(webLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }
    /**
     * Returns the WebView held by the WebLayout that was handed to AgentWeb in onCreate.
     */
    public WebView getWeb() {
        return webLayout.getWebView();
    }

    public void setTitle(String title) {
        binding.title.titleCenter.setText(getIntent().getStringExtra("title"));
    }

    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);

        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every main-frame page finish, so each newly loaded page has the two
            // elements hidden again.
            hideBottom(view);
            if (onPageStarListener != null) {
                // The indicator is forced to full before the listener hears that the page is done.
                mAgentWeb.getIndicatorController().setProgress(100);
                onPageStarListener.onPageFinish();
            }

        }
    };

    /**
     * Calls the page's JavaScript function callNative with funcName and data as its two arguments,
     * so the page side dispatches on funcName.
     */
    public void quickCallJs(String funcName, String data) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("callNative", funcName, data);
    }

    /**
     * 页面加载过程监听
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A non-empty "title" intent extra always wins over the page's document title; the
            // page title is shown only when the extra is null or empty.
            if (binding.title.titleCenter != null) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                    binding.title.titleCenter.setText(getIntent().getStringExtra("title"));
                } else {
                    binding.title.titleCenter.setText(title);
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Page console output goes to logcat under TAG, which helps when tracing script errors
            // in loaded pages.
            Log.d(TAG, "onConsoleMessage: " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }
    };
    private void hideBottom(WebView view) {
        try {
            // Each statement hides only the first element with that class; if no element has the
            // first class, the script throws inside the page and the second element stays visible,
            // while the Java catch only covers failures of loadUrl itself.
            view.loadUrl("javascript:(function() { " +
                    "document.getElementsByClassName('mobile-top am-navbar am-navbar-light')[0].style.display='none'; " +
                    "document.getElementsByClassName('article-img-con1')[0].style.display='none'; " +
                    "})()");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * The dialog is built once and reused on later calls; the positive button dismisses it and
     * finishes the activity, the negative one only dismisses it.
     */
    public void  showDialog(){
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(this)
                    .setMessage("您确定要关闭该页面吗?")
                    .setNegativeButton("再逛逛", (dialog, which) -> {
                        if(mAlertDialog!=null)
                            mAlertDialog.dismiss();
                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        if(mAlertDialog!=null)
                            mAlertDialog.dismiss();
                        finish();
                    })
                    .create();
        }
        mAlertDialog.show();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // AgentWeb gets the key first, for example back navigates web history; only keys it does
        // not consume reach the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, keyEvent)) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }


    @Override
    protected void onPause() {
        // The WebView is paused before the activity pauses and resumed before the activity
        // resumes.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void ReloadData() {

    }

    @Override
    public void onEvent(Object data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web lifecycle is destroyed after the activity's own onDestroy, and the disk cache is
        // then cleared on every destroy.
        mAgentWeb.getWebLifeCycle().onDestroy();
        AgentWebConfig.clearDiskCache(this);
    }
}
