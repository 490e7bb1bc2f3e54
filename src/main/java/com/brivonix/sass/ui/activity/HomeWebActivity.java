/*
 * Hosts a web page and bridges it to native code through an object that page scripts reach as
 * "android". A script call to callAndroid parses a face-check request and starts a two-step
 * permission chain: camera first, then external storage. Once both are granted, the request's biz
 * token is logged and echoed back to the page. pendingFaceEntry carries the request across the
 * asynchronous permission dialogs. sendDroidCompanyData records the company the page selected,
 * broadcasts it and reports it to the server. When a page finishes loading, the intent's "key" and
 * "value" extras are passed on to the page.
 */
package com.brivonix.sass.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.brivonix.sass.AndroidInterface;
import com.brivonix.sass.Constants;
import com.brivonix.sass.OnPageFinishListener;
import com.brivonix.sass.entry.FaceEntry;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.manager.AccountManager;

import org.simple.eventbus.EventBus;

public class HomeWebActivity extends BaseWebActivity implements OnPageFinishListener{
  private static final int CAMERA_PERMISSION_REQUEST_CODE = 100;
  private static final int EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE = 101;
  /**
   * Request waiting on a permission dialog; it is set just before each request and taken and
   * cleared in onRequestPermissionsResult, so a later result cannot reuse it.
   */
  private FaceEntry pendingFaceEntry;

  AndroidInterface androidInterface=new AndroidInterface(mAgentWeb,this){
    @JavascriptInterface
    @Override
    public void callAndroid(final String json){
      Log.d(HomeWebActivity.this.TAG,"callAndroid: \n"+json);
      // Echoes the raw JSON to the page's showLog function before parsing it, so the page sees
      // exactly what it sent.
      HomeWebActivity.this.mAgentWeb.getJsAccessEntrace().quickCallJs("showLog",
          "callAndroid",
          json);
      FaceEntry faceEntry=HomeWebActivity.this.gson.fromJson(json,FaceEntry.class);
      HomeWebActivity.this.requestCameraPerm(faceEntry);
    }

    @JavascriptInterface
    @Override
    public void sendDroidCompanyData(String deptId,String companyName){
      JsonObject params=new JsonObject();
      params.addProperty("deptId",deptId);
      UserInfo userInfo=HomeWebActivity.this.accountManager.getUserInfo();
      // deptId must be a decimal integer string; otherwise Integer.valueOf throws here, before
      // anything is saved, posted or sent.
      userInfo.setCurrentCompanyDeptId(Integer.valueOf(deptId));
      userInfo.setCompanyName(companyName);
      HomeWebActivity.this.accountManager.setUserInfo(userInfo);
      // The user info is saved first and then posted on the default EventBus, so subscribers that
      // read the account manager already see the new company.
      EventBus.getDefault().post(userInfo);
      HomeWebActivity.this.execute(params,Constants.chooseCompany);
    }
  };

  @Override
  public String getUrl(){
    // A data URI on the launching intent takes precedence over the default page URL; a null or
    // empty URI falls back to the superclass.
    Uri data=getIntent().getData();
    if(data!=null&&!TextUtils.isEmpty(data.toString())){
      return data.toString();
    }
    return super.getUrl();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // Registers onPageFinish, so the intent extras are forwarded each time that listener fires.
    setOnPageStarListener(this::onPageFinish);
    accountManager=(AccountManager)getManager(AccountManager.class);
    if(mAgentWeb!=null){
      mAgentWeb.getJsInterfaceHolder().addJavaObject("android",androidInterface);
      // This replaces the whole user-agent string rather than appending to it, which lets the page
      // detect this app.
      mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString("native_android Android");
      mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
    }
  }

  private void requestCameraPerm(FaceEntry faceEntry){
    int hasCameraPermission=checkSelfPermission(Manifest.permission.CAMERA);
    if(hasCameraPermission!=PackageManager.PERMISSION_GRANTED){
      //没有权限，申请权限。
      pendingFaceEntry=faceEntry;
      requestPermissions(new String[]{Manifest.permission.CAMERA},
          CAMERA_PERMISSION_REQUEST_CODE);
    }else{
      //有权限了，去申请存储权限
      requestWriteExternalPerm(faceEntry);
    }
  }

  private void requestWriteExternalPerm(FaceEntry faceEntry){
    int permission=checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    if(permission!=PackageManager.PERMISSION_GRANTED){
      //没有存储权限，去申请存储权限。
      pendingFaceEntry=faceEntry;
      requestPermissions(new String[]{
          Manifest.permission.WRITE_EXTERNAL_STORAGE},
          EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE);
    }else{
      //有权限，直接开始。
      Log.d(TAG,"bit_token: \n"+faceEntry.getBiz_token());
      mAgentWeb.getJsAccessEntrace().quickCallJs("showLog",
          "bit_token",
          faceEntry.getBiz_token());
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
    // Both request codes share one path: a grant after the camera request moves on to the storage
    // step, and a grant after the storage request reaches the branch that emits the token. Only
    // grantResults[0] is checked because each request asks for a single permission. A denial or an
    // empty result drops the pending request without notifying the page.
    super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    if(requestCode==CAMERA_PERMISSION_REQUEST_CODE||requestCode==EXTERNAL_STORAGE_REQ_WRITE_EXTERNAL_STORAGE_CODE){
      FaceEntry faceEntry=pendingFaceEntry;
      pendingFaceEntry=null;
      if(faceEntry!=null&&grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
        requestWriteExternalPerm(faceEntry);
      }
    }
  }

  @Override
  public void setTitle(String title){
    super.setTitle(title);
  }

  @Override
  protected void onStart(){
    super.onStart();
  }

  @Override
  public void onPageFinish(){
    //把上个页面传来的参数传递给h5页面
    quickCallJs(getIntent().getStringExtra("key"),getIntent().getStringExtra("value"));
  }
}
