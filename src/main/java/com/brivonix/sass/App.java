/*
 * Application subclass that sets up process-wide services in onCreate: file and console logging,
 * statistics, push (only when PrfUtils.isPrivacy() is true), a default crash handler, the greenDAO
 * session, StarrySky playback, EasyHttp and FileDownloader. It registers itself on the default
 * EventBus so that a later AgreementEvent can start the WeChat API, crash reporting and Ion
 * logging. The static instance, api and daoSession are null until onCreate or that event assigns
 * them, so their getters must not be relied on earlier. The global playback listener forwards
 * every stage to an optional FloatPlayStageListener. On a song switch it also writes
 * currentProgress into the previous song's head data.
 */
package com.brivonix.sass;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import com.baidu.mobstat.MtjConfig;
import com.baidu.mobstat.StatService;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.naming.ChangelessFileNameGenerator;
import com.brivonix.sass.event.AgreementEvent;
import com.brivonix.sass.filedownloader.util.FileDownloadHelper;
import com.brivonix.sass.green.BaseSQLiteOpenHelper;
import com.brivonix.sass.green.DaoMaster;
import com.brivonix.sass.green.DaoSession;
import com.brivonix.sass.ui.activity.TrampolineActivity;
import com.brivonix.sass.utils.LogInterceptor;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.UpdateStudyProgressUtils;
import com.koushikdutta.ion.Ion;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.lzx.starrysky.GlobalPlaybackStageListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySkyInstall;
import com.lzx.starrysky.manager.PlaybackStage;
import com.lzx.starrysky.notification.NotificationConfig;
import com.lzx.starrysky.notification.imageloader.GlideImageLoader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;

