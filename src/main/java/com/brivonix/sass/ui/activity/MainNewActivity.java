/*
 * Hosts the app's five-tab home screen: a ViewPager2 whose pages come from fragmentList and a
 * bottom TabLayout that drives it. onCreate registers the shared result launcher first, then
 * builds the pager, schedules the update check and shows the startup prompts. Launches for
 * sharing, login and deep links all go through that one launcher. When any launched screen returns
 * RESULT_OK, the pager is rebuilt and a tab is chosen. The company type and multi-company flag
 * stored in PrfUtils decide which fragment fills the second slot and which tab opens after a
 * return. The same flags decide whether the company list is fetched again.
 */
package com.brivonix.sass.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.base.BaseTabLayoutMediator;
import com.brivonix.sass.databinding.UiMainNewBinding;
import com.brivonix.sass.dialog.AgreementDialogFragment;
import com.brivonix.sass.dialog.CompanyHintDialog;
import com.brivonix.sass.dialog.PopAdDialog;
import com.brivonix.sass.entry.CompanyBean;
import com.brivonix.sass.entry.CompanyList;
import com.brivonix.sass.entry.PopAd;
import com.brivonix.sass.entry.PopAdDate;
import com.brivonix.sass.entry.UserInfo;
import com.brivonix.sass.event.CourseCategoryEvent;
import com.brivonix.sass.event.LoginOutEvent;
import com.brivonix.sass.event.LoginSucessEvent;
import com.brivonix.sass.filedownloader.util.FileDownloadUtils;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.manager.AccountManager;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.fragment.FragmentVipCompanyHome;
import com.brivonix.sass.ui.fragment.FragmentVipUserHome;
import com.brivonix.sass.ui.fragment.HomeNewFragment;
import com.brivonix.sass.ui.fragment.MainTabUtilsFragment;
import com.brivonix.sass.ui.fragment.MainTabZHYTFragment;
import com.brivonix.sass.ui.fragment.MeFragment;
import com.brivonix.sass.utils.ActivityUtils;
import com.brivonix.sass.utils.AppShortCutUtil;
import com.brivonix.sass.utils.AppUtils;
import com.brivonix.sass.utils.FileUtils;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPermission;
import com.lzx.starrysky.StarrySky;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.utils.OkGoUpdateHttpUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the single owner of the main pager. Fragments and other screens steer it through the
 * public reset, refresh and tab-bar methods, and through onEvent.
 */
