/*
 * Hosts a web page in the base web activity and exposes a native bridge to it under the name
 * "android". The address comes from the intent's data URI, with app version parameters added for
 * some paths. Bridge calls let the page close the screen, show or hide the title bar, and toggle
 * the tab bar through EventBus. They also let it switch the current company and start a
 * camera-then-storage permission chain whose end result goes back to the page. A company switch
 * also sends a chooseCompany request, and onCompleted reports its completion to the page.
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

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.AndroidInterface;
import com.brivonix.sass.App;
import com.brivonix.sass.Constants;
import com.brivonix.sass.OnPageFinishListener;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.FaceEntry;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.PrfUtils;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class WebActivity extends BaseWebActivity implements OnPageFinishListener, ResponseCallback {
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private static final int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;
    /**
     * Holds the request waiting on a permission answer. Only one is kept, so a second call before
     * the answer replaces the first.
     */
    private FaceEntry pendingFaceEntry;
    Uri uri;
    String title;
    AccountManager accountManager;
    /**
     * The page reaches these methods only after onCreate registers the bridge, which happens only
     * when mAgentWeb is non-null.
     */
    AndroidInterface androidInterface = new AndroidInterface(mAgentWeb, this) {
        @JavascriptInterface
        public void webFinish() {
            WebActivity.this.finish();
        }

        @JavascriptInterface
        public int getTopDeptId() {
            return PrfUtils.getTopDeptId();
        }

        @JavascriptInterface
        public void appjsConnect(String NativeParameters) {
            try {
                // Only the two tab bar actions are recognised, and they are reposted as plain
                // strings on EventBus. Other actions are ignored, and malformed JSON is caught and
                // its stack trace printed.
                JSONObject jsonObject = new JSONObject(NativeParameters);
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
        public void nativeShowState(String param) {
            // JavaScript bridge calls arrive on a WebView background thread, so the title bar
            // change is posted to the UI thread. Only "0" hides the title bar; any other value,
            // null included, shows it.
            WebActivity.this.runOnUiThread(() -> {
                if ("0".equals(param)) {
                    binding.title.titleContainer.setVisibility(View.GONE);
                } else {
                    binding.title.titleContainer.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void close() {
            WebActivity.this.finish();
        }

        @JavascriptInterface
        @Override
        public void callAndroid(String params) {
            Log.d(TAG, "callAndroid: \n" + params);



            // The raw parameters are echoed to the page's showLog function, then parsed into a
            // FaceEntry and passed into the permission chain.
            mAgentWeb.getJsAccessEntrace().quickCallJs("showLog", "callAndroid", params);
            FaceEntry faceEntry = gson.fromJson(params, FaceEntry.class);
            requestCameraPerm(faceEntry);
        }

        @JavascriptInterface
        @Override
        public void sendDroidCompanyData(String deptId, String companyName) {
            JsonObject companyData = new JsonObject();
            companyData.addProperty("deptId", deptId);

            UserInfo userInfo = accountManager.getUserInfo();
            // Integer.valueOf throws NumberFormatException for a non-numeric deptId before the
            // user info is stored or posted. Otherwise the updated user info is saved, broadcast,
            // and sent as a chooseCompany request.
            userInfo.setCurrentCompanyDeptId(Integer.valueOf(deptId));
            userInfo.setCompanyName(companyName);
            accountManager.setUserInfo(userInfo);
            EventBus.getDefault().post(userInfo);
            execute(companyData, Constants.chooseCompany);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);


        // Move events that reach the decor view's listener are reported as handled. Every other
        // action is left to normal handling.
        getWindow().getDecorView().setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_MOVE);
        uri = getIntent().getData();
        setOnPageStarListener(this);
        setResponseCallback(this);
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        // The centred title is shown only when the type extra is "3".
        if("3".equals(getIntent().getStringExtra("type"))) {
            binding.title.titleCenter.setVisibility(View.VISIBLE);
        }else {
            binding.title.titleCenter.setVisibility(View.GONE);
        }

        accountManager = (AccountManager) getManager(AccountManager.class);
        if (mAgentWeb != null) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);
            mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        }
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
                // These four paths get fromType and version parameters joined with "&", so the URL
                // must already carry a query. For example, ".../m/team?id=5" becomes
                // ".../m/team?id=5&fromType=android&version=" followed by the version code. An
                // absent or empty data URI falls back to the base URL.
                if (url.contains("m/questing") || url.contains("m/team") ||
                        url.contains("m/plan") || url.contains("m/study")) {
                    return url.concat("&")
                            .concat("fromType=android")
                            .concat("&")
                            .concat("version=")
                            .concat(App.getInstance().getVersionCode() + "");
                } else {
                    return url;
                }
            }
        }
        return super.getUrl();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void requestCameraPerm(FaceEntry params) {
        // First step, the camera. If permission is missing, the request is parked and the chain
        // resumes in onRequestPermissionsResult; if it is granted, the chain goes straight to the
        // storage step.
        if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            pendingFaceEntry = params;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            requestWriteExternalPerm(params);
        }
    }

    private void requestWriteExternalPerm(FaceEntry params) {
        // Second step, storage. Once both permissions are granted, the request's biz token is
        // logged and passed to the page's showLog function.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            pendingFaceEntry = params;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE);
        } else {
            Log.d(TAG, "bit_token: \n" + params.getBiz_token());
            mAgentWeb.getJsAccessEntrace().quickCallJs("showLog", "bit_token", params.getBiz_token());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both request codes resume the same way: the parked request is taken and cleared, and on
        // a grant it re-enters the storage step. After a camera grant that step checks storage;
        // after a storage grant it goes through to the token. A denial or an empty result drops
        // the request.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE || requestCode == EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE) {
            FaceEntry params = pendingFaceEntry;
            pendingFaceEntry = null;
            if (params != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestWriteExternalPerm(params);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCompleted(String action, JsonObject result) {
        // Only the chooseCompany request is answered, by calling the page's
        // getCompanyDataCallBackh5 with "1".
        if (action.equals(Constants.chooseCompany)) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("getCompanyDataCallBackh5", "1");
        }
    }

    @Override
    public void onCompleted(String action, JsonArray result) {

    }

    @Override
    public void onPageFinish() {

    }
}
