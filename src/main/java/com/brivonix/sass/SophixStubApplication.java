/*
 * Sets up the Sophix hot-patch manager before the real application, App, takes over, then installs
 * MultiDex. attachBaseContext calls the base class first, then initSophix, then MultiDex.
 * initSophix reads the installed version name and configures the SophixManager singleton with the
 * context, that version, a debug flag and full logging. It then registers a listener that logs
 * patch load results and initializes the manager.
 */
package com.brivonix.sass;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    // 此处SophixEntry指定真正的Application
    @SophixEntry(App.class)
    static class RealApplicationStub {
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        initSophix();
        MultiDex.install(this);  // 必须在super.attachBaseContext(base);之后运行
    }

    private void initSophix() {
        // Fallback value used only when the package lookup throws; the exception is swallowed, so
        // initialization always goes ahead.
        String appVersion = "1.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        // The debug setting follows the manifest's debuggable flag, so a debuggable build enables
        // it and a release build does not.
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setEnableDebug((this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {

                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            Log.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }
}
