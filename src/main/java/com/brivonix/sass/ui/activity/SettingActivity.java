/*
 * Settings screen with four actions: account security, update check, about, and sign-out. onCreate
 * wires each row and the sign-out button to onClick and builds a loading dialog, and onClick picks
 * the action by view id. The update check posts the app version and token to
 * Constants.checkNewVersion through UpdateAppManager and maps the reply onto an UpdateAppBean in
 * parseJson, while onBefore and onAfter show and hide the loading indicator around the request.
 * Sign-out clears the stored user, posts LoginOutEvent and restarts MainNewActivity as the root of
 * a new task.
 */
package com.brivonix.sass.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivitySettingBinding;
import com.brivonix.sass.event.LoginOutEvent;
import com.brivonix.sass.filedownloader.util.FileDownloadUtils;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.utils.AppUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.widget.DialogMedical;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.utils.OkGoUpdateHttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    ActivitySettingBinding binding;
    AccountManager accountManager;
    /**
     * Built on the application context with a loading style. Touches outside the dialog do not
     * cancel it, and a cancel dismisses it.
     */
    public DialogMedical dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setResponseCallback(this);
        accountManager = getManager(AccountManager.class);
        setTitle(binding.title.titleCenter, "设置");
        setLeftTitle(binding.title.titleleft, "", R.drawable.icon_back_black);
        binding.title.titleleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.ll01.setOnClickListener(this);
        binding.ll02.setOnClickListener(this);
        binding.ll03.setOnClickListener(this);
        binding.btnLoginOut.setOnClickListener(this);

        dialog = new DialogMedical(mApp, R.style.loading_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onEvent(Object data) {

    }

    @Override
    public void ReloadData() {

    }

    @Override

    public void onCompleted(String key, JsonObject jsonObject) {

    }

    @Override
    public void onCompleted(String key, JsonArray jsonArray) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll01:
                // Signed-in users go to the security screen; everyone else is sent to
                // LoginActivity with startPosition 4.
                if (isLogined()) {
                    redirect(SecurityActivity.class);
                } else {
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    intent.putExtra("startPosition", 4);
                    startActivity(intent);
                }
                break;
            case R.id.ll02:
                // A downloaded APK is written to the downloader's default file path under its save
                // root.
                String savePath = FileDownloadUtils.getDefaultSaveFilePath(FileDownloadUtils.getSaveRootPath());
                AppUtils.AppInfo appInfo = AppUtils.getAppInfo(mApp);
                // versionName stays empty when AppUtils returns no app info, and the server then
                // receives an empty version.
                String versionName = "";
                if (appInfo != null) {
                    versionName = appInfo.getVersionName();
                }
                Map<String, String> params = new HashMap<>();
                // The body is a JSON object holding subClientType 102, version and token, turned
                // into one string under the "request" form parameter.
                JsonObject jsonObjectData = new JsonObject();
                jsonObjectData.addProperty("subClientType", 102);
                jsonObjectData.addProperty("version", versionName);
                jsonObjectData.addProperty("token", PrfUtils.getToken());
                params.put("request", new Gson().toJson(jsonObjectData));
                new UpdateAppManager
                        .Builder()
                        //当前Activity
                        .setActivity(this)
                        .setHttpManager(new OkGoUpdateHttpUtil())
                        .setUpdateUrl(Constants.checkNewVersion)
                        .setPost(true)
                        .setParams(params)
                        .setTopPic(R.drawable.top4)
                        .setTargetPath(savePath)
                        .dismissNotificationProgress()
                        .build()
                        .checkNewApp(new UpdateCallback() {

                            /**
                             * 解析json,自定义协议
                             *
                             * @param json 服务器返回的json
                             * @return UpdateAppBean
                             */
                            @Override
                            protected UpdateAppBean parseJson(String json) {
                                // parseJson expects a top-level "data" object. If "data" is
                                // missing or the text is not JSON, the stack trace is printed and
                                // an empty bean is returned.
                                UpdateAppBean updateAppBean = new UpdateAppBean();
                                try {
                                    JSONObject jsonObject = new JSONObject(json);
                                    JSONObject dataObj = jsonObject.getJSONObject("data");
                                    // Absent fields read as empty strings through optString. The
                                    // force flag becomes the constraint setting and reads as false
                                    // when absent.
                                    updateAppBean
                                            //（必须）是否更新Yes,No
                                            .setUpdate(dataObj.optString("hasNewVersion"))
                                            //（必须）新版本号，
                                            .setNewVersion(dataObj.optString("version"))
                                            //（必须）下载地址
                                            .setApkFileUrl(dataObj.optString("url"))
                                            //（必须）更新内容
                                            .setUpdateLog(dataObj.optString("description"))
                                            .setTargetSize(dataObj.optString("fileSize"))
                                            .setConstraint(dataObj.optBoolean("force"))
                                            .setNewMd5(dataObj.optString("new_md51"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                return updateAppBean;
                            }

                            /**
                             * 网络请求之前
                             */
                            @Override
                            public void onBefore() {
                                showLoading("请稍后...", true);
                            }

                            /**
                             * 网络请求之后
                             */
                            @Override
                            public void onAfter() {
                                // onAfter hides the indicator that onBefore showed.
                                dismissLoading();
                            }

                            /**
                             * 没有新版本
                             */
                            @Override
                            protected void noNewApp(String error) {
                                // Runs when the update library reports that the server has no
                                // newer version.
                                showToast("没有新版本");
                            }
                        });
                break;
            case R.id.ll03:
                redirect(AboutActivity.class);
                break;
            case R.id.btn_login_out:
                // The stored user is cleared before LoginOutEvent is posted, so the event's
                // handlers run after the clear.
                accountManager.clearUserInfo();
                EventBus.getDefault().post(new LoginOutEvent());
                Intent intent = new Intent(SettingActivity.this, MainNewActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the current back stack, so
                // MainNewActivity becomes the only screen and back cannot return to settings.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            default:
                break;

        }
    }

}