public class MainNewActivity extends BaseActivity implements View.OnClickListener, ResponseCallback,
        AgreementDialogFragment.CloseDialogFragment {
    /**
     * Request code that onRequestPermissionsResult checks before it logs the outcome of a runtime
     * permission request.
     */
    private static final int REQUEST_PERMISSION = 200;
    public final static long MIN_TIME = 3000;
    public final static int MIN_DISTANCE = 10;
    AccountManager accountManager;

    UiMainNewBinding appBarMainBinding;
    /**
     * Exposes the launcher so that fragments can start screens whose RESULT_OK returns to this
     * activity's result callback.
     */
    public  ActivityResultLauncher<Intent> getActivityResultLauncher(){
        return intentActivity;
    }
    /**
     * Assigned in onCreate before the activity starts, as the Activity Result API requires.
     * Anything that calls launch on it, such as shareStartActivity, must therefore run after that
     * assignment.
     */
    ActivityResultLauncher<Intent> intentActivity;
    /**
     * Backs ViewAdapter. It is cleared and refilled with exactly five fragments on each
     * initViewPager call, so its indices match the tab positions.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    HomeNewFragment homeNewFragment;
    FragmentVipUserHome fragmentVipUserHome;
    FragmentVipCompanyHome fragmentVipCompanyHome;
    private MainTabZHYTFragment mainTabZHYTFragment;
    MainTabUtilsFragment mainTabUtilsFragment;
    MeFragment meFragment;
    /**
     * Set on the first back press and reset by the handler after 1000 ms. A second press while it
     * is true finishes the activity.
     */
    private boolean isExiting;
    private Handler handler;
    private IWXAPI api;
    public int mCurrentItem;
    public int count = 0;
    /**
     * Receives the login-success event and rebuilds the pager on the tab index carried by the
     * event. The tab bar is not reset to 0 in this path.
     */
    @Subscriber
    public void onMessageEvent(LoginSucessEvent courseClickEvent) {
        int startPosition = courseClickEvent.getStartPosition();
        LogUtils.e("TAG_登录-登录成功-通知","startPosition="+startPosition);
        initViewPager(startPosition);
    }

    /**
     * Initialization order matters here. The launcher is registered before setContentView and
     * before shareStartActivity, which may call launch during this same call.
     */
    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the app-shortcut count to zero each time the home screen is created.
        AppShortCutUtil.setCount(0,this );
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//非全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        LogUtils.e("TAG_JPush-协议","=="+PrfUtils.isPrivacy());
        // Push alias binding, StatService authorization and automatic event tracing are only
        // enabled once the privacy flag is true. Otherwise, statistics authorization is explicitly
        // set to false.
        if (PrfUtils.isPrivacy()){
            LogUtils.e("TAG_推送-JPush","绑定别名");
            PrfUtils.setJPushAlias();
            StatService.setAuthorizedState(this, true);//授权百度统计
            StatService.autoTrace(this,true,false);//开启自动打点
            // Tags this device with "common_audio" only for a logged-in user, with sequence number
            // 1.
            if (isLogined()){
                Set<String> set = new HashSet<>();
                set.add("common_audio");
                JPushInterface.setTags(this, 1, set);// Set tag
            }
        }else {
            //开始统计之后，通过如下接口取消统计
            StatService.setAuthorizedState(this, false);
        }
        PrfUtils.userLogStart();
        // Runs whenever a launched screen finishes. Only RESULT_OK rebuilds the pager and picks a
        // tab; other result codes are only logged.
        intentActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        LogUtils.e("TAG_返回-Main","resultCode="+resultCode);
                        Intent intent = result.getData();
                        // Screens that return RESULT_OK are expected to set a result Intent,
                        // because its extras are read here.
                        if (resultCode == Activity.RESULT_OK) {
                            // 在这里，可以使用result.getData()来获取 Intent返回到主页，
                            // 子页面添加setResult(RESULT_OK, intent);
                            String shareType = intent.getStringExtra("shareType");
                            boolean isOpenNotifyMessaged = intent.getBooleanExtra("isOpenNotifyMessaged",false);
                            initViewPager();
                            LogUtils.e("TAG_返回-Main","shareType="+shareType+"；isOpenNotifyMessaged="+isOpenNotifyMessaged
                                    +"；企业个数="+PrfUtils.isMultCompany());
                            // Tab 0 is chosen unless the return came from a share or notification,
                            // the user is logged in and the multi-company flag is set. Example:
                            // shareType "classDetail", logged in and multi-company lands on tab 1;
                            // the same return with a single company lands on tab 0.
                            if ((TextUtils.isEmpty(shareType) && !isOpenNotifyMessaged)
                                    || !isLogined() || !PrfUtils.isMultCompany()){
                                appBarMainBinding.tabMain.getTabAt(0).select();
                            }else{
                                appBarMainBinding.tabMain.getTabAt(1).select();
                            }
                            // When the returned Intent has isPlay set, the latest course record is
                            // fetched after a 2500 ms delay.
                            if (intent.getBooleanExtra("isPlay", false)) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getLatestUserCourseRecord();
                                    }
                                }, 2500);
                            }
                        }
                    }
                });
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init();
        accountManager = (AccountManager) getManager(AccountManager.class);
        appBarMainBinding = UiMainNewBinding.inflate(getLayoutInflater());
        View view = appBarMainBinding.getRoot();
        setContentView(view);
        setResponseCallback(this);
        setStatusBarDarkMode();
        // Starts crash reporting with the application context and tags reports with the device
        // model.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        CrashReport.setDeviceModel(this, Build.MODEL);
        // Builds the five pages with tab 0 selected. This must come after setContentView, because
        // it uses the binding's pager and tab views.
        initViewPager();
        handler = new Handler();
        // Defers the update check by 3000 ms, so it does not compete with the first layout and the
        // startup dialogs.
        new Handler().postDelayed(new Runnable() {
                    public void run() {
                        checkUpdate();
                    }
                },
                3000);
        // Handles a share or deep-link Intent that opened the activity. The launcher is already
        // registered at this point.
        shareStartActivity();
        // Shows the policy dialog until the agreement flag is stored as true.
        if (!PrfUtils.getAgreementFlag()) {
            initAgreementDialog();
        }
        // Asks for notification permission only when notifications are currently disabled for the
        // app.
        if (!NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()){
            notificationDialog();
        }
        doUpload();
        //悬浮窗
        if (!PrfUtils.isRefuseWin()){
            // Offers the overlay-permission prompt only while the refuse flag is false. The prompt
            // itself sets that flag on either button.
            openCanDrawOverlays();
        }
        LogUtils.e("TAG_首页","DeptId="+PrfUtils.getDeptId());
        // Fetches the company list only for a logged-in user not yet marked as belonging to
        // several companies. Once the flag is set, later launches skip the request.
        if (isLogined() && !PrfUtils.isMultCompany()){
            getCompanyList();
        }
    }

    /**
     * Fetches the user's companies with the saved token. More than one company sets the
     * multi-company flag, shows the company hint popup, stores the first company and rebuilds the
     * pager.
     */
    private void getCompanyList() {
        ((GetRequest)EasyHttp.get("companyList")
                .headers("Authorization", PrfUtils.getToken()))
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        CompanyBean companyBean = new Gson().fromJson(s, CompanyBean.class);
                        List<CompanyList> companyList = companyBean.getCompanyList();
                        LogUtils.e("TAG_企业列表","=="+companyList.toString());
                        // Example: a list of 2 companies sets the flag true and stores index 0 as
                        // the current company. A list of 1 company (or 0) sets the flag false and
                        // leaves the stored company unchanged.
                        if (companyList.size()>1){
                            PrfUtils.setMultCompanyBool(true);
                            apptApplyDialog();
                            PrfUtils.setCompanyInfo(companyList.get(0));
                            // The pager is rebuilt because the second tab's fragment depends on
                            // the company type that was just stored.
                            initViewPager();
                        }else{
                            PrfUtils.setMultCompanyBool(false);
                        }
                    }
                });
    }

    /**
     * The company hint popup can be closed neither by the back key nor by touching outside, so
     * only its own controls dismiss it.
     */
    private void apptApplyDialog() {
        coursePopupView = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CompanyHintDialog(this));
        coursePopupView.show();
    }
    /**
     * Shows nothing when hasPermission() returns true. Otherwise a confirm popup is shown, and
     * both confirm and cancel set the refuse flag, so onCreate does not offer the prompt again.
     */
    private void openCanDrawOverlays() {
        if (!hasPermission()) {
            new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asConfirm("温馨提示", "部分功能需要对悬浮窗权限进行授权，是否去开启？",new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            PrfUtils.setRefuseWin(true);
                            // The granted callback does nothing; denial only shows a toast.
                            XPopup.requestOverlayPermission(MainNewActivity.this, new XPermission.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                }
                                @Override
                                public void onDenied() {
                                    showToast("权限拒绝需要申请悬浮窗权限！");
                                }
                            });
                        }
                    }, () -> PrfUtils.setRefuseWin(true))
                    .show();
        }
    }
    /**
     * Each file found directly under the "dwlog" folder of the first external media directory is
     * passed to FileUtils.doUpload, together with a value derived from the current time.
     */
    private void doUpload() {
        File file = App.getInstance().getExternalMediaDirs()[0];
        LogUtils.e("TAG_错误日志路径", "file=" + file + "/dwlog/");
        File file1 = new File(App.getInstance().getExternalMediaDirs()[0] + "/dwlog/");
        // A missing folder, a non-directory or an empty listing results in no upload calls.
        if (file1.exists() && file1.isDirectory()) {
            File[] files = file1.listFiles();
            if (files != null && files.length > 0) {
                for (File file2 : files) {
                    long millis = System.currentTimeMillis();
                    FileUtils.doUpload(millis * 1000, file2.getPath());
                }
            }
        }
    }
    /**
     * Requests POST_NOTIFICATIONS through XXPermissions. Any exception thrown while building or
     * sending the request is caught and printed, so the caller is never interrupted.
     */
    public void isCheckNotifications() {
        try {
            XXPermissions.with(this)
                    .permission("android.permission.POST_NOTIFICATIONS")//适配安卓13
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only some of the requested permissions were
                            // granted, and a toast reports the partial grant.
                            if (!all) {
                                ToastUtil.showToast("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial opens the app's permission settings page, because
                            // the system will no longer show the request dialog.
                            if (never) {
                                ToastUtil.showToast("被永久拒绝授权，请手动授予权限");
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(MainNewActivity.this, permissions);
                            } else {
                                ToastUtil.showToast("获取权限失败");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the confirm button starts the permission request; dismissing the popup does nothing
     * more.
     */
    private void notificationDialog() {
        new XPopup.Builder(this)
                .asConfirm("温馨提示", "通知权限未开启，是否打开通知权限？",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                isCheckNotifications();
                            }
                        })
                .show();
    }
    //判断当前启动是全新还是按分享打开了特定位置新启动
    private void shareStartActivity() {
        // Reads the share type and target id from the current Intent. onNewIntent replaces that
        // Intent first, so these are the latest extras.
        String shareType = getIntent().getStringExtra("shareType");
        // A missing id defaults to -1 and is still forwarded to the target screen.
        int jumpValue = getIntent().getIntExtra("jumpValue", -1);//分享的单个-产品/课程/直播
        // A normal launch (empty share type) only fetches the unApplyTime config for a logged-in
        // user and saves the returned string; no screen is opened.
        if (TextUtils.isEmpty(shareType)) {
            if (isLogined()){
                GetRequest getRequest = EasyHttp.get("selectConfig?key=unApplyTime")
                        .baseUrl("https://service.example/api/hxt/appt/")
                        .headers("Authorization", PrfUtils.getToken());
                getRequest.execute(String.class).subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        super.onSuccess(s, msg);
                        PrfUtils.setUnApplyTime(s);
                    }
                });
            }
            return;
        }else if ("voiceDetail".equals(shareType)) {
            // Each share type below opens its screen through the shared launcher, so a RESULT_OK
            // from that screen rebuilds the pager and picks a tab. An unmatched share type opens
            // nothing.
            Intent it = new Intent(this, PlayDetailActivity.class);//音频
            it.putExtra("shareType", shareType);
            // The audio screen receives the id as a String, whereas the course and live screens
            // below receive it as an int.
            it.putExtra("recordId", String.valueOf(jumpValue));
            intentActivity.launch(it);
        }
        else if ("parcel".equals(shareType)) {
            Intent it = new Intent(this, ZTShopActivity.class);//直通套餐/电子产品
            it.putExtra("ClazzAction", "com.brivonix.sass.ui.activity.ZTShopActivity");
            it.putExtra("shareType", shareType);
            it.putExtra("jumpValue", jumpValue);
            intentActivity.launch(it);
        }
        else if ("materialDetail".equals(shareType)) {
            Intent it = new Intent(this, ProFileListActivity.class);//资料
            it.putExtra("ClazzAction", "com.brivonix.sass.ui.activity.ProFileListActivity");
            it.putExtra("shareType", shareType);
            it.putExtra("jumpValue", jumpValue);
            intentActivity.launch(it);
        }
        else if ("classDetail".equals(shareType)) {
            Intent it = new Intent(this, VodPlayerNewActivity.class);//录播
            it.putExtra("recordId", jumpValue);
            // The course and live screens also receive the static Constants.deptId along with the
            // share type.
            it.putExtra("deptId",Constants.deptId);
            it.putExtra("shareType",shareType);
            intentActivity.launch(it);
        }
        else if ("liveDetail".equals(shareType)) {
            Intent it = new Intent(this, LivePlayerNewActivity.class);//直播
            it.putExtra("infoId", jumpValue);
            it.putExtra("deptId",Constants.deptId);
            it.putExtra("shareType",shareType);
            intentActivity.launch(it);
        }
    }


    /**
     * 进入登录页
     *
     * @param startPosition 进入登录页的位置判断
     */
    public void startIntentActivity(int startPosition) {
        startIntentActivity(startPosition, 0);
    }

    /**
     * Opens the login screen through the launcher and passes both the page index to return to and
     * the inner tab index.
     */
    public void startIntentActivity(int startPosition, int tabLayoutPosition) {
        Intent it = new Intent(this, LoginActivity.class);
        it.putExtra("startPosition", startPosition);
        it.putExtra("tabStartPosition", tabLayoutPosition);
        intentActivity.launch(it);
    }

    BasePopupView coursePopupView = null;
    /**
     * The popup is built once from the first ad and permission it receives. Later calls reuse that
     * same view and only show it again if it is currently dismissed.
     */
    private void popAdDialog(PopAd mData, int permission) {
        if (popAdPopupView == null) {
            popAdPopupView = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PopAdDialog(this, mData, permission));
        }
        if (popAdPopupView.isDismiss()) {
            popAdPopupView.show();
        }
    }

    BasePopupView popAdPopupView = null;
    String  linkValue;
    /**
     * 广告
     */
    private void initAd() {
        // Requests ad slot 14, sending the token and the stored top department and department ids
        // as headers.
        GetRequest getRequest = EasyHttp.get("getPopAd/14")
                .baseUrl("https://service.example/api/hxt/")
                .headers("Authorization", PrfUtils.getToken()).
                headers("TopDeptId", PrfUtils.getTopDeptId()+"").
                headers("DeptId", PrfUtils.getDeptId()+"");
        getRequest.execute(String.class).subscribe(new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                super.onSuccess(s, msg);
                PopAdDate popAdDate = gson.fromJson(s, PopAdDate.class);
                int permission = popAdDate.getPermission();
                PopAd mData = popAdDate.getAd();
                // A response without an ad shows nothing. Any parsing or date failure inside the
                // try is caught, and the popup is skipped.
                if (mData != null){
                    try {
                        int timeLimit = mData.getTimeLimit();
                        String startTime = mData.getStartTime();
                        String overTime = mData.getOverTime();
                        boolean valInt1 =false;
                        long startStamp = StringUtils.dateToStampHMS(startTime);
                        long overStamp = StringUtils.dateToStampHMS(overTime);
                        long timeStamp = System.currentTimeMillis();
                        // Because && binds tighter than ||, timeLimit 1 always shows the ad; any
                        // other value needs the current time to fall within the start and over
                        // times, bounds included. Example: timeLimit 0 with the current time one
                        // second past the over time shows nothing.
                        if (timeLimit ==1 || timeStamp >= startStamp && timeStamp<=overStamp) {
                            valInt1 = true;
                        }
                        if (valInt1) {
                            //弹出广告
                            popAdDialog(mData, permission);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int errorNo, String errorMsg) {
                super.onError(errorNo, errorMsg);
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 政策声明
     */
    public void initAgreementDialog() {
        // Registers this activity as the close listener, so the dialog's close() call reaches the
        // close() method below.
        AgreementDialogFragment agreementDialogFragment = new AgreementDialogFragment();
        agreementDialogFragment.setCloseDialogFragment(this);
        agreementDialogFragment.show(getSupportFragmentManager(), "lose");
    }



    /**
     * 相关介绍一览
     */
    private void initViewPager() {
        initViewPager(0);
    }


    private void initViewPager(int startPosition){
        // Clearing the list first keeps it at five entries when the pager is rebuilt after login,
        // a returned screen or a company change.
        fragmentList.clear();
        // The inner tab index comes from the current Intent and is handed to whichever fragment
        // fills the second slot.
        int tabStartPosition = getIntent().getIntExtra("tabStartPosition", 0);
        homeNewFragment = HomeNewFragment.newInstance();
        fragmentList.add(homeNewFragment);
        // Company type 1 puts the user home fragment in slot 1; any other value puts the company
        // home fragment there. refreshCompany relies on the same test.
        if (PrfUtils.getCompanyType() == 1){
            fragmentVipUserHome = FragmentVipUserHome.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("tabStartPosition",tabStartPosition);
            fragmentVipUserHome.setArguments(bundle);
            fragmentList.add(fragmentVipUserHome);
        }else{
            fragmentVipCompanyHome = FragmentVipCompanyHome.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("tabStartPosition",tabStartPosition);
            fragmentVipCompanyHome.setArguments(bundle);
            fragmentList.add(fragmentVipCompanyHome);
        }
        mainTabZHYTFragment =MainTabZHYTFragment.newInstance();
        fragmentList.add(mainTabZHYTFragment);
        mainTabUtilsFragment = MainTabUtilsFragment.newInstance();
        fragmentList.add(mainTabUtilsFragment);
        meFragment= MeFragment.newInstance();
        fragmentList.add(meFragment);
        // A new adapter is created from the refilled list, so the pager drops its old pages and
        // asks for the new fragments.
        ViewAdapter viewAdapter = new ViewAdapter(getSupportFragmentManager(), getLifecycle());
        appBarMainBinding.viewpager.setAdapter(viewAdapter);
        // Swiping is disabled, so pages change only through tab selection or the setCurrentItem
        // calls in this class.
        appBarMainBinding.viewpager.setUserInputEnabled(false);
        appBarMainBinding.viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With a limit of 5, all five pages stay created once visited.
        appBarMainBinding.viewpager.setOffscreenPageLimit(5); //设置缓存的页面数量
        appBarMainBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        // Selecting a tab pauses any music playing through StarrySky, then jumps to the matching
        // page without a scroll animation.
        appBarMainBinding.tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                LogUtils.e("TAG_选择22","position="+position);
                StarrySky.with().pauseMusic();
                appBarMainBinding.viewpager.setCurrentItem(position, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The mediator creates one tab per adapter item. The empty configure callback leaves the
        // text and icons to resetTablayout.
        new BaseTabLayoutMediator(appBarMainBinding.tabMain, appBarMainBinding.viewpager,
                new BaseTabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                    }
                }).attach();
        // Must run after attach, because attach is what creates the tabs that resetTablayout reads
        // with getTabAt.
        resetTablayout();
        boolean isChange = getIntent().getBooleanExtra("changeCompany", false);
        String shareType = getIntent().getStringExtra("shareType");
        // The pop-up ad is requested only for a logged-in user when the Intent is neither a
        // company switch nor a share.
        if (isLogined() && !isChange && TextUtils.isEmpty(shareType)) {
            initAd();
        }
        // Selecting the tab also moves the pager, through the tab listener registered above.
        resetMainTab(startPosition);
    }

    /**
     * position must be an existing tab index, 0 to 4.
     */
    public void resetMainTab(int position) {
        LogUtils.e("TAG_选择","position="+position);
        appBarMainBinding.tabMain.getTabAt(position).select();
    }
    /**
     * Selects the given tab, then delegates with the type "-1", which that overload does not read.
     */
    public void resetViewPager(int position,int tabPosition) {
        LogUtils.e("TAG_选择333","position="+position);
        appBarMainBinding.tabMain.getTabAt(position).select();
        resetViewPager(position,tabPosition,"-1");
    }
    public void jumbLZTPosition() {
        appBarMainBinding.tabMain.getTabAt(1).select();
    }
    /**
     * Expects the home fragment to exist, which holds after the first initViewPager call.
     */
    public void refreshHome() {
        homeNewFragment.refreshHome();
    }
    //首页切换-
    public void resetViewPager(int position,int tabPosition,String type){
        // Only position 0 acts: inner tab 1, 2 or 3 opens HomeTop8NewActivity at index 0, 1 or 2.
        // Any other inner tab, or any other position, does nothing.
        if (position == 0){
            switch (tabPosition){
                case 1:
                    HomeTop8NewActivity.start(this,0);
                    break;
                case 2:
                    HomeTop8NewActivity.start(this,1);
                    break;
                case 3:
                    HomeTop8NewActivity.start(this,2);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Performs the same mapping as the String overload; selectPosition is not read.
     */
    public void resetViewPager(int position, int tabPosition, int selectPosition){
        if (position == 0){
            switch (tabPosition){
                case 1:
                    HomeTop8NewActivity.start(this,0);
                    break;
                case 2:
                    HomeTop8NewActivity.start(this,1);
                    break;
                case 3:
                    HomeTop8NewActivity.start(this,2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Posts a JSON request with client subtype 102, the current version name and the token. An
     * empty version string is sent when the app info is unavailable. The download target path
     * comes from FileDownloadUtils.
     */
    private void checkUpdate() {
        String saveRootPath = FileDownloadUtils.getSaveRootPath();
        String defaultSaveFilePath = FileDownloadUtils.getDefaultSaveFilePath(saveRootPath);
        AppUtils.AppInfo appInfo = AppUtils.getAppInfo(mApp);
        String versionCode = appInfo == null ? "" : appInfo.getVersionName();
        Map<String, String> param = new HashMap<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("subClientType", 102);
        jsonObject.addProperty("version", versionCode);
        String token = PrfUtils.getToken();
        jsonObject.addProperty("token", token);
        // The whole JSON object is sent as one form field named "request".
        param.put("request", new Gson().toJson(jsonObject));
        new UpdateAppManager
                .Builder()
                .setActivity(this)
                .setHttpManager(new OkGoUpdateHttpUtil())//必须设置，实现httpManager接口的对象
                .setUpdateUrl(Constants.checkNewVersion)//必须设置，更新地址
                .setPost(true)
                .setParams(param)
                .setTopPic(R.drawable.top4)
                .setTargetPath(defaultSaveFilePath)
                .Authorization(token)
                .dismissNotificationProgress()
                .build().checkNewApp(new UpdateCallback() {
            /**
             * 解析json,自定义协议
             *
             * @param json 服务器返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                UpdateAppBean updateAppBean = new UpdateAppBean();
                try {
                    // A response without a data object throws a JSONException, which this catch
                    // handles.
                    JSONObject dataJson = new JSONObject(json).getJSONObject("data");
                    // Fields are read with optString, so a missing key becomes an empty string
                    // rather than an error. A response without a data object throws before any
                    // setter runs, and an empty bean is returned.
                    updateAppBean
                            //（必须）是否更新Yes,No
                            .setUpdate(dataJson.optString("hasNewVersion"))
                            //（必须）新版本号，
                            .setNewVersion(dataJson.optString("version"))
                            //（必须）下载地址
                            .setApkFileUrl(dataJson.optString("url"))
                            //（必须）更新内容
                            .setUpdateLog(dataJson.optString("description"))
                            //大小，不设置不显示大小，可以不设置
                            .setTargetSize(dataJson.optString("fileSize"))

                            //是否强制更新，可以不设置
                            .setConstraint(dataJson.optString("force").equals("1"))

                            // 新apk文件的md5
                            .setNewMd5(dataJson.optString("new_md51"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return updateAppBean;
            }

            /**
             * 没有新版本
             */
            @Override
            protected void noNewApp(String error) {
            }

            @Override
            public void onBefore() {
                // The loading indicator is shown before the request and hidden in onAfter.
                showLoading();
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
        if (requestCode == REQUEST_PERMISSION) {
            // 如果请求被取消，则结果数组为空。
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("BusApp", " permission granted ");
            } else {
                Log.d("BusApp", " permission denied ");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onEvent(Object action) {
        LogUtils.e("TAG_通知","点击通知onEvent");
        // Receives callbacks from the response channel. A UserInfo is stored in the account
        // manager, and a logout clears it and returns the pager to page 0.
        if (action instanceof UserInfo) {        //登录成功之后，返回的登录数据
            //将登录成功后的数据存入内存中：目的保持Token以便下次接口调用.
            UserInfo userInfo = (UserInfo) action;
            accountManager.setUserInfo(userInfo);
        }
        else if (action instanceof LoginOutEvent) {
            accountManager.clearUserInfo();
            appBarMainBinding.viewpager.setCurrentItem(0);
        }
        else if (action instanceof CourseCategoryEvent) {
            CourseCategoryEvent courseClickEvent = (CourseCategoryEvent) action;
            // Keeps the category link value for later use, then shows page 2.
            linkValue = courseClickEvent.getLinkValue();
            appBarMainBinding.viewpager.setCurrentItem(2);
        }
        else if (action.equals("latestMore")) {        //首页调整到直通栏目.
            // Plain string actions are matched with equals: "latestMore" shows page 1, and the two
            // tab-bar actions show or hide the bottom bar.
            appBarMainBinding.viewpager.setCurrentItem(1);
        }
        else if (action.equals("showTabBarAction")) {//显示底部栏
            showTabBarAction();
        }
        else if (action.equals("hideTabBarAction")) {//隐藏底部栏
            hideTabBarAction();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Example: pressing back at t=0 shows the exit toast, and pressing again at t=0.5 s
        // finishes the activity. A second press at t=1.2 s only shows the toast again.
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
    public void onCompleted(String requestURI,JsonArray jsonArray) {
        Log.d(TAG, "onCompleted: ");
    }
    @Override
    public void onCompleted(String requestURI,JsonObject theResult) {
        Log.d(TAG, "onCompleted: ");
    }
    @Override
    public void ReloadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StarrySky.with().stopMusic();
        StarrySky.closeNotification();
    }
//用于监听获取当前主tab距顶部距离等信息。（防止不同手机宽高尺寸不一致或刘海屏等情况导致的错位）
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Saves the tab bar's vertical offset in the window under "MainTab", so other code can
        // read the real position on screens with different sizes or cutouts.
        int[] location = new int[2];
        appBarMainBinding.tabMain.getLocationInWindow(location);//tabLayout
        //location[0] 是tab居左的距离 location[1] 是tab居顶部的距离
        PrfUtils.saveIntParams("MainTab", location[1]);
    }
    /**
     * 加载ViewPager2适配器
     */
    private class ViewAdapter extends FragmentStateAdapter {

        public ViewAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance already created in initViewPager rather than building a new
            // one; position ranges over 0 to 4.
            return fragmentList.get(position);
        }
        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }
    /**
     * 主页底部条
     */
    private static int[] MAIN_TAB_TEXT = new int[]{R.string.tab_3, R.string.tab_1,
            R.string.tab_2,R.string.tab_4, R.string.tab_5};
    /**
     * Indexed by tab position together with MAIN_TAB_TEXT. Both arrays hold five entries, so more
     * than five fragments would go past their ends.
     */
    private static int[] MAIN_TAB_IMAGE = new int[]{R.drawable.icon_home_selector,
            R.drawable.icon_home_selector3,R.drawable.icon_home_selector2,
            R.drawable.icon_home_selector4, R.drawable.icon_my_selector};
    private void resetTablayout() {
        // The first loop sets plain tab text. The second loop then replaces each tab's content
        // with a custom view that carries the same text plus an icon.
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tabAt = appBarMainBinding.tabMain.getTabAt(i);
            tabAt.setText(MAIN_TAB_TEXT[i]);
        }
        for (int j = 0; j < appBarMainBinding.tabMain.getTabCount(); j++) {
            TabLayout.Tab tab = appBarMainBinding.tabMain.getTabAt(j);
            if (tab != null) {
                tab.setCustomView(getTabView(j));
            }
        }
    }

    public View getTabView(int position) {
        // Inflates the tab layout with a null parent, so its root layout parameters are not
        // applied until TabLayout adds the view.
        View tabView = LayoutInflater.from(this).inflate(R.layout.item_main_buttom_tab, null);
        TextView text1 = tabView.findViewById(R.id.tvTab);
        text1.setText(MAIN_TAB_TEXT[position]);
        ImageView imageView = tabView.findViewById(R.id.ivTab);
        imageView.setImageResource(MAIN_TAB_IMAGE[position]);
        ImageView ivAi = tabView.findViewById(R.id.ivAi);
        // The extra ivAi image is shown only on tab 3 and hidden on every other tab.
        if (position == 3) {
            ivAi.setVisibility(View.VISIBLE);
        } else {
            ivAi.setVisibility(View.GONE);
        }
        return tabView;
    }
    public void hideTabBarAction(){
        // The visibility change is posted to the tab view's queue, so it runs on the UI thread
        // after any pending layout, whatever thread called this.
        appBarMainBinding.tabMain.post(new Runnable() {
            @Override
            public void run() {
                appBarMainBinding.tabMain.setVisibility(View.GONE);
            }
        });
    }
    public void showTabBarAction(){
        appBarMainBinding.tabMain.post(new Runnable() {
            @Override
            public void run() {
                appBarMainBinding.tabMain.setVisibility(View.VISIBLE);
            }
        });
    }
    @Override
    public void close() {
        LogUtils.e("TAG_login","关闭保护协议");
    }

    public void refreshCompany(String className) {
        // Refreshes every loaded fragment except the one whose class name matches className, which
        // lets the calling fragment skip itself.
        if (homeNewFragment != null && !className.equals(homeNewFragment.getClass().getName())) {
            homeNewFragment.getLatestUserCourseRecord();
        }
        // The company fragment is refreshed only when the second slot holds it, meaning the
        // company type is not 1. It reruns its view, pager, listener, record and exam setup in
        // that order.
        if (PrfUtils.getCompanyType() != 1){
            if (fragmentVipCompanyHome != null
                    && !className.equals(fragmentVipCompanyHome.getClass().getName())) {
                fragmentVipCompanyHome.initView();
                fragmentVipCompanyHome.initViewPager();
                fragmentVipCompanyHome.initListener();
                fragmentVipCompanyHome.getLatestUserCourseRecord();
                fragmentVipCompanyHome.examStatus();
            }
        }
        if (mainTabZHYTFragment != null && !className.equals(mainTabZHYTFragment.getClass().getName())) {
            mainTabZHYTFragment.initTopUserInfo();
            mainTabZHYTFragment.getLatestUserCourseRecord();
        }
        if (mainTabUtilsFragment != null && !className.equals(mainTabUtilsFragment.getClass().getName())) {
            mainTabUtilsFragment.initView();
            mainTabUtilsFragment.initTopInfo();
            mainTabUtilsFragment.getLatestUserCourseRecord();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("TAG_选择","onNewIntent=");
        // Replaces the stored Intent before shareStartActivity runs, so that method and onResume
        // read the new extras instead of the launch extras.
        setIntent(intent);
        shareStartActivity();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.e("TAG_选择","onRestart=");
    }

    @Override
    protected void onResume() {
        super.onResume();
        StarrySky.openNotification();
        // Handles a notification tap once: it opens the matching target with the rich URL and
        // title, then removes the type extra so a later resume does not reopen it.
        String openNotifyMessageedType = getIntent().getStringExtra("openNotifyMessageedType");
        if (!TextUtils.isEmpty(openNotifyMessageedType)){
            ActivityUtils.openNotifyMessageed(this,
                    openNotifyMessageedType,
                    getIntent().getStringExtra("jpush_pri_rich_url"),
                    getIntent().getStringExtra("title"));
            getIntent().removeExtra("openNotifyMessageedType");
        }
        // Resumes push delivery when privacy consent is stored and JPushInterface reports push as
        // stopped.
        if (PrfUtils.isPrivacy()){
            LogUtils.e("TAG_推送-JPush","查看推送通道");
            if (JPushInterface.isPushStopped(this)){
                JPushInterface.resumePush(this);
            }
        }
    }
}
