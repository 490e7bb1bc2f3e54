/*
 * Runs a web page on BaseWebActivity, picks its start URL from the launching intent, and exposes a
 * JavaScript object named android to the page. A test type loads the URL passed in the intent, and
 * anything else loads Constants.ZCZHYT_URL with the stored token appended. A callAndroid call from
 * the page parses a FaceEntry and walks a permission chain, camera first, then
 * write-external-storage. The entry waits in pendingFaceEntry across system prompts, and once both
 * permissions are granted its biz token is sent to the page's showLog. sendDroidCompanyData saves
 * the chosen company on the stored user, broadcasts it on EventBus and posts it to chooseCompany.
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

public class MeWebActivity extends BaseWebActivity implements OnPageFinishListener {
    @Override
    public String getUrl() {
        Intent intent = getIntent();
        String url = "";
        if (intent != null) {
            String type = intent.getStringExtra("type");
            // The constant is the receiver, so a missing type extra is a plain non-match and leads
            // to the default URL.
            if (Constants.whether_Test.equals(type)) {
                url = intent.getStringExtra("url");
            }else{
                url = Constants.ZCZHYT_URL + PrfUtils.getStrParams("token");
            }
        }else{
            url = Constants.ZCZHYT_URL + PrfUtils.getStrParams("token");
        }
        return url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnPageStarListener(this);

        // sendDroidCompanyData reads accountManager, so it is assigned here before the JavaScript
        // object is registered.
        accountManager = (AccountManager) getManager(AccountManager.class);
        // The bridge and settings are applied only if the base class created mAgentWeb. The user
        // agent string is replaced whole, not appended to.
        if (mAgentWeb != null) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);
            mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString("native_android Android");
            mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);

        }

    }

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private static final int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;
    private FaceEntry pendingFaceEntry;
    AndroidInterface androidInterface = new AndroidInterface(mAgentWeb, this) {
        @Override
        @JavascriptInterface
        public void callAndroid(String s) {
            Log.d(TAG, "callAndroid");
            // Echoes the raw JSON to the page's showLog before parsing it. Like every
            // JavascriptInterface method, this runs on the WebView's bridge thread, not the main
            // thread.
            mAgentWeb.getJsAccessEntrace().quickCallJs("showLog", "callAndroid", s);
            FaceEntry entry = gson.fromJson(s, FaceEntry.class);
            requestCameraPerm(entry);
        }

        @JavascriptInterface
        public void close() {
            finish();
        }

        @JavascriptInterface
        @Override
        public void sendDroidCompanyData(String id, String name) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deptId", id);
            UserInfo info = accountManager.getUserInfo();
            // Integer.valueOf throws if id is not a decimal integer, and it does so before
            // anything is saved or posted.
            info.setCurrentCompanyDeptId(Integer.valueOf(id));
            info.setCompanyName(name);

            // Saves the user, notifies subscribers, and only then posts the dept id to the server.
            accountManager.setUserInfo(info);
            EventBus.getDefault().post(info);
            execute(jsonObject, Constants.chooseCompany);
        }
    };


    private void requestCameraPerm(FaceEntry entry) {
        // The result arrives later in onRequestPermissionsResult, so the entry is parked in
        // pendingFaceEntry until then.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有相机权限，则请求相机权限
            pendingFaceEntry = entry;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            requestWriteExternalPerm(entry);
        }
    }

    private void requestWriteExternalPerm(FaceEntry entry) {
        // Step two of the chain. Reaching the else branch means both permissions are held, and
        // only then is the biz token sent to the page.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingFaceEntry = entry;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE);
        } else {
            Log.d(TAG, "bit_token received");
            mAgentWeb.getJsAccessEntrace().quickCallJs("showLog", "bit_token", entry.getBiz_token());
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both request codes share this path. A grant re-enters requestWriteExternalPerm, which
        // asks for storage after camera or else sends the token. A denial or an empty result from
        // a cancelled prompt clears the pending entry and ends the chain.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE || requestCode == EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE) {
            FaceEntry entry = pendingFaceEntry;
            pendingFaceEntry = null;
            if (entry != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestWriteExternalPerm(entry);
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
        // Runs each time the base class reports a finished page, and passes the launching intent's
        // key and value extras as they are, which may be null.
        quickCallJs(getIntent().getStringExtra("key"), getIntent().getStringExtra("value"));
    }


}
