/*
 * Abstract base for managers with a create and destroy lifecycle that subclasses implement; it can
 * reach other managers through the shared ManagerFactory instance and look up the current process
 * name.
 */
package com.brivonix.sass.manager;

import android.app.ActivityManager;
import android.content.Context;

public abstract class BaseManager {

    protected static final String TAG = BaseManager.class.getName();

    protected Context context;


    public abstract void onCreate(Context context);

    public abstract void onDestroy();

    public <T extends BaseManager> T getManager(Context context, Class<? extends BaseManager> managerClass) {
        return (T) ManagerFactory.getInstance().getManager(context, managerClass);
    }
    /**
     * Compares each running app process with this process's pid and returns the first matching
     * name, or null when none matches.
     */
    protected String getCurProcessName(Context context) {

        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context

                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager

                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {

                return appProcess.processName;

            }

        }

        return null;

    }
}
