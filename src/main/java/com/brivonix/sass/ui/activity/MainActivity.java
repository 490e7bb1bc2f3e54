/*
 * Main screen that shows four bottom tabs in one container and routes app-wide events to them.
 * onCreate registers lifecycle callbacks that keep a start/stop counter, gets the AccountManager
 * and inflates the layout binding. It then queries for a hot patch, starts crash reporting, wires
 * the tab listeners, schedules an update check three seconds later and opens the first tab by
 * simulating a click. onClick is the only place that swaps fragments and sets tab selection
 * states, and onEvent reaches it through performClick. Saved audio progress is reported both when
 * the counter drops to zero and when this activity is destroyed.
 */
package com.brivonix.sass.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.AppBarMainBinding;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.event.CourseCategoryEvent;
import com.brivonix.sass.event.LoginOutEvent;
import com.brivonix.sass.event.LoginSucessEvent;
import com.brivonix.sass.event.MiniAudioEvent;
import com.brivonix.sass.filedownloader.util.FileDownloadUtils;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.ui.fragment.BaseFragment;
import com.brivonix.sass.ui.fragment.CourseChoiceFragment;
import com.brivonix.sass.ui.fragment.FragmentHome;
import com.brivonix.sass.ui.fragment.MyFragment;
import com.brivonix.sass.ui.fragment.MyLiveListFragment;
import com.brivonix.sass.utils.AppUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.lzx.starrysky.StarrySky;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.utils.OkGoUpdateHttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    /**
     * Request code compared in onRequestPermissionsResult; results for other codes are ignored
     * there.
     */
    private static final int REQUEST_PERMISSION = 200;
    AppBarMainBinding appBarMainBinding;
    /**
     * True during the one-second window after a first back press; a second press inside that
     * window finishes the activity.
     */
    private boolean isExiting = false;
    /**
     * Created in onCreate and used only by onBackPressed to clear isExiting after the delay.
     */
    private Handler handler;
    private IWXAPI api;
    /**
     * Category link taken from the last CourseCategoryEvent; it is passed to CourseChoiceFragment
     * as the linkValue argument every time tab three opens.
     */
    String linkValue;
    UserInfo embUserInfo;
    /**
     * Each tab fragment is created on its first selection and reused afterwards, so switching tabs
     * keeps the same instance.
     */
    FragmentHome fragmentHome;
    MyLiveListFragment myLiveListFragment;
    CourseChoiceFragment courseChoiceFragment;
    MyFragment myFragment;

    public Location mLocation;
    public static final long MIN_TIME = 3000;
    public static final int MIN_DISTANCE = 10;
    AccountManager accountManager;

    /**
     * Creates the WeChat API object and registers the app id. It registers again whenever the
     * WeChat register broadcast arrives, so registration is renewed after WeChat starts.
     */
    private void regToWx() {
        // 应用在微信开放平台上的AppID
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        // 监听微信启动广播进行注册到微信
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");

            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER"));
    }

    /**
     * Event bus entry point for the login-success event; it passes the event on to onEvent's type
     * dispatch.
     */
    @Subscriber
    public void onMessageEvent(LoginSucessEvent event) {
        onEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so the counter already exists when later steps run.
        initRegisterActivityLifecycleCallbacks();
        // accountManager must be set before onEvent handles a UserInfo or logout event.
        accountManager = getManager(AccountManager.class);
        appBarMainBinding = AppBarMainBinding.inflate(getLayoutInflater());
        setContentView(appBarMainBinding.getRoot());
        // Makes this activity the ResponseCallback; its onCompleted overloads only log.
        setResponseCallback(this);
        setStatusBarDarkMode();
        // 查询并加载新补丁
        SophixManager.getInstance().queryAndLoadNewPatch();
        // Crash reporting starts with its debug flag set to false.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        initlistener();

        // This handler backs only the double-back exit timer; the update check below posts on its
        // own Handler.
        handler = new Handler();

        // The update check runs on the main thread 3000 ms after onCreate, not during it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkUpdate();
            }
        }, 3000);

        // Simulates a tap on tab one, so onClick shows the home fragment and sets the starting
        // selection states.
        appBarMainBinding.llTitle01.performClick();
        isLogined();
    }

    private void initRegisterActivityLifecycleCallbacks() {
        // API 29 is the level at which Activity gained its own registerActivityLifecycleCallbacks,
        // which this unqualified call uses.
        if (Build.VERSION.SDK_INT >= 29) {
            registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityStarted(@NonNull Activity activity) {
//监听到页面启动，
//让count+1
                    if (count == 0) {
                        Log.e("TAG_关闭", ">>>>>>>>>>>>>>>>>>>App切到前台");
                    }
                    // The zero check runs before the increment, so only the change from 0 to 1 is
                    // logged as foreground.
                    count++;
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    // The decrement comes before the check, so the branch runs on the change from
                    // 1 to 0. For example, count 1 becomes 0 and the background steps run.
                    count--;
                    if (count == 0) {
                        Log.e("TAG_关闭", ">>>>>>>>>>>>>>>>>>>App切到后台");
                        // Progress is reported only while StarrySky is still playing. It uses the
                        // MiniAudioEvent last saved under that key, and a missing entry skips the
                        // report.
                        if (StarrySky.with().isPlaying()) {
                            Object object = PrfUtils.readObject("MiniAudioEvent");
                            if (object != null) {
                                // The stored object is cast without a type check, so the
                                // MiniAudioEvent key must only ever hold a MiniAudioEvent.
                                MiniAudioEvent miniAudioEvent = (MiniAudioEvent) object;
                                audioUpdateStudyProgress(miniAudioEvent);
                            }
                        }
                    }
                }

                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {

                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {

                }
            });
        }
    }

    /**
     * Returns the permissions to request: storage, location and nearby Wi-Fi on Android 6.0 and
     * later, and storage alone on older versions.
     */
    public String[] checkMMPerms() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.NEARBY_WIFI_DEVICES"};
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Sends a POST to Constants.checkNewVersion with one parameter holding JSON of subClientType
     * 102 and the current version name. The response goes through parseJson, and UpdateAppManager
     * then decides from the resulting bean whether to prompt and downloads into targetPath.
     */
    private void checkUpdate() {
        String targetPath = FileDownloadUtils.getDefaultSaveFilePath(FileDownloadUtils.getSaveRootPath());
        AppUtils.AppInfo appInfo = AppUtils.getAppInfo(mApp);
        // A null app info sends an empty version string instead of throwing.
        String verName = appInfo == null ? "" : appInfo.getVersionName();
        Map<String, String> params = new HashMap<>();
        JsonObject requestDao = new JsonObject();
        requestDao.addProperty("subClientType", 102);
        requestDao.addProperty("version", verName);
        // The whole request is sent as a single form field named request whose value is the JSON
        // text, for example {"subClientType":102,"version":...}.
        params.put("request", new Gson().toJson(requestDao));
        new UpdateAppManager.Builder()
                //当前Activity
                .setActivity(this)
                .setHttpManager(new OkGoUpdateHttpUtil())
                //更新地址
                .setUpdateUrl(Constants.checkNewVersion)
                .setPost(true)
                //上传的参数
                .setParams(params)
                .setTopPic(R.drawable.top4)
                .setTargetPath(targetPath)
                .dismissNotificationProgress()
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // The bean starts empty and is returned even when parsing throws, so a
                        // malformed response yields an unfilled bean.
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // getJSONObject throws when data is missing, which lands in the catch;
                            // the optString calls below return an empty string for absent fields.
                            JSONObject object = jsonObject.getJSONObject("data");
                            // Only a force value equal to the string "1" makes the update
                            // mandatory; any other value, or no value, gives an optional update.
                            updateAppBean
                                    //是否更新
                                    .setUpdate(object.optString("hasNewVersion"))
                                    //新版本号
                                    .setNewVersion(object.optString("version"))
                                    //下载地址
                                    .setApkFileUrl(object.optString("url"))
                                    //更新内容
                                    .setUpdateLog(object.optString("description"))
                                    .setTargetSize(object.optString("fileSize"))
                                    //强制更新
                                    .setConstraint(object.optString("force").equals("1"))
                                    //MD5编码，防止下载错误包
                                    .setNewMd5(object.optString("new_md51"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return updateAppBean;
                    }

                    // onBefore and onAfter wrap the request with the loading indicator.
                    @Override
                    public void onBefore() {
                        showLoading();
                    }

                    // Nothing is shown to the user when the server reports no newer version.
                    @Override
                    protected void noNewApp(String error) {

                    }

                    @Override
                    public void onAfter() {
                        dismissLoading();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] decides the log message; the results for the other requested
        // permissions are not examined.
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("BusApp", " permission granted ");
            } else {
                Log.d("BusApp", " permission denied ");
            }
        }
    }


    @Override
    public void ReloadData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dispatches by type. A UserInfo is stored, and a logout clears the account and returns to tab
     * one. A course category stores its link and opens tab three, and the string latestMore opens
     * tab two. Tab changes go through performClick so onClick keeps all selection states
     * consistent.
     */
    @Override
    public void onEvent(Object object) {
        if (object instanceof UserInfo) {
            UserInfo event = (UserInfo) object;
            accountManager.SetUserInfo(event);
        } else if (object instanceof LoginOutEvent) {
            Log.e("TAG_个人信息", "LoginOutEvent");
            accountManager.clearUserInfo();
            appBarMainBinding.llTitle01.performClick();
        } else if (object instanceof CourseCategoryEvent) {
            CourseCategoryEvent courseCategoryEvent = (CourseCategoryEvent) object;
            linkValue = courseCategoryEvent.getLinkValue();
            appBarMainBinding.llTitle03.performClick();
        } else if (object.equals("latestMore")) {
            appBarMainBinding.llTitle02.performClick();
        }

    }

    /**
     * All four tab containers share this activity's onClick.
     */
    private void initlistener() {
        appBarMainBinding.llTitle01.setOnClickListener(this);
        appBarMainBinding.llTitle02.setOnClickListener(this);
        appBarMainBinding.llTitle03.setOnClickListener(this);
        appBarMainBinding.llTitle04.setOnClickListener(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The settings item is consumed without any action.
            case R.id.action_settings:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each case marks its own tab's container and icon as selected and clears the other three,
     * then replaces the container with that tab's fragment. commitAllowingStateLoss lets the swap
     * go ahead even after state has been saved, but such a transaction is not restored if the
     * activity is recreated.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_title_01:
                appBarMainBinding.llTitle01.setSelected(true);
                appBarMainBinding.llTitle02.setSelected(false);
                appBarMainBinding.llTitle03.setSelected(false);
                appBarMainBinding.llTitle04.setSelected(false);

                if (null == fragmentHome) {
                    fragmentHome = FragmentHome.newInstance();
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragmentHome).commitAllowingStateLoss();
                appBarMainBinding.img01.setSelected(true);
                appBarMainBinding.img02.setSelected(false);
                appBarMainBinding.img03.setSelected(false);
                appBarMainBinding.img04.setSelected(false);
                break;
            case R.id.ll_title_02:
                appBarMainBinding.img01.setSelected(false);
                appBarMainBinding.img02.setSelected(true);
                appBarMainBinding.img03.setSelected(false);
                appBarMainBinding.img04.setSelected(false);
                if (null == myLiveListFragment) {
                    myLiveListFragment = BaseFragment.newInstance(MyLiveListFragment.class, new Bundle());
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.container, myLiveListFragment).commitAllowingStateLoss();
                appBarMainBinding.llTitle01.setSelected(false);
                appBarMainBinding.llTitle02.setSelected(true);
                appBarMainBinding.llTitle03.setSelected(false);
                appBarMainBinding.llTitle04.setSelected(false);
                break;
            case R.id.ll_title_03:
                appBarMainBinding.img01.setSelected(false);
                appBarMainBinding.img02.setSelected(false);
                appBarMainBinding.img03.setSelected(true);
                appBarMainBinding.img04.setSelected(false);
                if (null == courseChoiceFragment) {
                    courseChoiceFragment = CourseChoiceFragment.newInstance();
                }
                // A fresh Bundle is set on every selection, so the fragment always receives the
                // latest linkValue stored by onEvent.
                Bundle bundle = new Bundle();
                bundle.putString("linkValue", linkValue);
                courseChoiceFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, courseChoiceFragment).commitAllowingStateLoss();
                appBarMainBinding.llTitle01.setSelected(false);
                appBarMainBinding.llTitle02.setSelected(false);
                appBarMainBinding.llTitle03.setSelected(true);
                appBarMainBinding.llTitle04.setSelected(false);
                break;
            case R.id.ll_title_04:
                // The profile tab opens only for a logged-in user; otherwise the selection states
                // stay as they were and LoginActivity is opened instead.
                boolean isLogined = isLogined();
                if (isLogined) {
                    appBarMainBinding.img01.setSelected(false);
                    appBarMainBinding.img02.setSelected(false);
                    appBarMainBinding.img03.setSelected(false);
                    appBarMainBinding.img04.setSelected(true);
                    if (null == myFragment) {
                        myFragment = MyFragment.newInstance();
                    }
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, myFragment).commitAllowingStateLoss();
                    appBarMainBinding.llTitle01.setSelected(false);
                    appBarMainBinding.llTitle02.setSelected(false);
                    appBarMainBinding.llTitle03.setSelected(false);
                    appBarMainBinding.llTitle04.setSelected(true);

                } else {
                    redirect(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The first press sets isExiting for 1000 ms and shows the exit hint; a second press
        // within that window finishes the activity. For example, presses at 0 ms and 600 ms exit,
        // while presses at 0 ms and 1500 ms just show the hint twice.
        if (!isExiting) {
            isExiting = true;
            handler.postDelayed(() -> isExiting = false, 1000);
            showToast(getString(R.string.message_exit_app_alert));
        } else {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onCompleted(String key, JsonObject result) {
        Log.d(TAG, "onCompleted: ");
    }

    @Override
    public void onCompleted(String key, JsonArray result) {
        Log.d(TAG, "onCompleted: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the activity is destroyed while playback continues, it reports the saved audio
        // progress, the same way the background transition does.
        if (StarrySky.with().isPlaying()) {
            Object object = PrfUtils.readObject("MiniAudioEvent");
            if (object != null) {
                MiniAudioEvent miniAudioEvent = (MiniAudioEvent) object;
                audioUpdateStudyProgress(miniAudioEvent);
            }
        }
    }

    /**
     * Started-minus-stopped count kept by the lifecycle callbacks registered in onCreate; zero
     * means nothing they observe is visible.
     */
    public int count = 0;

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Each focus change stores the container's vertical offset in the window under MainTab. For
     * example, a container that starts 200 px below the window top stores 200.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int[] location = new int[2];
        appBarMainBinding.llContainer.getLocationInWindow(location);
        Log.e("TAG_LOCATION2222", location[1] + "\n" + "top=" + appBarMainBinding.llContainer.getTop() + "\n" + "Bottom=" + appBarMainBinding.llContainer.getBottom());
        PrfUtils.saveIntParams("MainTab", location[1]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 1000 are forwarded to the home fragment; all
        // other results end here.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                fragmentHome.onActivityResult(requestCode, resultCode, data);
            }
        }


    }
}
