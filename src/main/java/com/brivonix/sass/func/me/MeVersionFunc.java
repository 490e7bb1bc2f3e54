/*
 * Checks for an app update when the version entry is clicked. The click sends a POST to
 * Constants.checkNewVersion through the update_app library's UpdateAppManager, with a single
 * "request" field that holds JSON with a client type, the installed version name and the stored
 * token. The callback shows a loading popup before the request and dismisses it afterwards, turns
 * the server's "data" object into an UpdateAppBean, and shows a toast when no new version is
 * reported. A downloaded file is saved under the default path from FileDownloadUtils.
 */
package com.brivonix.sass.func.me;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brivonix.sass.App;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.filedownloader.util.FileDownloadUtils;
import com.brivonix.sass.func.base.BaseFunc;
import com.brivonix.sass.utils.AppUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.utils.OkGoUpdateHttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MeVersionFunc extends BaseFunc {


    public MeVersionFunc(Activity activivity) {
        super(activivity);
    }

    @Override
    public int getFuncId() {
        return R.id.me_version;
    }

    @Override
    public int getFuncName() {
        return R.string.me_version;
    }

    @Override
    public int getFuncIcon() {
        return R.mipmap.me_version;
    }


    /**
     * Kept across clicks, so each check shows the same popup instance.
     */
    public BasePopupView loadingPopupView = null;

    @Override
    public void onclick() {
        // The popup is built only on the first click. With isDestroyOnDismiss(false) it can be
        // shown again after every dismiss.
        if (null == loadingPopupView) {
            loadingPopupView =  new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(false)
                    .isViewMode(true)
                    .asLoading();
        }

        String targetPath = FileDownloadUtils.getDefaultSaveFilePath(FileDownloadUtils.getSaveRootPath());
        AppUtils.AppInfo appInfo = AppUtils.getAppInfo(App.getInstance());
        // If the app info can't be read, an empty version string is sent and the request still
        // goes out.
        String versionName = appInfo == null ? "" : appInfo.getVersionName();
        Map<String, String> params = new HashMap<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("subClientType", 102);
        jsonObject.addProperty("version", versionName);
        jsonObject.addProperty("token", PrfUtils.getToken());

        // The form body has one key, request, whose value is the serialized object, for example
        // {"subClientType":102,"version":"...","token":"..."}.
        params.put("request", new Gson().toJson(jsonObject));
        // setPost(true) sends params as a POST body. The top picture and target path only affect
        // the library's update dialog and its download.
        UpdateAppManager updateAppManager = new UpdateAppManager.Builder()
                .setActivity(getActivity())
                .setHttpManager(new OkGoUpdateHttpUtil())
                .setUpdateUrl(Constants.checkNewVersion)
                .setPost(true)
                .setParams(params)
                .setTopPic(R.drawable.top4)
                .setTargetPath(targetPath)
                .dismissNotificationProgress()
                .build();
        // The library calls onBefore, then parseJson on the response, then either shows its update
        // flow or calls noNewApp, and onAfter runs after the request.
        updateAppManager.checkNewApp(new UpdateCallback() {
            /**
             * 解析json,自定义协议
             *
             * @param json 服务器返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                // The bean is created before parsing, so a failure still returns a default bean
                // and never null.
                UpdateAppBean updateAppBean = new UpdateAppBean();
                JSONObject updateParamsObject = null;
                try {
                    // A missing "data" object throws a JSONException, which this catch handles.
                    updateParamsObject = new JSONObject(json).getJSONObject("data");
                    // The opt methods return "" for a missing string key and false for a missing
                    // "force", so absent fields become empty values and don't throw. The
                    // hasNewVersion string tells the library whether to offer the update.
                    updateAppBean
                            //是否更新
                            .setUpdate(updateParamsObject.optString("hasNewVersion"))
                            //新版本号
                            .setNewVersion(updateParamsObject.optString("version"))
                            //下载地址
                            .setApkFileUrl(updateParamsObject.optString("url"))
                            //更新内容
                            .setUpdateLog(updateParamsObject.optString("description"))
                            //大小
                            .setTargetSize(updateParamsObject.optString("fileSize"))
                            //是否强制更新
                            .setConstraint(updateParamsObject.optBoolean("force"))

                            //设置md5
                            .setNewMd5(updateParamsObject.optString("new_md51"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // getJSONObject throws before any setter runs, so on a parse failure the bean has
                // no fields set.
                return updateAppBean;
            }

            @Override
            protected void noNewApp(String error) {
                // The library's error text is ignored, and the toast says in Chinese that there is
                // no new version.
                ToastUtil.showToast("没有新版本");
            }

            /**
             * 网络请求之前
             */
            @Override
            public void onBefore() {
                // onclick always builds the popup first, so this check only guards against a null
                // field.
                if (null != loadingPopupView) {
                    loadingPopupView.show();
                }
            }

            /**
             * 网路请求之后
             */
            @Override
            public void onAfter() {
                if (null != loadingPopupView) {
                    // Because the popup is not destroyed on dismiss, the next click can show it
                    // again.
                    loadingPopupView.dismiss();
                }
            }

        });

    }

}