import java.io.File;
import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class App extends Application {
    private static final String TAG = "App";

    /**
     * Assigned at the start of onCreate; getInstance returns null before that.
     */
    private static App instance;
    /**
     * Stays null until onEvent handles an AgreementEvent, so getWXAPI callers must handle null.
     */
    private static IWXAPI api;

    /**
     * File name handed to BaseSQLiteOpenHelper in initGreenDao.
     */
    private static final String DB_NAME = "hxt_search_flow.db";
    /**
     * Set once by initGreenDao during onCreate; getDaoSession returns null before that.
     */
    public static DaoSession daoSession;

    //防抖动
    public long mLastClickTime;
    /**
     * The value -1 marks an unset position.
     */
    public long curPosition = -1;
    /**
     * Public and written from outside this class. The SWITCH handler copies it into the previous
     * song only when it is above 0, so the default -1 leaves that song unchanged.
     */
    public long currentProgress = -1;
    public long updateTime = 0;

    public static App getInstance() {
        return instance;
    }

    public static IWXAPI getWXAPI() {
        return api;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup because initEasyHttp reads the version through
        // getInstance().
        instance = this;

        initLog();//日志 log初始化

        // The authorized state set below depends on the privacy flag, but the statistics SDK
        // itself is always initialized here.
        StatService.init(this, "YOUR_BAIDU_STAT_APP_KEY", "appChannel");//百度统计初始化
        StatService.setFeedTrack(MtjConfig.FeedTrackStrategy.TRACK_ALL);//开启推荐页入口以及API自动追踪功能
        StatService.setDebugOn(true);//输出组件调试信息

        if (PrfUtils.isPrivacy()) {
            // The collection limits are passed to JPushInterface before init is called on it.
            JPushCollectControl.Builder builder = new JPushCollectControl.Builder();
            builder.mac(false);             //不采集MAC地址
            builder.ssid(false);            //不采集SSID
            builder.bssid(false);           //不采集BSSID
            builder.wifi(false);            //不采集WiFi信息
            JPushInterface.setCollectControl(this, builder.build());

            JPushInterface.setDebugMode(true); // 设置开启日志, 发布时请关闭日志
            JPushInterface.init(this); // 初始化极光推送

            // 百度统计授权
            StatService.setAuthorizedState(this, true);
            StatService.autoTrace(this);
        } else {
            StatService.setAuthorizedState(this, false);
        }

        FileDownloadHelper.holdContext(this);
        // Replaces the default uncaught exception handler for every thread in the process.
        Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler());
        // Registration makes onEvent receive objects posted to the default bus; it is never
        // unregistered here.
        EventBus.getDefault().register(this);//event全局注册
        // Opens or creates the database synchronously on the main thread; it must finish before
        // anything calls getDaoSession.
        initGreenDao();//greenDao 初始化

        // Notification taps open TrampolineActivity with a bundle carrying a title and the class
        // name to continue to; the pending-intent mode is 0 for every package.
        NotificationConfig config = NotificationConfig.create(builder -> {
            builder.targetClass(packageName -> TrampolineActivity.class.getName());
            builder.targetClassBundle(packageName -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", "通知栏");
                bundle.putString("targetClass", "com.brivonix.sass.record.PlayDetailActivity");
                return bundle;
            });
            builder.pendingIntentMode(packageName -> 0);
            return builder;
        });

        StarrySkyInstall.init(this)//starrySky初始化
                .startForegroundByWorkManager(true)
                .setOpenCache(true)
                .setAutoManagerFocus(false)
                .setCacheMaxBytes(1024 * 1024 * 1024)//1GB
                .setImageLoader(new GlideImageLoader())
                .setNotificationType(1)
                .setNotificationSwitch(true)
                .setNotificationConfig(config)
                .setGlobalPlaybackStageListener(new GlobalPlaybackStageListener() {
                    @Override
                    public void onPlaybackStageChange(PlaybackStage stage) {
                        // The float listener is optional and stays null until setPlayStageListener
                        // is called.
                        if (App.this.playStageListener != null) {
                            playStageListener.onFloatPlaybackStageChange(stage);
                        }

                        switch (stage.getStage()) {

                            case "SWITCH":
                                //切换歌曲的时候更新听课进度
                                SongInfo lastSongInfo = stage.getLastSongInfo();
                                // Example: the old head data holds currentProgress "120" and
                                // App.currentProgress is 300. The head data then gets "300", and
                                // "120" is passed below as the earlier value.
                                if (null != lastSongInfo && App.this.currentProgress > 0) {
                                    HashMap headData = lastSongInfo.getHeadData();
                                    // The old value is read before the put below overwrites it,
                                    // because the update call needs both.
                                    String currentTime1 = (String) headData.get("currentProgress");
                                    headData.put("currentProgress",currentProgress+"");
                                    LogUtils.e("TAG_听见真知-APP-id","songId="+lastSongInfo.getSongId()+"；进度="+App.this.currentProgress);
                                    lastSongInfo.setHeadData(headData);

                                    HashMap<String, String> headData1 = lastSongInfo.getHeadData();
                                    // Only recordType "1" sends a study-progress update; any other
                                    // type only keeps the new progress in its head data.
                                    if("1".equals(headData1.get("recordType"))){//录播课
                                        UpdateStudyProgressUtils.switchUpdateStudyProgress(lastSongInfo,currentTime1);
                                    }else if("3".equals(headData1.get("recordType"))){//回放
                                    }
                                }
                                break;
                        }
                    }
                })
                .apply();

        // Must run after instance is assigned, because it calls getInstance().getVersionName().
        initEasyHttp();

        FileDownloadHelper.holdContext(this);
        LogUtils.e("TAG_下载","存储地址="+ApiConfig.LOCAL_DOWN_PATH);

        // 如果你的网络库使用okHttp，可以使用FileDownloadOkHttpConnection.Creator替换FileDownloadUrlConnection.Creator
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000) // set connection timeout.
                        .readTimeout(15_000) // set read timeout.
                ))
                .commit();

    }

    private void initLog() {
        // Logs go to a "log" folder under the first external media directory.
        File logRootPath = new File(getExternalMediaDirs()[0], "log");
        File[] logs = logRootPath.listFiles();
        // listFiles returns null when the folder is missing, and the loop is then skipped.
        // Otherwise every existing file is deleted, so only this launch's log remains.
        if (logs != null) {
            for (File log : logs) {
                log.delete();
            }
        }
        long time = System.currentTimeMillis();
        // The name follows the pattern log_yyyy-MM-dd-HH-mm-ss.log and takes the launch time.
        String logName = "log_" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(time) + ".log";
        Printer filePrinter = new FilePrinter.Builder(logRootPath.getPath())
                .fileNameGenerator(new ChangelessFileNameGenerator(logName))
                .build();
        XLog.init(filePrinter);
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false) // (Optional) Whether to show thread info or not. Default true
                .methodCount(0) // (Optional) How many method line to show. Default 2
                .methodOffset(7) // (Optional) Hides internal method calls up to offset. Default 5
                .tag("http_请求") // (Optional) Global tag for every log. Default PRETTY_LOGGER
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    private void initEasyHttp() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("DeviceType", "android");
        headers.put("VersionCode", getInstance().getVersionName());

        EasyHttp.init(this);//默认初始化

        // Relative request paths are resolved against this base URL.
        String base_url = "https://saas.example/api/hxt/";
        EasyHttp.getInstance()
                .setBaseUrl(base_url)
                .debug("EasyHttp", true)
                .setReadTimeOut(30 * 1000)//全局的读取超时时间
                .setWriteTimeOut(6 * 1000)//全局的写入超时时间
                .setConnectTimeout(6 * 1000)//全局的连接超时时间
                .setRetryCount(0)//网络不好时不自动重试
                .setRetryDelay(500)//每次延时500ms重试
                .setRetryIncreaseDelay(500)//每次延时叠加500ms
                .setCacheMode(CacheMode.NO_CACHE)       //全局缓存模式
                .setCacheTime(-1L)      //缓存默认过期时间
                .setCacheDiskConverter(new SerializableDiskConverter())//默认缓存使用序列化转化
                .setCacheMaxSize(100 * 1024 * 1024)    //缓存最大大小为100M
                .setCacheVersion(1);    //缓存版本为1

        // The log interceptor is added after the global settings above.
        EasyHttp.getInstance().addInterceptor(new LogInterceptor());//日志拦截器

    }

    /**
     * Receives every object posted to the default EventBus; only AgreementEvent acts. Each such
     * event repeats these calls and replaces api.
     */
    @Subscriber
    public void onEvent(Object object) {
        if (object instanceof AgreementEvent) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            // Uses BuglyConstans.APPID; the last argument is false.
            CrashReport.initCrashReport(this, BuglyConstans.APPID, false);
            Ion.getDefault(this).configure().setLogging("ZSW", Log.DEBUG);
            initHa();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private void initHa() {
    }

    /**
     * Holds at most one listener, each call replaces it, and passing null removes it.
     */
    FloatPlayStageListener playStageListener;
    public void setPlayStageListener(FloatPlayStageListener playStageListener) {
        this.playStageListener = playStageListener;
    }

    /**
     * 判断是否开启debug模式
     */
    public static boolean isDebug() {
        // Before onCreate, instance is null, so the NullPointerException is caught and false is
        // returned.
        boolean debug = false;
        try {
            ApplicationInfo info = instance.getApplicationInfo();
            // True when the FLAG_DEBUGGABLE bit is set in the application's flags.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return debug;
    }

    /**
     * 初始化greenDao
     */
    private void initGreenDao() {
        // Passes a null cursor factory, so the default cursors are used.
        BaseSQLiteOpenHelper openHelper = new BaseSQLiteOpenHelper(this, DB_NAME, null);
        SQLiteDatabase database = openHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(database);
        daoSession = mDaoMaster.newSession();
    }

    /**
     * 数据库对象
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Returns versionCode, -1 when the package info is null, and 0 when the lookup throws.
     */
    public int getVersionCode() {
        try {
            PackageInfo packageInfo = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0);
            if (packageInfo != null) {
                return packageInfo.versionCode;
            }
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Falls back to "1.0.0" when the package info is null or the lookup throws.
     */
    public String getVersionName() {
        try {
            PackageInfo packageInfo = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0);
            if (packageInfo != null) {
                return packageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "1.0.0";
    }
}
