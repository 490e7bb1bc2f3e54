/*
 * Hosts a web page in the inherited AgentWeb view and exposes a JavaScript bridge named "android".
 * getUrl takes the page address from the intent data and adds "fromType=android" for some paths.
 * The bridge lets the page start a face flow, switch the current company, hide or show the title
 * bar, and close the screen. A face request is parsed into a FaceEntry and passes camera, then
 * write-storage permission checks. Each denied check parks the entry in pendingFaceEntry until the
 * permission result arrives, and once both are granted the biz token is passed back to the page. A
 * company switch updates the stored UserInfo, posts it, and calls Constants.chooseCompany, whose
 * success is reported to the page.
 */
package com.brivonix.sass.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.AndroidInterface;
import com.brivonix.sass.Constants;
import com.brivonix.sass.OnPageFinishListener;
import com.brivonix.sass.R;
import com.brivonix.sass.entry.FaceEntry;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;

import org.simple.eventbus.EventBus;

public class ConsultWebActivity extends BaseWebActivity implements OnPageFinishListener, ResponseCallback {
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
    private static final int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;
    /**
     * Holds the face request while a permission dialog is open. It is cleared as soon as any
     * result for either code arrives.
     */
    private FaceEntry pendingFaceEntry;
    Uri uri;
    AccountManager accountManager;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        uri = getIntent().getData();
        setOnPageStarListener(this);
        setResponseCallback(this);
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        // The title bar starts out visible; the page can hide it later through nativeShowState.
        binding.title.titleContainer.setVisibility(View.VISIBLE);
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        accountManager = (AccountManager) getManager(AccountManager.class);
        // The bridge and settings are applied only when the base class has created mAgentWeb. The
        // user-agent string is replaced entirely, so the page sees "native_android Android"
        // instead of the WebView default.
        if (mAgentWeb != null) {
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", androidInterface);
            mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString("native_android Android");
            mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public String getUrl() {
        // Uses the intent data as the address. For "…/m/team?id=1" the result is
        // "…/m/team?id=1&fromType=android", always joined with "&". Without intent data, it falls
        // back to the base class URL.
        Uri uri = getIntent().getData();
        String url;
        if (uri != null) {
            url = uri.toString();
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("m/questing") || url.contains("m/team") || url.contains("m/study")) {
                    String fromType = url.concat("&").concat("fromType=android");
                    return fromType;
                }
                return url;
            }
        }
        return super.getUrl();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * First step of the permission chain. Once camera access is held, it moves straight to the
     * storage check.
     */
    private void requestCameraPerm(FaceEntry faceEntry) {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            pendingFaceEntry = faceEntry;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            requestWriteExternalPerm(faceEntry);
        }
    }

    private void requestWriteExternalPerm(FaceEntry faceEntry) {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            pendingFaceEntry = faceEntry;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE);
        } else {
            // Both permissions are held, so the page's showLog function receives the label
            // "bit_token" and the entry's biz token.
            Log.d(TAG, "bit_token received");
            mAgentWeb.getJsAccessEntrace().quickCallJs("showLog", "bit_token", faceEntry.getBiz_token());
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both request codes resume the same chain. A grant re-enters requestWriteExternalPerm,
        // which requests storage next or calls the page; a denial or an empty result drops the
        // pending entry.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE || requestCode == EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE) {
            FaceEntry faceEntry = pendingFaceEntry;
            pendingFaceEntry = null;
            if (faceEntry != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestWriteExternalPerm(faceEntry);
            }
        }
    }

    AndroidInterface androidInterface = new AndroidInterface(mAgentWeb, this) {
        @JavascriptInterface
        @Override
        public void callAndroid(String entry) {
            // Echoes the raw entry to the page's showLog before parsing it as FaceEntry and
            // starting the permission chain.
            Log.d(ConsultWebActivity.this.TAG, "callAndroid");
            ConsultWebActivity.this.mAgentWeb.getJsAccessEntrace().quickCallJs("showLog", "callAndroid", entry);
            FaceEntry faceEntry = ConsultWebActivity.this.gson.fromJson(entry, FaceEntry.class);
            requestCameraPerm(faceEntry);

        }

        @JavascriptInterface
        @Override
        public void sendDroidCompanyData(final String deptId, final String companyName) {
            JsonObject entry = new JsonObject();
            entry.addProperty("deptId", deptId);
            UserInfo userInfo = accountManager.getUserInfo();
            // deptId arrives as a string and is converted with Integer.valueOf, which throws
            // NumberFormatException for non-numeric text. The stored account is updated and posted
            // before the server confirms.
            userInfo.setCurrentCompanyDeptId(Integer.valueOf(deptId));
            userInfo.setCompanyName(companyName);
            accountManager.setUserInfo(userInfo);
            EventBus.getDefault().post(userInfo);
            execute(entry, Constants.chooseCompany);
        }

        @JavascriptInterface
        public void webFinish() {
            finish();
        }

        @JavascriptInterface
        public void nativeShowState(String state) {
            // Bridge methods are not called on the UI thread, so the view change is posted to it.
            // "0" hides the title bar, and any other value shows it.
            ConsultWebActivity.this.runOnUiThread(() -> {
                if ("0".equals(state)) {
                    // 隐藏
                    binding.title.titleContainer.setVisibility(View.GONE);
                }else {
                    // 不隐藏
                    binding.title.titleContainer.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void close() {
            finish();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPageFinish() {
    }

    @Override
    public void onCompleted(String channel, JsonObject jsonObject) {
        if (channel.equals(Constants.chooseCompany)) {
            // Tells the page that the company switch succeeded by calling getCompanyDataCallBackh5
            // with "1"; other channels are ignored.
            mAgentWeb.getJsAccessEntrace().quickCallJs("getCompanyDataCallBackh5", "1");
        }
    }

    @Override
    public void onCompleted(String channel, JsonArray value) {

    }
}
