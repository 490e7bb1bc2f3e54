// Stand-in for update_app's UpdateAppManager (with the app's Authorization(token) builder step): posts or
// gets the check request through the HttpManager and hands the reply to the UpdateCallback; a new version
// is shown in a dialog whose "update" button opens the APK URL.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private final Builder builder;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                UpdateAppBean bean = callback.parseJson(result);
                if (bean != null && bean.isUpdate()) {
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp("没有新版本");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (builder.post) {
            builder.httpManager.asyncPost(builder.updateUrl, builder.headers, builder.params, answer);
        } else {
            builder.httpManager.asyncGet(builder.updateUrl, builder.headers, builder.params, answer);
        }
    }

    public void showDialog(final UpdateAppBean bean) {
        Activity activity = builder.activity;
        if (activity == null || activity.isFinishing()) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + bean.getNewVersion() + "版本？")
                .setMessage(bean.getUpdateLog())
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("升级", (d, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getApkFileUrl()))));
        if (!bean.isConstraint()) dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private Map<String, String> params = new HashMap<>();
        private final Map<String, String> headers = new HashMap<>();
        /**
         * The top picture, target path and notification flag are stored but never read here. The
         * real update_app uses them for its dialog image, its download folder and its download
         * progress notification. This stub downloads nothing itself and only opens the APK URL.
         */
        private int topPic;
        private String targetPath;
        private boolean showNotificationProgress = true;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setTopPic(int topPic) {
            this.topPic = topPic;
            return this;
        }

        public Builder setTargetPath(String targetPath) {
            this.targetPath = targetPath;
            return this;
        }

        /** Sends the token as the Authorization header of the check request. */
        public Builder Authorization(String token) {
            if (token != null) headers.put("Authorization", token);
            return this;
        }

        public Builder dismissNotificationProgress() {
            showNotificationProgress = false;
            return this;
        }

        public UpdateAppManager build() {
            if (activity == null || httpManager == null || updateUrl == null) {
                throw new IllegalStateException("activity, httpManager and updateUrl are required");
            }
            return new UpdateAppManager(this);
        }
    }
}
