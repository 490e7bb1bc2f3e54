/*
 * Shows a signed-in web page inside an AgentWeb-managed WebView, under a header with the user's
 * name, avatar, company and a purchase prompt. onAttach registers the fragment on the event bus
 * and sets up an activity-result launcher. onCreateView builds the header, wipes WebView cache and
 * cookies, builds AgentWeb and exposes a JavaScript bridge named "android". Whenever the fragment
 * resumes while signed in, it checks permissions over HTTP and reloads the page with the stored
 * token. Company changes come back as result code 100 or bus events and refresh the header;
 * onDestroy tears down the WebView, the bus registration and the disk cache.
 */
package com.brivonix.sass.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.AndroidInterface;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.FragmentTab2Binding;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.ui.activity.CompanySelectNewActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.ZhytAiWebActivity;
import com.brivonix.sass.utils.DensityUtil;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.widget.WebLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zhouyou.http.EasyHttp;

import org.json.JSONObject;

/**
 * The one onClick handler serves the header views tvLogin, llChange and tvPermission and
 * dispatches on their view ids.
 */
public class MainTabZHYTFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView; initTopUserInfo, onResume and checkPermissions dereference it, so
     * they must not run before the view exists.
     */
    FragmentTab2Binding binding;

    public static MainTabZHYTFragment newInstance() {
        return new MainTabZHYTFragment();
    }

    /**
     * Null until onCreateView; getBack and onDestroy check for null, while onResume and
     * initEasyFloat rely on onCreateView having run first.
     */
    protected AgentWeb.PreAgentWeb mAgentWeb;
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
    private final WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.e("TAG_智汇源题-Finish", "url="+String.valueOf(url).split("\\?")[0]);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtils.e("TAG_智汇源题-Error1", "Error: " + error.getDescription() + " - Loading URL: " + String.valueOf(request.getUrl()).split("\\?")[0]);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            LogUtils.e("TAG_智汇源题-Error2", "Error: " + errorResponse.toString() + " - Loading URL: " + String.valueOf(request.getUrl()).split("\\?")[0]);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The superclass decides whether loading continues; only the numeric primary error and
            // the URL without its query are logged.
            super.onReceivedSslError(view, handler, error);
            LogUtils.e("TAG_智汇源题-Error3", "Error: primary " + error.getPrimaryError() + " on URL: " + String.valueOf(error.getUrl()).split("\\?")[0]);
        }

        // Older callback form with no request object; only the description is logged.
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtils.e("TAG_智汇源题-Error4", "Error: " + description);
        }
    };

    /**
     * Supplies the WebView that is configured here and then handed to AgentWeb through
     * setWebLayout.
     */
    WebLayout webLayout;
    /**
     * Must be registered in onAttach, before the fragment is created, as the Activity Result API
     * requires registration before the lifecycle reaches STARTED.
     */
    ActivityResultLauncher<Intent> intentActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with unregister in onDestroy so the bus stops delivering to a destroyed fragment.
        org.simple.eventbus.EventBus.getDefault().register(this);
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only result code 100 from the company picker refreshes the header, the course
                // record and the activity's company state; any other result is ignored.
                if (result.getResultCode() == 100) {
                    initTopUserInfo();
                    getLatestUserCourseRecord();
                    ((MainNewActivity) getActivity()).refreshCompany(getClass().getName());
                }
            }
        });
    }

    @SuppressLint({"RtlHardcoded", "ClickableViewAccessibility", "MissingInflatedId"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTab2Binding.inflate(inflater, container, false);
        initTopUserInfo();
        webLayout = new WebLayout(getActivity());
        WebView webView = webLayout.getWebView();
        // Cache, history and all cookies are cleared before AgentWeb is built, so each new view
        // starts with no stored web session; the session arrives through the token in the URL
        // loaded in onResume.
        webView.clearCache(true);
        webView.clearHistory();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        // A weight of 1 with MATCH_PARENT lets the web area fill the space left in
        // binding.linearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1
        );
        layoutParams.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
        // ready() only prepares the view; no page loads until mAgentWeb.go is called in onResume.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.linearLayout, layoutParams)//传入AgentWeb的父控件。
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(webLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用 AlertDialog
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready();
        // The built AgentWeb is captured by the refresh listener and the JavaScript bridge below.
        AgentWeb agentWeb = mAgentWeb.get();
        binding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agentWeb.getUrlLoader().reload();
            }
        });
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
        // Page scripts call these methods as window.android.appjsConnect(...) and
        // window.android.openZhytAiWeb(...); the WebView runs @JavascriptInterface methods on its
        // own background thread, not the UI thread.
        AndroidInterface androidInterface = new AndroidInterface(agentWeb, getActivity()) {
            @JavascriptInterface
            public void appjsConnect(String str) {
                try {
                    // Expects JSON such as {"actionType":"hideTabBarAction"}; a missing actionType
                    // becomes "" and matches neither branch, and malformed JSON is caught and
                    // printed.
                    JSONObject jsonObject = new JSONObject(str);
                    String actionType = jsonObject.optString("actionType");
                    if ("showTabBarAction".equals(actionType)) {
                        ((MainNewActivity) requireActivity()).showTabBarAction();
                    } else if ("hideTabBarAction".equals(actionType)) {
                        ((MainNewActivity) requireActivity()).hideTabBarAction();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @JavascriptInterface
            public void openZhytAiWeb(String str) {
                // The argument is appended to the base URL with no separator or encoding, so the
                // page must pass the suffix in exactly the form the base expects.
                Intent intent = new Intent(getActivity(), ZhytAiWebActivity.class);
                intent.putExtra("url",Constants.ZCZHYT_AI_URL.concat(str));
                startActivity(intent);
            }
        };

        WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
        // Replaces the WebView's default user-agent with a fixed string for every request.
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 15; 23113RKC6C Build/AQ3A.240912.001; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/130.0.6723.86 Mobile Safari/537.36 AgentWeb/4.1.3  UCBrowser/11.6.4.950");
        webSettings.setJavaScriptEnabled(true);
        // With both switches off, the page cannot open new windows, whether by script or by link.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        // The bridge is registered after the settings are applied and before onResume loads the
        // first page, so it is present from the first load.
        agentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);
        return binding.getRoot();
    }

    /**
     * Runs on every onResume; setting the listener again simply replaces the previous one.
     */
    private void initEasyFloat() {
        binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAgentWeb.get().getUrlLoader().reload();
            }
        });
    }

    /**
     * Rebuilds the header from stored preferences and the account's UserInfo. When signed out, it
     * only shows the login text; when signed in with several companies, it also shows an arrow and
     * a clickable switch row.
     */
    public void initTopUserInfo() {
        if (isLogined()) {
            binding.tvLogin.setVisibility(View.GONE);
            if (PrfUtils.isMultCompany()) {
                Drawable drawable = getResources().getDrawable(R.mipmap.arrow_home_info);
                // setCompoundDrawables draws using the drawable's own bounds, so without setting
                // them the arrow would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvPhone.setCompoundDrawables(null, null, drawable, null);
                binding.tvPhone.setCompoundDrawablePadding(DensityUtil.dp2px(requireActivity(), 10));
                binding.llChange.setOnClickListener(this);
                binding.tvChange.setVisibility(View.VISIBLE);
            } else {
                binding.tvChange.setVisibility(View.GONE);
            }
            binding.tvPermission.setOnClickListener(this);
            UserInfo userInfo = accountManager.getUserInfo();
            if (userInfo != null) {
                // Name precedence is the stored user name, then the nickname, then the mobile
                // number; e.g. empty name and empty nickname show the mobile number.
                int type = PrfUtils.getCompanyType();
                String name = PrfUtils.getUserName();
                binding.tvPhone.setText(name);
                if (TextUtils.isEmpty(name)) {
                    String nickname = userInfo.getNickname();
                    String phone = userInfo.getMobile();
                    binding.tvPhone.setText(TextUtils.isEmpty(nickname) ? phone : nickname);
                } else {
                    binding.tvPhone.setText(name);
                }
                // Company type 1 shows the profile photo, or a default head when the URL is empty;
                // every other type shows the fixed company image.
                if (type == 1) {
                    if (!TextUtils.isEmpty(userInfo.getProfileImageUrl())) {
                        RequestOptions requestHeaderOptions = new RequestOptions()
                                .fitCenter().placeholder(R.drawable.icon_my_header_default)
                                .error(R.drawable.icon_my_header_default);
                        RequestOptions options = RequestOptions.circleCropTransform().priority(Priority.HIGH);
                        // Loaded through the application context with a circle crop at high
                        // priority.
                        Glide.with(App.getInstance()).asBitmap().apply(options)
                                .load(userInfo.getProfileImageUrl())
                                .into(binding.imgMyHeader);
                    } else {
                        binding.imgMyHeader.setImageResource(R.drawable.icon_my_header_default);
                    }
                } else {
                    binding.imgMyHeader.setImageResource(R.drawable.me_company);
                }
                String companyName = PrfUtils.getCompanyName();
                binding.tvUserState.setText(companyName);
            }
        } else {
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.tvLogin.setOnClickListener(MainTabZHYTFragment.this);
        }
    }

    /**
     * Each resume toggles between the web area and the login panel, refreshes the header, starts
     * page statistics and, when signed in, reloads the page from scratch.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("TAG_tab2", "onResume=");
        initEasyFloat();
        if (!isLogined()) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.llHomeLogin.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.llHomeLogin.setVisibility(View.GONE);
            LogUtils.e("TAG_首页tab2", "onResume");
            checkPermissions();
        }
        initTopUserInfo();
        //百度统计
        StatService.onPageStart(getActivity(), "智汇源题");
        if (isLogined()) {
            // The token is concatenated straight after the base with no separator, then
            // "&fromType=android" is added, e.g. base B and token t give B + "t&fromType=android".
            String url = Constants.ZCZHYT_URL + (PrfUtils.getStrParams("token").concat("&").concat("fromType=android"));
            // the token is part of the url, so only the base is logged
            LogUtils.e("TAG_智汇源题", "url="+Constants.ZCZHYT_URL);
            // go loads the URL even if the same page is showing, so the page restarts on every
            // resume.
            mAgentWeb.go(url);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("TAG_首页tab2", "onPause");
        // Closes the statistics page session opened in onResume under the same page name.
        StatService.onPageEnd(getActivity(), "智汇源题");
    }

    /**
     * Opens the company picker in change mode through the launcher, so its result returns to the
     * callback registered in onAttach.
     */
    private void changeCompany() {
        Intent i = new Intent(getActivity(), CompanySelectNewActivity.class);
        i.putExtra("isShowBack", true);
        i.putExtra("changeCompany", true);
        i.putExtra("startPosition", 0);
        intentActivity.launch(i);
    }
    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
    }

    /**
     * Sends a GET request with the saved token as the Authorization header. A JSON reply with
     * permission 1 hides the purchase prompt; any other value, a missing field (optInt gives 0) or
     * a request error shows it. A reply that does not parse leaves the prompt as it was.
     */
    private void checkPermissions() {
        String token = PrfUtils.getToken();
        EasyHttp.get("checkPermissions/")
                .headers("Authorization", token)
                .baseUrl(Constants.checkPermissions)
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        super.onSuccess(data, message);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int permission = jsonObject.optInt("permission");
                            if (permission==1){
                                binding.tvPermission.setVisibility(View.GONE);
                            }else{
                                binding.tvPermission.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        binding.tvPermission.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Returns null before onCreateView has built AgentWeb; the local variable reads the field
     * once, so the null check and the get() call use the same value.
     */
    public AgentWeb getBack() {
        AgentWeb.PreAgentWeb mAgentWeb = this.mAgentWeb;
        if (mAgentWeb != null) {
            return mAgentWeb.get();
        }
        return null;
    }

    /**
     * Only the two string events refresh the header and the course record; any other event object
     * is ignored.
     */
    @Override
    public void onEvent(Object event) {
        if (event.equals("refreshCompany") ||
                event.equals("refreshCAP")) {
            initTopUserInfo();
            getLatestUserCourseRecord();
        }
    }

    @Override
    public void initListener() {
        // Sets the same login listener that initTopUserInfo sets when signed out.
        binding.tvLogin.setOnClickListener(this);
    }

    BasePopupView popupView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llChange:
                changeCompany();
                break;
            case R.id.tvLogin:
                ((MainNewActivity) getActivity()).startIntentActivity(2);
                break;
            case R.id.tvPermission:
                // With autoDismiss and outside-touch dismissal off, the dialog stays open after
                // "call"; only the cancel handler closes it through the popupView field.
                // isDestroyOnDismiss then releases it.
                popupView = new XPopup.Builder(getActivity())
                        .hasNavigationBar(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .hasBlurBg(true)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(false)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asConfirm("温馨提示", "您还未购买该功能，可联系客服进行购买~\n咨询热线:400-000-00000", getString(R.string.cancel), "立即拨打", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // ACTION_DIAL only fills in the dialer, so it needs no call
                                // permission; the user still places the call.
                                Intent dialIntent = new Intent();
                                dialIntent.setAction(Intent.ACTION_DIAL);//打电话
                                dialIntent.setData(Uri.parse("tel:" + "400-000-00000"));
                                startActivity(dialIntent);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                if (popupView != null) {
                                    popupView.dismiss();
                                }
                            }
                        }, false)
                        .show();
                break;
        }
    }

    /**
     * The WebView lifecycle is ended before super.onDestroy. The fragment then leaves the event
     * bus, and AgentWeb's disk cache is cleared for the next creation.
     */
    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.get().getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        org.simple.eventbus.EventBus.getDefault().unregister(this);
        AgentWebConfig.clearDiskCache(getContext());
    }
}
