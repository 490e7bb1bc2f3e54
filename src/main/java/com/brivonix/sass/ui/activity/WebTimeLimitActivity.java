/*
 * Hosts a web page for a time-limited activity list and bridges it to native code. onCreate
 * registers a JavaScript bridge and fetches the list from the server, and the result is handed to
 * the page's getAllSellQuickData function. If the page has not finished loading, the script is
 * also kept in pendingJs and replayed by onPageFinish. Page scripts can call back into the bridge
 * to close the screen, toggle the native title bar, switch company or start a permission chain.
 * That chain asks for the camera first, then storage, and keeps the request in pendingFaceEntry
 * across the system permission dialogs.
 */
package com.brivonix.sass.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.AndroidInterface;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.OnPageFinishListener;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.FaceEntry;
import com.brivonix.sass.entry.Tab3CourseListBean;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class WebTimeLimitActivity extends BaseWebActivity implements OnPageFinishListener, ResponseCallback {
    private static final int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    /**
     * Holds the face request while a permission dialog is open, and is read and cleared in
     * onRequestPermissionsResult.
     */
    private FaceEntry pendingFaceEntry;

    Uri uri;
    AccountManager accountManager;
    String title;
    /**
     * Becomes true only in onPageFinish, and decides whether a fetched script must be kept for
     * replay.
     */
    private boolean pageFinished;
    private String pendingJs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        // Returning true for ACTION_MOVE reports move events on the decor view as handled; every
        // other action returns false and goes on as normal.
        getWindow().getDecorView().setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);


        uri = getIntent().getData();

        setOnPageStarListener(this);
        setResponseCallback(this);
        binding.title.titleContainer.setVisibility(View.GONE);
        accountManager = getManager(AccountManager.class);
        if (mAgentWeb != null) {
            // Exposes the bridge object below to page scripts under the name "android", before the
            // list is fetched.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);
            mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
            getTimeLimitList();
        }
    }

    /**
     * Posts a JSON body asking for page 1 with up to 50 items of activityType "1", sending the
     * stored token and Constants.deptId as both dept headers.
     */
    private void getTimeLimitList(  ) {
        Map<String,String> params = new HashMap<>();

        params.put("activityType", "1");
        params.put("pageNum", "1");
        params.put("pageSize", "50");

        String authorization = PrfUtils.getToken();

        EasyHttp.post("getActivityList")
                .headers("Authorization", authorization)
                .headers("DeptId", Constants.deptId + "")
                .headers("TopDeptId", Constants.deptId + "")
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String resultData, String message) {
                        super.onSuccess(resultData, message);
                        try {
                            LogUtils.e("解析前=","resultData= " + resultData);

                            JSONObject jsonObject = new JSONObject(resultData);
                            // Throws JSONException when the response has no "list" array, which
                            // the catch below logs, so no script is sent in that case.
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            // A list of two items becomes
                            // "javascript:getAllSellQuickData([{...},{...}])", with the array
                            // passed as a literal argument.
                            String jsMethod = "javascript:getAllSellQuickData(" +
                                    jsonArray.toString() +
                                    ")";
                            LogUtils.e(jsMethod);
                            // Keeps the script for onPageFinish to replay if the page is still
                            // loading; the call below still runs right away either way.
                            if (!pageFinished) {
                                pendingJs = jsMethod;
                            }
                            WebView webView = getWeb() ;
                            webView.evaluateJavascript(jsMethod, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String result) {
                                    // 可选：JS 的返回值
                                    LogUtils.e("WebView", "JS 执行结果: " + result);
                                }
                            });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after the try block, whether or not the list was found.
                        Gson gson = new Gson();
                        Tab3CourseListBean tab2StudyBean = gson.fromJson(resultData, Tab3CourseListBean.class);
                        tab2StudyBean.getList();



                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });

    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public String getUrl() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            String url = uri.toString();
            if (!TextUtils.isEmpty(url)) {
                // Only these four paths get the extra query; for "…/m/team?id=3" the result is
                // "…/m/team?id=3&fromType=android&version=" followed by the app version code.
                if (url.contains("m/questing") ||
                        url.contains("m/team")
                        || url.contains("m/plan")
                        || url.contains("m/study")
                ) {
                    return url.concat("&").concat("fromType=android").concat("&").concat("version=").concat(App.getInstance().getVersionCode() + "");
                } else {
                    return url;
                }
            }
        }
        // Reached when the intent has no data or an empty one.
        return super.getUrl();
    }

    @Override
    public void onPageFinish() {
        // Set before the replay so any list that arrives later is evaluated at once and not
        // stored.
        pageFinished = true;
        if (pendingJs != null) {
            getWeb().evaluateJavascript(pendingJs, null);
            pendingJs = null;
        }
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    public void onCompleted(String method, JsonArray array) {

    }

    @Override
    public void onCompleted(String method, JsonObject jsonObject) {
        // Only the response to the company switch started in sendDroidCompanyData tells the page,
        // by calling getCompanyDataCallBackh5 with "1".
        if (method.equals(Constants.chooseCompany)) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("getCompanyDataCallBackh5", "1");
        }
    }

    AndroidInterface androidInterface = new AndroidInterface(mAgentWeb, this) {
        @JavascriptInterface
        public void webFinish() {
            //JS_BRIDGE
            finish();
        }

        @JavascriptInterface
        public int getTopDeptId() {
            return PrfUtils.getTopDeptId();
        }

        @JavascriptInterface
        public void appjsConnect(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String actionType = jsonObject.optString("actionType");
                if ("showTabBarAction".equals(actionType)) {
                    EventBus.getDefault().post("showTabBarAction");
                } else if ("hideTabBarAction".equals(actionType)) {
                    EventBus.getDefault().post("hideTabBarAction");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void nativeShowState(String isShowNative) {
            // Bridge methods are called off the main thread, so the view change is posted to the
            // UI thread; "0" hides the title bar and any other value, null included, shows it.
            WebTimeLimitActivity.this.runOnUiThread(() -> {
                if ("0".equals(isShowNative)) {
                    //手动关闭菜单
                    binding.title.titleContainer.setVisibility(View.GONE);
                } else {
                    //手动开启菜单
                    binding.title.titleContainer.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void close() {
            finish();
        }

        @Override
        @JavascriptInterface
        public void callAndroid(String actionparam) {
            Log.d(WebTimeLimitActivity.this.TAG, "callAndroid: \n" + actionparam);

            // Echoes the raw parameter back to the page's showLog function before it is parsed.
            WebTimeLimitActivity.this.mAgentWeb.getJsAccessEntrace().quickCallJs("showLog", "callAndroid", actionparam);

            FaceEntry faceEntry = WebTimeLimitActivity.this.gson.fromJson(actionparam, FaceEntry.class);
            // Starts the permission chain: camera, then storage, then the token is reported.
            requestCameraPerm(faceEntry);
        }

        @Override
        @JavascriptInterface
        public void sendDroidCompanyData(String deptId, String companyName) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deptId", deptId);
            UserInfo userInfo = accountManager.getUserInfo();
            // Integer.valueOf throws NumberFormatException for a non-numeric deptId, which would
            // stop the method before the user info is saved.
            userInfo.setCurrentCompanyDeptId(Integer.valueOf(deptId));
            userInfo.setCompanyName(companyName);
            accountManager.setUserInfo(userInfo);
            // Saves the new company locally and broadcasts it before the server request is sent.
            EventBus.getDefault().post(userInfo);
            execute(jsonObject, Constants.chooseCompany);
        }


    };


    private void requestCameraPerm(FaceEntry faceEntry) {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Kept so that onRequestPermissionsResult can carry on with the same request once the
            // dialog closes.
            pendingFaceEntry = faceEntry;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            return;
        }
        requestWriteExternalPerm(faceEntry);
    }

    private void requestWriteExternalPerm(FaceEntry faceEntry) {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingFaceEntry = faceEntry;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE);
            return;
        }

        // Reached only once both permissions are held; it logs the biz token and passes it to the
        // page's showLog.
        Log.d(TAG, "bit_token: \n" + faceEntry.getBiz_token());
        mAgentWeb.getJsAccessEntrace().quickCallJs("showLog", "bit_token", faceEntry.getBiz_token());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both request codes share one path. A grant from either dialog calls
        // requestWriteExternalPerm, which may ask for storage next or finish the chain.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE || requestCode == EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE) {
            FaceEntry faceEntry = pendingFaceEntry;
            // Cleared before the check, so a denial or an empty result (a cancelled dialog) drops
            // the request and the chain stops.
            pendingFaceEntry = null;
            if (faceEntry != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestWriteExternalPerm(faceEntry);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
