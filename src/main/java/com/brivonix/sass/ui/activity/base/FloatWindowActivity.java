/*
 * Shows the app's shared floating window whenever a subclass resumes and hides it on every pause.
 * On resume, the window stays hidden if the valid top activity reported by ActivityTracker is one
 * of the classes in listActArray. That top activity need not be the activity being resumed.
 */
package com.brivonix.sass.ui.activity.base;

import android.app.Activity;
import android.provider.Settings;

import com.brivonix.sass.App;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.CompanySelectNewActivity;
import com.brivonix.sass.ui.activity.LivePlayerNewActivity;
import com.brivonix.sass.ui.activity.LiveWebActivity;
import com.brivonix.sass.ui.activity.LoginActivity;
import com.brivonix.sass.ui.activity.RxAppCompatActivity;
import com.brivonix.sass.ui.activity.VerifyPopupActivity;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.ui.activity.WebActivity;
import com.brivonix.sass.ui.activity.WebSTCActivity;
import com.brivonix.sass.ui.activity.WelcomeActivity;
import com.brivonix.sass.uikit.SendToWXActivity;
import com.brivonix.sass.utils.ActivityTracker;
import com.brivonix.sass.view.FloatWindowManager;

public abstract class FloatWindowActivity extends RxAppCompatActivity {
    /**
     * Screens that suppress the floating window. It is public and static, so every subclass reads
     * the same array.
     */
    public static Class<?>[] listActArray= {LoginActivity.class, PlayDetailActivity.class,
            VodPlayerNewActivity.class,
            LivePlayerNewActivity.class, VerifyPopupActivity.class,
            WebActivity.class,
            LiveWebActivity.class,
            CompanySelectNewActivity.class,
            WebSTCActivity.class,
            SendToWXActivity.class,
            WelcomeActivity.class};


    @Override
    protected void onResume() {
        super.onResume();
        manageFloatWindowVisibility();
    }

    public void manageFloatWindowVisibility() {
        if (shouldShowFloatWindow()) {
            FloatWindowManager.getInstance().show();
        } else {
            FloatWindowManager.getInstance().hide();
        }
    }

    /**
     * 判断当前有效栈顶页面是否显示悬浮窗，listActArray 中的页面不显示
     */
    protected boolean shouldShowFloatWindow() {
        // Classes are matched by exact name, so a subclass of a listed activity still shows the
        // window.
        Activity activityTopper = ActivityTracker.getValidTop();
        for (Class<?> listAct : listActArray) {
            if (listAct.getName().equals(activityTopper.getClass().getName())) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The window is hidden unconditionally here; the next onResume decides again whether to
        // show it.
        FloatWindowManager.getInstance().hide();
    }

    /**
     * 判断有无悬浮权限
     */
    public boolean hasPermission(){
        // Checks the overlay permission against the application context rather than this activity.
        return Settings.canDrawOverlays(App.getInstance());
    }
}
