/*
 * Shows a splash banner of three images and then opens MainNewActivity, either when the user taps
 * study or skip or after 5 seconds. Analytics is started only when the privacy flag is set, and
 * otherwise it is marked as not authorised. While the splash is shown, a config value is fetched
 * and stored. The timer and the tap both go through startLogin, whose flag makes the switch happen
 * only once.
 */
package com.brivonix.sass.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.mobstat.StatService;
import com.gyf.immersionbar.ImmersionBar;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.R;
import com.brivonix.sass.adapter.WelcomeAdapter;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhouyou.http.EasyHttp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {
    boolean startLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity_layout);
        setTheme(R.style.ApplicationTheme);
        ImmersionBar.with(this)
                .init();
        if (PrfUtils.isPrivacy()) {
            StatService.start(this);
            StatService.setAuthorizedState(this, true);
            StatService.autoTrace(this, true, false);
        } else {
            StatService.setAuthorizedState(this, false);
        }
        // Clears the first-login flag each time this screen is created.
        PrfUtils.setFirstLogin(false);
        initAdData();
        findViewById(R.id.tvStudy).setOnClickListener(this);
        findViewById(R.id.tvSkip).setOnClickListener(this);

        if (handler == null) {
            handler = new WelcomeHandler(this);
        }
        // Posted on the same handler that onDestroy clears
        handler.postDelayed(runnable, 5000);

        getDicts();
    }


    private void getDicts() {
        // Fetches the sys_zsb config value; a body that is not an integer is caught and nothing is
        // stored.
        EasyHttp.get("common/config?configKey=sys_zsb").execute(String.class).subscribe(new BaseCallBack<String>() {
            @Override
            public void onSuccess(String resultData, String message) {
                super.onSuccess(resultData, message);
                LogUtils.e("TAG_字典表","resultData="+resultData);
                if (!TextUtils.isEmpty(resultData)) {
                    try {
                        PrfUtils.setSys_zsb(Integer.valueOf(resultData));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }


        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    static class WelcomeHandler extends Handler {
        /**
         * A weak reference, so this handler does not keep the activity alive.
         */
        private WeakReference<Activity> weakReference;

        WelcomeHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
        }


    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            startLogin();
        }
    };

    WelcomeHandler handler;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending 5-second switch, so it cannot start the main screen after this
        // screen is gone.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }

    }

    @Override
    public void onEvent(Object object) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvStudy || id == R.id.tvSkip) {
            startLogin();
        } else {
            super.onClick(v);
        }
    }

    private void startLogin() {
        // Guards against the timer and a tap both starting the main screen.
        if (startLogin) {
            return;
        }
        startLogin = true;
        Intent intent = new Intent(this, MainNewActivity.class);
        startActivity(intent);
        // Passing 0 for both animations makes the switch to the main screen happen with no
        // transition animation.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * The banner shows the images in this order.
     */
    private static final int[] picIds = {R.mipmap.welcome_1, R.mipmap.welcome_3, R.mipmap.welcome_2};


    private void initAdData() {

        List<Integer> data = new ArrayList<>();
        for (int picId : WelcomeActivity.picIds) {
            data.add(picId);
        }
        WelcomeAdapter adapter = new WelcomeAdapter(data);
        OnBannerListener<Integer> listener = new OnBannerListener<Integer>() {
            @Override
            public void OnBannerClick(Integer data, int position) {

            }
        };
        adapter.setOnBannerListener(listener);

        Banner banner = findViewById(R.id.banner);
        banner.setAdapter(adapter)
                .addBannerLifecycleObserver(this)// 添加生命周期观察者
                .setIndicator(new RectangleIndicator(this));
    }

    @Override
    public void ReloadData() {

    }
}
