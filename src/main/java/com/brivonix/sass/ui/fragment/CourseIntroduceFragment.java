/*
 * Shows a course's introduction inside the video player activity: title, total minutes, viewer
 * count, price and an HTML description rendered in a WebView. initConfigs resolves deptId and
 * recordId from the arguments, initViews calls loadDatas, which sends the request, and the reply
 * reaches onCompleted through the callback registered in onAttach. The same request is sent again
 * when an AddCourseEvent or the "ACTION_WXPAY" string arrives, so the view refreshes after adding
 * a course or paying. Network images in the description stay blocked until the page finishes, then
 * are unblocked and scaled to the view width by injected JavaScript.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.FragmentCourseIntroduceBinding;
import com.brivonix.sass.entry.CourseIntroduceInfo;
import com.brivonix.sass.event.AddCourseEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.ui.activity.VodPlayerActivity;
import com.brivonix.sass.utils.JSONUtils;
import com.brivonix.sass.utils.PrfUtils;

import org.simple.eventbus.EventBus;

public class CourseIntroduceFragment extends BaseHxtFragment implements View.OnClickListener,
        ResponseCallback {


    /**
     * Department id sent with the request; it comes from the arguments and may be replaced by the
     * top department id in initConfigs.
     */
    int deptId;
    int recordId;
    /**
     * Kept as a field because MyWebViewClient.onPageFinished must unblock images on the same
     * settings; it is only assigned in buildWebView.
     */
    WebSettings webSettings;
    AccountManager accountManager;
    FragmentCourseIntroduceBinding binding;
    VodPlayerActivity vodPlayerActivity;

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_course_introduce;
    }

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // Registers this fragment before any request is executed, so replies are delivered to the
        // onCompleted methods below.
        setResponseCallback(this);
        // The cast requires the host to be VodPlayerActivity; any other host throws
        // ClassCastException here.
        vodPlayerActivity = (VodPlayerActivity) act;
        accountManager = (AccountManager) getManager(AccountManager.class);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is created here, so buildWebView and onCompleted can only work after the
        // view exists.
        binding = FragmentCourseIntroduceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void loadDatas(boolean onlyFromCache) {
        super.loadDatas(onlyFromCache);
        getIntroduceData();

    }

    @Override
    protected void initConfigs() {
        super.initConfigs();
        // Missing arguments fall back to 0 for both ids.
        deptId = getArguments().getInt("deptId", 0);
        recordId = getArguments().getInt("recordId", 0);
        /**如果不是在弹窗查看而且又不是本地区域 则直接获取最上层的deptid*/
        if (!getArguments().getBoolean("DialogForDetails", false)
                && deptId != Constants.deptId) {
            // Example: opened outside the dialog with deptId 5 while Constants.deptId is 3, the
            // request uses PrfUtils.getTopDeptId(); with the dialog flag true or deptId equal to
            // 3, the argument value stays.
            deptId = PrfUtils.getTopDeptId();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The flag only reaches the base class; getIntroduceData sends the request whatever the
        // flag is.
        loadDatas(true);

    }

    @Override
    public void onEventReceive(Object event) {
        super.onEventReceive(event);
        if (event instanceof AddCourseEvent
                || event.equals("ACTION_WXPAY")) {
            getIntroduceData();//添加课程或微信支付完成后 刷新简介数据
        }
    }


    //请求课程简介数据
    private void getIntroduceData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deptId", deptId);
        jsonObject.addProperty("recordId", recordId);
        // Sends the request; the reply is matched in onCompleted by the
        // Constants.getCompanyCourseInfo method name.
        execute(jsonObject, Constants.getCompanyCourseInfo);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected void buildWebView(String introduceHtml) {
        binding.wvCourseIntroduce.setFocusable(false);//代表不能获取焦点
        webSettings = binding.wvCourseIntroduce.getSettings();//获取WebView设置

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级
        // Paired with onPageFinished, which clears this block so images load after the text is
        // laid out.
        webSettings.setBlockNetworkImage(true);//延迟加载网络图片，页面加载完成后再放开
        webSettings.setUseWideViewPort(true);//设置为true时，表示使用支持视口的HTML元标记。 设置为false时，表示始终使用wide viewport
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // This client both swallows link navigation and restores image loading once the page
        // finishes.
        binding.wvCourseIntroduce.setWebViewClient(new MyWebViewClient());
        // 加载html的内容
        binding.wvCourseIntroduce.loadDataWithBaseURL(null, introduceHtml, "text/html", "UTF-8", null);

    }


    private class MyWebViewClient extends WebViewClient {
        /**
         * Returning true keeps the WebView on the loaded content, so tapping a link in the
         * description does nothing.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 拦截所有链接跳转
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //加载完成后加载图片
            webSettings.setBlockNetworkImage(false);
            // Runs after unblocking so the script sizes the images that are now loading.
            imgReset(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("BaiduMobStat", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("BaiduMobStat", "onPause");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("BaiduMobStat", "onHiddenChanged=" + hidden);
    }

    @Override
    public void onCompleted(String method, JsonObject obj) {
        if (method.equals(Constants.getCompanyCourseInfo)) {
            // Parses the reply and stores the lesson activity on the host activity, which other
            // parts of the player can read.
            onDataArrived();
            CourseIntroduceInfo courseIntroduceInfo = gson.fromJson(obj,
                    CourseIntroduceInfo.class);
            ((VodPlayerActivity) getActivity()).courseLesson = courseIntroduceInfo.getLessonActivity();
            binding.introduceTitle.setText(courseIntroduceInfo.getTitle());
            binding.tvVideoLength.setText("共" + courseIntroduceInfo.getTotalTime() + "分钟");
            binding.tvCourseStudyCount.setText(courseIntroduceInfo.getStudyCount() + "人观看");

            // Permission 1 hides the price entirely; any other value shows it.
            if (courseIntroduceInfo.getPermission() == 1) {
                binding.price.setVisibility(View.GONE);
            } else {
                binding.price.setVisibility(View.VISIBLE);
            }

            // Example: price 0 shows the free label, price 30 shows "¥ 30"; the text is set even
            // when the view is hidden.
            if (courseIntroduceInfo.getPrice() == 0) {
                binding.price.setText("免费");
            } else {
                binding.price.setText("¥ " + courseIntroduceInfo.getPrice());
            }
            //返回中带有msg时 通知隐藏底部栏
            String msg = JSONUtils.getString(obj.toString(), "msg", "");
            // A non-empty msg in the reply skips the WebView and only asks subscribers to hide the
            // bottom bar.
            if (!TextUtils.isEmpty(msg)) {
                EventBus.getDefault().post("hideBottomBar");
            } else {
                buildWebView(courseIntroduceInfo.getImageTextDescription());
                // The parsed info is broadcast to other subscribers 200 ms later on the main
                // looper.
                new Handler().postDelayed(() -> EventBus.getDefault().post(courseIntroduceInfo), 200);
            }
        }
    }

    @Override
    public void onCompleted(String s, JsonArray jsonArray) {

    }

    private void imgReset(WebView webView) {
        if (webView == null) {
            return;
        }
        try {
            // Injected script caps every img at 100% of the page width with automatic height so
            // wide images do not overflow the single-column layout.
            webView.loadUrl("javascript:(function(){"
                    + "var objs = document.getElementsByTagName('img'); "
                    + "for(var i=0;i<objs.length;i++)  " + "{"
                    + "var img = objs[i];       "
                    + "img.style.maxWidth = '100%'; img.style.height = 'auto';  "
                    + "}" + "})()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
