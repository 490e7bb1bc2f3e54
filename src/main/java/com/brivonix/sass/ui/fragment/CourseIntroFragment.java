/*
 * Displays a course introduction: title, length, viewer count, price labels and an HTML
 * description in a WebView. loadDatas, run from initViews, and the AddCourseEvent and ACTION_WXPAY
 * events all call getIntroduceData, which posts a JSON request and hands the response string to
 * getCompanyCourseInfo. That method parses the response, sets the labels, passes the course to the
 * hosting VodPlayerNewActivity's hideBottomBar, and loads the description. The WebView client
 * blocks link navigation and, once each page finishes, unblocks network images and runs a script
 * that fits images to the page width.
 */
package com.brivonix.sass.ui.fragment;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.FragmentCourseIntroduceBinding;
import com.brivonix.sass.entry.CourseIntroduceInfo;
import com.brivonix.sass.event.AddCourseEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

public class CourseIntroFragment extends BaseHxtFragment implements View.OnClickListener, ResponseCallback {
    /**
     * Both default to 0, and getIntroduceData sends no request while either is 0.
     */
    int recordId;
    int deptId;

    AccountManager accountManager;
    FragmentCourseIntroduceBinding binding;
    WebSettings webSettings;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The ResponseCallback methods below are empty; the course data arrives through the
        // BaseCallBack in getIntroduceData instead.
        setResponseCallback(this);
        accountManager = (AccountManager) getManager(AccountManager.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCourseIntroduceBinding.inflate(inflater, container,
                false);
        View view = binding.getRoot();
        return view;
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
    protected void loadDatas(boolean showLoading) {
        super.loadDatas(showLoading);
        getIntroduceData();
    }

    @Override
    protected void initConfigs() {
        super.initConfigs();
        // Requires an arguments bundle; unlike the category fragment, there is no null check.
        deptId = getArguments().getInt("deptId",0);
        recordId = getArguments().getInt("recordId",0);
        boolean fdbg = getArguments().getBoolean("DialogForDetails",false);
        // Unless DialogForDetails is true, a deptId other than Constants.deptId is replaced by the
        // stored top department id.
        if(!fdbg){
            if(deptId!=Constants.deptId) {
                deptId = PrfUtils.getTopDeptId();
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        loadDatas(true);
    }

    @Override
    public void onEventReceive(Object event) {
        super.onEventReceive(event);
        if(event instanceof AddCourseEvent){
            getIntroduceData();
        }else if(event.equals("ACTION_WXPAY")){
            getIntroduceData();
        }
    }

    /**
     * Switches to another course and reloads it with the current deptId.
     */
    public void getIntroduceData(int recordId){
        this.recordId = recordId;
        getIntroduceData();
    }


    public void getIntroduceData() {
        if(deptId==0||recordId==0){
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The body always carries Constants.deptId. deptId only chooses the headers: when it
        // differs, TopDeptId and DeptId come from stored preferences, otherwise both carry
        // Constants.deptId.
        params.put("deptId", Constants.deptId);
        params.put("recordId", recordId);
        LogUtils.e("TAG_课程-介绍", "params=" + params);
        String token = PrfUtils.getToken();
        // The stored token goes in Authorization and in two headers named by constants, all read
        // from preferences at call time.
        PostRequest stringPost = EasyHttp.post("getCompanyCourseInfo")
                .baseUrl("https://courses.example/api/app/").headers("Authorization", token)
                .headers("TopDeptId", (deptId!=Constants.deptId?(PrfUtils.getTopDeptId()+""):Constants.deptId+""))
                .headers("DeptId", (deptId!=Constants.deptId?(PrfUtils.getDeptId()+""):Constants.deptId+""))
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType", "android")
                .headers(Constants.TOKEN,PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization,PrfUtils.getStrParams("token"))
                .upString(new Gson().toJson(params), "application/json");
        // Errors are only passed to BaseCallBack, so this class leaves the current UI unchanged on
        // failure.
        stringPost.execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        super.onSuccess(data, msg);
                        getCompanyCourseInfo(data);
                    }

                    @Override
                    public void onError(int errorCode,String msg) {
                        super.onError(errorCode,msg);
                    }
                });
    }

    private void getCompanyCourseInfo(String data){
        // The response can arrive after the fragment is detached; returning here avoids touching
        // views and the activity.
        if (getActivity() == null) {
            return;
        }
        onDataArrived();
        CourseIntroduceInfo courseChapters = gson.fromJson(data, CourseIntroduceInfo.class);
        binding.introduceTitle.setText(courseChapters.getTitle());
        binding.tvVideoLength.setText("共"+courseChapters.getTotalTime()+"分钟");
        binding.tvCourseStudyCount.setText(courseChapters.getStudyCount()+"人观看");

        // Because the data reloads on events, the strike-through flag is cleared with &~ as well
        // as set, so a previous response's state does not carry over. The price is struck only
        // when freeTag is 2 and the price is non-zero.
        int permission = courseChapters.getPermission();
        if (permission == 1){
            binding.price.setVisibility(View.GONE);
        }else {
            binding.price.setVisibility(View.VISIBLE);
            if (courseChapters.getFreeTag() == 2){
                if (courseChapters.getPrice() == 0){
                    binding.price.setPaintFlags(binding.price.getPaintFlags()&~Paint.STRIKE_THRU_TEXT_FLAG);
                }else {
                    //中间横线
                    binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }else {
                binding.price.setPaintFlags(binding.price.getPaintFlags() &~Paint.STRIKE_THRU_TEXT_FLAG);
            }

        }
        // With activityType 1, price 99 and activityPrice 59, the main label reads "¥ 59" and the
        // second reads "¥ 99" struck through; permission 1 hides both.
        if (courseChapters.getPrice() == 0){
            binding.price.setText("免费");
        }else {
            if(courseChapters.getActivityType() == 1){
                binding.price.setText("¥ "+ courseChapters.getActivityPrice());
                binding.activityPrice.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.activityPrice.setText("¥ "+ courseChapters.getPrice());
                if (permission == 1){
                    binding.price.setVisibility(View.GONE);
                    binding.activityPrice.setVisibility(View.GONE);
                }else {
                    binding.activityPrice.setVisibility(View.VISIBLE);
                }
            }else {
                binding.price.setText("¥ "+ courseChapters.getPrice());
                binding.activityPrice.setVisibility(View.GONE);
            }
        }
        ((VodPlayerNewActivity)getActivity()).hideBottomBar(courseChapters);

        // The description is loaded only after the labels are set and the activity has been given
        // the course.
        buildWebView(courseChapters.getImageTextDescription());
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

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_course_introduce;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Network images start blocked and are released in onPageFinished, so the HTML lays out before
     * images download. The cache is preferred over the network, and SINGLE_COLUMN fits the text to
     * the view width.
     */
    protected void buildWebView(String contentDesc) {
        binding.wvCourseIntroduce.setFocusable(false);
        webSettings = binding.wvCourseIntroduce.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存加载
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);//开启javascript交互
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口 这样才有多窗口的"window.open()"
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setBuiltInZoomControls(false);//设置无法缩放
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The client is set before loading, so link interception applies to the description's
        // content.
        binding.wvCourseIntroduce.setWebViewClient(new MyWebViewClient());
        // loadDataWithBaseURL takes contentDesc as-is, with no URL or base64 encoding needed.
        binding.wvCourseIntroduce.loadDataWithBaseURL(null, contentDesc, "text/html", "UTF-8", null);

    }

    private class MyWebViewClient extends WebViewClient {


        //拦截页面内所有链接跳转
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from navigating on any link, so the description
            // stays on screen.
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //页面加载结束之后加载图片
            super.onPageFinished(view, url);
            // Relies on buildWebView having assigned webSettings before the page loads.
            webSettings.setBlockNetworkImage(false);
            imgReset(view);

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // These lifecycle overrides only log.
        LogUtils.e("BaiduMobStat","onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("BaiduMobStat","onPause");
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("BaiduMobStat","onHiddenChanged=" + hidden);
    }
    //图片宽度不超过页面宽度，高度自适应
    private void imgReset(WebView webView) {
        if (webView == null) {
            return;
        }
        try {
            // Runs as a javascript: URL, which depends on JavaScript being enabled in
            // buildWebView; any exception is printed and ignored.
            webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, because responses for this screen are handled in getIntroduceData's subscriber.
     */
    @Override
    public void onCompleted(String apiName, JsonObject data) {


    }

    @Override
    public void onCompleted(String apiName, JsonArray data) {

    }
}
