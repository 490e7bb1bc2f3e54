/*
 * Asks the server for an external service URL, moves the part from "/m/plan" onward onto the
 * company domain, and loads the result in an AgentWeb view placed inside binding.linearLayout. The
 * web view is created only when that request succeeds. On destroy it ends the web lifecycle, if
 * one was created, and clears the AgentWeb disk cache.
 */
package com.brivonix.sass.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.FragmentStudyBinding;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.widget.WebLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FragmentCompanyStudyHome extends BaseFragment {
    FragmentStudyBinding binding;

    public static FragmentCompanyStudyHome newInstance() {
        FragmentCompanyStudyHome fragment = new FragmentCompanyStudyHome();
        return fragment;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.white), true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentStudyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The web view is not built here; initView runs only from the success callback of the
        // request made in initData.
        initData();
    }

    protected AgentWeb mAgentWeb;
    /**
     * Each call builds a new AgentWeb in the linear layout and loads url right away, using the two
     * client fields declared below.
     */
    private void initView(String url) {
        WebLayout webLayout = new WebLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1);

        // Sets right-to-left layout direction on the parameters the web view's parent receives.
        params.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        mAgentWeb = AgentWeb.with(this)//传入Fragment
                .setAgentWebParent(binding.linearLayout, params)//传入AgentWeb 的父控件
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page,-1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(webLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    private void initData() {

        Map<String, Object> map = new HashMap<>();
        // deptId is put in as the raw number, so it goes out as a JSON number rather than a
        // string.
        map.put("type","3");
        map.put("deptId",PrfUtils.getTopDeptId());

        String token = PrfUtils.getToken();
        PostRequest headers = EasyHttp.post("getExternalServiceUrl")
                .baseUrl("https://service.example/api/app/")
                .headers("Authorization", token)
                .upString(new Gson().toJson(map),"application/json");
        headers.execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);

                        try {
                            JSONObject  jsonObject = new JSONObject(data);
                            String url = jsonObject.optString("url");
                            // For example, a value ending in "/x/m/plan/list" is cut down to
                            // "/m/plan/list"; without "/m/plan" the whole value is appended to the
                            // company domain.
                            int i = url.indexOf("/m/plan");
                            if (i != -1) {
                                url = url.substring(i);
                            }
                            url = PrfUtils.getCompanyDomain().concat(url);
                            initView(url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }


    @Override
    public void onDestroy() {
        // mAgentWeb stays null when the URL request never succeeded, so the lifecycle call is
        // guarded.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        // The disk cache is cleared after super.onDestroy, using the context still returned at
        // that point.
        AgentWebConfig.clearDiskCache(getContext());
    }

    /**
     * Each override only delegates to the AgentWeb base client, so URL loading keeps that client's
     * default handling.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }


    };

    /**
     * onProgressChanged is overridden without calling super, so the base client's progress
     * handling does not run.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {


        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

    };

    @Override
    public void onEvent(Object event) {

    }

}
