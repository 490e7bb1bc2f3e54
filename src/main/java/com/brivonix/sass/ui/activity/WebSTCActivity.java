/*
 * Hosts a web page in the base web activity with a native bridge registered as "android". The
 * bridge covers page close, company switching, and a camera-then-storage permission chain that
 * hands a biz token back to the page. The address is either a test URL passed in the intent or
 * ZCZHYT_URL joined with the stored token. Each time a page finishes loading, a JavaScript
 * function named by the intent's "key" extra is called with its "value" extra.
 */
package com.brivonix.sass.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.brivonix.sass.AndroidInterface;
import com.brivonix.sass.Constants;
import com.brivonix.sass.OnPageFinishListener;
import com.brivonix.sass.entry.FaceEntry;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.PrfUtils;

import org.simple.eventbus.EventBus;

public class WebSTCActivity extends BaseWebActivity implements OnPageFinishListener {
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private static final int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;
    /**
     * Holds the one request waiting on a permission answer; a newer call replaces it and
     * onRequestPermissionsResult clears it.
     */
    private FaceEntry pendingFaceEntry;
    AndroidInterface androidInterface = new AndroidInterface(mAgentWeb, this) {

        @JavascriptInterface
        @Override
        public void callAndroid(String params) {
            Log.d(TAG, "callAndroid: \n" + params);



            mAgentWeb.getJsAccessEntrace().quickCallJs("showLog", "callAndroid", params);
            FaceEntry faceEntry = gson.fromJson(params, FaceEntry.class);
            requestCameraPerm(faceEntry);
        }




        @JavascriptInterface
        public void close() {
            WebSTCActivity.this.finish();
        }

        @Override
        @JavascriptInterface
        public void sendDroidCompanyData(String deptId, String companyName) {
            JsonObject companyData = new JsonObject();
            companyData.addProperty("deptId", deptId);

            UserInfo userInfo = accountManager.getUserInfo();
            // A non-numeric deptId throws NumberFormatException here, before anything is saved,
            // posted or sent as a chooseCompany request.
            userInfo.setCurrentCompanyDeptId(Integer.valueOf(deptId));
            userInfo.setCompanyName(companyName);
            accountManager.setUserInfo(userInfo);
            EventBus.getDefault().post(userInfo);
            execute(companyData, Constants.chooseCompany);
        }
    };

    @Override
    public String getUrl() {
        String url;
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");
            // Only a type equal to Constants.whether_Test uses the caller's "url" extra. Any other
            // type, no type, or no intent builds the address from ZCZHYT_URL and the saved token.
            if (Constants.whether_Test.equals(type)) {
                url = intent.getStringExtra("url");
            } else {
                url = Constants.ZCZHYT_URL + PrfUtils.getStrParams("token");
            }
        } else {
            url = Constants.ZCZHYT_URL + PrfUtils.getStrParams("token");
        }
        return url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Routes the base class's page callback to onPageFinish, so the key and value call runs
        // each time a page finishes.
        setOnPageStarListener(this::onPageFinish);
        accountManager = (AccountManager) getManager(AccountManager.class);
        if (mAgentWeb != null) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);
            // The page sees this fixed user agent in place of the WebView default.
            mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString("native_android Android");
            mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        }
    }

    private void requestCameraPerm(FaceEntry params) {
        // Camera is checked first, then storage. A missing permission parks the request until
        // onRequestPermissionsResult, and with both granted the biz token goes to the page's
        // showLog.
        if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            pendingFaceEntry = params;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            requestWriteExternalPerm(params);
        }
    }

    private void requestWriteExternalPerm(FaceEntry params) {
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
        // The parked request is taken and cleared. On a grant it re-enters the storage step, so a
        // camera grant leads to the storage check and a storage grant leads to the token. A denial
        // drops the request.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE || requestCode == EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE) {
            FaceEntry params = pendingFaceEntry;
            pendingFaceEntry = null;
            if (params != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestWriteExternalPerm(params);
            }
        }
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onPageFinish() {
        // Both the function name and its argument come from intent extras, and quickCallJs
        // receives whatever they hold, null included.
        quickCallJs(getIntent().getStringExtra("key"), getIntent().getStringExtra("value"));
    }
}
