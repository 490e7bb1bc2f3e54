/*
 * Shows a header with the user's name, avatar and company above an embedded AgentWeb page whose
 * URL carries the stored token, and swaps both for a login panel when there is no session. On each
 * resume it re-reads the login state. For any company type other than 1 it shows a reusable
 * confirm popup; confirming fetches the company list, stores the first type-1 company in PrfUtils
 * and restarts MainNewActivity. For type 1 it asks the server whether the feature was bought and
 * toggles the purchase prompt to match. The page calls back through a JavaScript object named
 * "android" that hides or shows the host's tab bar, and the company picker's result or the
 * "refreshCompany"/"refreshCAP" events re-render the header.
 */
package com.brivonix.sass.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.brivonix.sass.AndroidInterface;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.FragmentTab2Binding;
import com.brivonix.sass.entry.CompanyBean;
import com.brivonix.sass.entry.CompanyList;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.ui.activity.CompanySelectNewActivity;
import com.brivonix.sass.ui.activity.LoginActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.utils.DensityUtil;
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
import com.lzf.easyfloat.EasyFloat;
import com.zhouyou.http.EasyHttp;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * 智汇源题
 */
public class MainTab2Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Switch-company confirm dialog, built once in initView and kept for reuse because it is not
     * destroyed when dismissed.
     */
    BasePopupView popupView;
    /**
     * Custom layout that hosts the WebView; onCreateView also takes its WebView to attach a scroll
     * listener.
     */
    WebLayout webLayout;
    /**
     * Launcher for the company picker; it is registered in onAttach, before the fragment is
     * created, as the activity result API requires.
     */
    ActivityResultLauncher<Intent> intentActivity;
    FragmentTab2Binding binding;

    /**
     * Built in onCreateView and read by the refresh handlers, getBack and onDestroy; it stays null
     * until the view has been created.
     */
    protected AgentWeb.PreAgentWeb mAgentWeb;


    public static MainTab2Fragment newInstance() {
        MainTab2Fragment fragment = new MainTab2Fragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDestroy, so onEvent receives the refresh strings
        // for the whole attached lifetime.
        EventBus.getDefault().register(this);
        intentActivity = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only result code 100 from the company picker refreshes the header, the
                        // course record and the host's company state; any other code, including a
                        // cancelled picker, changes nothing.
                        if (result.getResultCode() == 100) {
                            initTopUserInfo();
                            getLatestUserCourseRecord();
                            ((MainNewActivity) getActivity()).refreshCompany(getClass().getName());
                        }
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTab2Binding.inflate(inflater, container, false);
        initTopUserInfo();
        webLayout = new WebLayout(getActivity());
        // Full width and height with weight 1, so the web container fills the remaining space of
        // binding.linearLayout; the right-to-left direction is set on these params only.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                , LinearLayout.LayoutParams.MATCH_PARENT, 1);
        layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The error layout replaces the main frame when a load fails; ASK makes links to other
        // apps prompt the user first, and unknown URL schemes are intercepted instead of being
        // opened.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.linearLayout, layoutParams)
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(webLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用 AskOwner
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready();
        // Captured once, so the refresh button and the JavaScript bridge share the same AgentWeb
        // instance.
        AgentWeb agentWeb = mAgentWeb.get();
        binding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agentWeb.getUrlLoader().reload();
            }
        });
        // The page is loaded only when a session exists at the moment the view is created, with
        // the PrfUtils token appended directly to the base URL.
        if (isLogined()) {
            String url = Constants.ZCZHYT_URL + PrfUtils.getStrParams("token");
            mAgentWeb.go(url);
        }
        webLayout.getWebView().setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
        // The bridge method receives a JSON string such as {"actionType":"hideTabBarAction"},
        // which hides the host's tab bar; "showTabBarAction" shows it, and any other or missing
        // actionType does nothing.
        AndroidInterface jsInterface = new AndroidInterface(agentWeb, getActivity()) {

            @JavascriptInterface
            public void appjsConnect(String params) {
                try {
                    JSONObject jsonObjects = new JSONObject(params);
                    String codeParams = jsonObjects.optString("actionType");
                    if ("showTabBarAction".equals(codeParams)) {
                        ((MainNewActivity) requireActivity()).showTabBarAction();
                    } else if ("hideTabBarAction".equals(codeParams)) {
                        ((MainNewActivity) requireActivity()).hideTabBarAction();
                    }
                } catch (Exception e) {
                    // Malformed JSON only prints a stack trace, so the page gets no error back and
                    // the tab bar stays as it was.
                    e.printStackTrace();
                }
            }
        };
        // Exposes the bridge to page scripts under the name "android", so the page calls it as
        // android.appjsConnect(...).
        agentWeb.getJsInterfaceHolder().addJavaObject("android", jsInterface);

        return binding.getRoot();
    }

    /**
     * Setting the listener again on each resume replaces the previous one, so repeated calls do
     * not stack reload handlers.
     */
    private void initEasyFloat() {

        binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAgentWeb.get().getUrlLoader().reload();
            }
        });

    }

    /**
     * Called from onCreateView, onResume, the picker result and refresh events, so it rebuilds the
     * header from PrfUtils and the account state each time.
     */
    public void initTopUserInfo() {
        if (isLogined()) {
            binding.tvLogin.setVisibility(View.GONE);
            // The bounds must be set by hand because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, draws nothing for a drawable whose bounds are empty.
            Drawable nav_up = getResources().getDrawable(R.mipmap.arrow_home_info);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            binding.tvPhone.setCompoundDrawables(null, null, nav_up, null);
            binding.tvPhone.setCompoundDrawablePadding(DensityUtil.dp2px(getActivity(), 10.0f));
            binding.tvPermission.setOnClickListener(this);
            binding.llChange.setOnClickListener(this);
            UserInfo userInfo = accountManager.getUserInfo();
            // Without user info the method stops here, after the click listeners are set but
            // before the name, avatar and company name are filled in.
            if (userInfo == null) return;
            int type = PrfUtils.getCompanyType();
            String userName = PrfUtils.getUserName();
            binding.tvPhone.setText(userName);
            // The name falls back in this order: stored user name, then nickname, then mobile
            // number. With no stored name and an empty nickname, the mobile number is shown.
            if (TextUtils.isEmpty(userName)) {
                String nickname = userInfo.getNickname();
                String mobile = userInfo.getMobile();
                binding.tvPhone.setText(TextUtils.isEmpty(nickname) ? mobile : nickname);
            } else {
                binding.tvPhone.setText(userName);
            }
            // Company type 1 shows the user's own avatar; any other type shows the company icon.
            if (type == 1) {
                if (!TextUtils.isEmpty(userInfo.getProfileImageUrl())) {
                    RequestOptions myRequestOptions = new RequestOptions()
                            .fitCenter()
                            .placeholder(R.drawable.icon_my_header_default)
                            .error(R.drawable.icon_my_header_default);
                    // The avatar is circle-cropped and loaded at high priority. A missing URL does
                    // not reach Glide; the default header drawable is used instead.
                    RequestOptions myOptions = RequestOptions.circleCropTransform().priority(Priority.HIGH);
                    Glide.with(mActivity).asBitmap().apply(myOptions).load(userInfo.getProfileImageUrl())
                            .into(binding.imgMyHeader);
                } else {
                    binding.imgMyHeader.setImageResource(R.drawable.icon_my_header_default);
                }
            } else {
                binding.imgMyHeader.setImageResource(R.drawable.me_company);
            }
            String companyName = PrfUtils.getCompanyName();
            binding.tvUserState.setText(companyName);

        } else {
            // When logged out, only the login link is shown and wired, and the name and avatar
            // views keep whatever they showed before.
            binding.tvLogin.setVisibility(View.VISIBLE);
            binding.tvLogin.setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG_tab2", "onResume=");
        initEasyFloat();
        // The floating view tagged "MainTabFloat" is shown here and hidden in onPause, so it is
        // visible only while this tab is in the foreground.
        EasyFloat.show("MainTabFloat");
        // When logged out, the web container is hidden and the login panel shown; when logged in,
        // the reverse happens and initView runs the company-type check on every resume.
        if (!isLogined()) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.llHomeLogin.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.llHomeLogin.setVisibility(View.GONE);
            Log.e("TAG_首页tab2", "onResume");
            initView();
        }
        initTopUserInfo();
        // Baidu page statistics: the start recorded here pairs with onPageEnd under the same page
        // name in onPause.
        StatService.onPageStart(getActivity(), "智汇源题");
    }

    @Override
    public void onPause() {
        super.onPause();
        EasyFloat.hide("MainTabFloat");
        Log.e("TAG_首页tab2", "onPause");
        StatService.onPageEnd(getActivity(), "智汇源题");
    }

    protected void initView() {
        if (popupView == null) {
            // Neither outside touches nor auto dismiss close this dialog, so only its two buttons
            // do. Because it is not destroyed on dismiss, later resumes can show the same instance
            // again.
            popupView = new XPopup.Builder(getActivity()).hasNavigationBar(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(false)
                    .hasBlurBg(true)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm("温馨提示", "该功能需要切换至个人用户，是否切换？",
                            getString(R.string.cancel), "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming leaves the dialog open; getCompanyList dismisses
                                    // it only after it finds a type-1 company.
                                    getCompanyList();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    popupView.dismiss();
                                }
                            }, false);
        }
        // Any company type other than 1 asks the user to switch; type 1 goes on to the purchase
        // check.
        if (PrfUtils.getCompanyType() != 1) {
            popupView.show();
        } else {
            checkPermissions();
        }
    }

    private void changeCompany() {
        Intent intent = new Intent(getActivity(), CompanySelectNewActivity.class);
        intent.putExtra("isShowBack", true);
        intent.putExtra("changeCompany", true);
        intent.putExtra("startPosition", 0);
        // The picker's result comes back to the callback registered in onAttach.
        intentActivity.launch(intent);
    }

    @Override
    public void onMessageEvent(Object obj) {
        super.onMessageEvent(obj);
    }

    /**
     * 获取公司列表
     */
    private void getCompanyList() {
        EasyHttp.get("companyList")
                .headers("Authorization", PrfUtils.getToken())
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        // The response body is parsed with Gson into CompanyBean, and its list is
                        // scanned in order.
                        CompanyBean companyBean = new Gson().fromJson(s, CompanyBean.class);
                        List<CompanyList> companyList = companyBean.getCompanyList();
                        for (CompanyList company : companyList) {
                            // Only the first company of type 1 is used. If none has type 1,
                            // nothing is stored, no restart happens and the confirm dialog stays
                            // open.
                            if (company.getType() == 1) {
                                // Every selection field is written to PrfUtils before the restart,
                                // because initTopUserInfo and initView read the company type, name
                                // and user name from there.
                                PrfUtils.setTopDeptId(company.getTopDeptId());
                                PrfUtils.setDeptId(company.getDeptId());
                                PrfUtils.setCompanyName(company.getCompanyName());
                                PrfUtils.setCompanyType(company.getType());
                                PrfUtils.setSelectCompanyBool(true);
                                PrfUtils.setUserName(company.getUserName());
                                PrfUtils.setCompanyRole(company.getRole());
                                PrfUtils.setCompanyDomain(company.getDomain());
                                Log.e("TAG_首页", "Tab2");
                                Intent intent = new Intent(getActivity(), MainNewActivity.class);
                                intent.putExtra("changeCompany", true);
                                intent.putExtra("startPosition", 2);
                                // Clearing the task discards the current activity stack, and
                                // startPosition 2 is passed to the new MainNewActivity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                popupView.dismiss();
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * 检测权限
     */
    private void checkPermissions() {
        String token = PrfUtils.getToken();
        // The request goes to Constants.checkPermissions as its base URL instead of the default
        // one, with the token in the Authorization header.
        EasyHttp.get("checkPermissions/")
                .headers("Authorization", token)
                .baseUrl(Constants.checkPermissions)
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optInt returns 0 when the key is missing or not numeric, so only an
                            // explicit permission of 1 hides the purchase prompt; a value of 0 or
                            // 2 shows it.
                            int permission = jsonObject.optInt("permission");
                            if (permission == 1) {
                                binding.tvPermission.setVisibility(View.GONE);
                            } else {
                                binding.tvPermission.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // A body that cannot be parsed leaves the prompt's visibility as it
                            // was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failed request shows the purchase prompt, treating the feature as not
                        // bought.
                        binding.tvPermission.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * The chrome callbacks pass through to the defaults, and progress updates are ignored.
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

    /**
     * Navigation and page events keep the default AgentWeb behaviour; the error callbacks only add
     * logging after delegating.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        // Each error override logs under its own tag, TAG_Error1 to TAG_Error4, so the callback
        // that fired can be told apart in logcat; this one reports the description and the failing
        // request URL.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            String errorMessage = "Error: " + error.getDescription() + " - Loading URL: " + request.getUrl();
            Log.e("TAG_Error1", errorMessage);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            String errorMessage = "Error: " + errorResponse.toString() + " - Loading URL: " + request.getUrl();
            Log.e("TAG_Error2", errorMessage);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            String errorMessage = "Error: " + error.toString();
            Log.e("TAG_Error3", errorMessage);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            String errorMessage = "Error: " + description;
            Log.e("TAG_Error4", errorMessage);
        }
    };

    /**
     * Lets the host reach the AgentWeb instance; it returns null until onCreateView has built
     * mAgentWeb.
     */
    public AgentWeb getBack() {
        if (mAgentWeb != null) {
            return mAgentWeb.get();
        }
        return null;
    }

    @Override
    public void onEvent(Object obj) {
        // Only the string events "refreshCompany" and "refreshCAP" re-render the header; any other
        // object is ignored.
        if (obj.equals("refreshCompany") || obj.equals("refreshCAP")) {
            initTopUserInfo();
            getLatestUserCourseRecord();
        }
    }

    @Override
    public void initListener() {
        binding.tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llChange:
                changeCompany();
                break;
            // Starts the login screen with startPosition 1; coming back to this tab runs onResume,
            // which reads the login state again.
            case R.id.tvLogin:
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("startPosition", 1);
                startActivity(intent);
                break;
            case R.id.tvPermission:
                // The one-element array lets the cancel listener, built inside the same
                // expression, dismiss the popup being created, because a local captured by an
                // anonymous class must be effectively final.
                final BasePopupView[] permissionPopup = new BasePopupView[1];
                // Unlike the switch dialog, this popup is destroyed on dismiss, so each click
                // builds a fresh one.
                permissionPopup[0] = new XPopup.Builder(getActivity()).hasNavigationBar(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .hasBlurBg(true)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(false)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asConfirm("温馨提示", "您还未购买该功能，可联系客服进行购买~\n咨询热线:400-000-0000",
                                getString(R.string.cancel), "立即拨打",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // ACTION_DIAL opens the dialer with the number filled in
                                        // and needs no call permission; the user still has to
                                        // place the call.
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + "400-000-0000"));
                                        startActivity(intent);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        permissionPopup[0].dismiss();
                                    }
                                }, false);
                permissionPopup[0].show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView through AgentWeb when one was built; if the view was never created,
        // this step is skipped.
        if (mAgentWeb != null) {
            mAgentWeb.get().getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
        // Balances the registration in onAttach so events stop reaching this fragment.
        EventBus.getDefault().unregister(this);
        // Clears AgentWeb's disk cache each time the fragment is destroyed, so the next visit
        // loads the page without cached files.
        AgentWebConfig.clearDiskCache(getContext());
    }
}
