/*
 * Plays a recorded course's videos in a player above a four-tab pager, and stops lessons at their
 * trial limits for users who have not bought the course. Course data reaches the activity through
 * hideBottomBar, which stores the course and its current lesson; switchVideoSource then picks the
 * best available URL and sets up the player. Player callbacks drive a study timer: starting
 * playback sets startTime and schedules a report one minute later, and pauses, seeks, completion
 * and errors send the elapsed time to lastProgress, which posts it and adds it to thisPlayTime. A
 * bound PlayerService keeps playback going when the activity pauses in the middle of a video.
 * Leaving a bought, unrated course after at least 600 seconds of study shows a rating dialog
 * before finish unbinds the service and returns the last position.
 */
package com.brivonix.sass.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.adapter.TabPagerAdapter;
import com.brivonix.sass.databinding.ActivityVodPlayerNewBinding;
import com.brivonix.sass.dialog.CourseScoreDialog;
import com.brivonix.sass.entry.Content;
import com.brivonix.sass.entry.CourseIntroduceInfo;
import com.brivonix.sass.entry.RecordContentsFileInfo;
import com.brivonix.sass.entry.Video;
import com.brivonix.sass.gsy.LandLayoutVideo;
import com.brivonix.sass.gsy.PlayerService;
import com.brivonix.sass.gsy.VideoPlayStatusListener;
import com.brivonix.sass.ui.fragment.BaseHxtFragment;
import com.brivonix.sass.ui.fragment.CourseIntroFragment;
import com.brivonix.sass.ui.fragment.CoursePPTFragmentRecycle;
import com.brivonix.sass.ui.fragment.CoursePlayerFragment;
import com.brivonix.sass.ui.fragment.RelevantRLFragment;
import com.brivonix.sass.utils.ActivityUtils;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzx.starrysky.StarrySky;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONObject;

public class VodPlayerNewActivity extends VideoPlayerBaseActivity implements View.OnClickListener {
    public ActivityVodPlayerNewBinding binding;
    OrientationUtils orientationUtils;
    int recordId;
    /**
     * -1 marks "not set yet": in the DialogForDetails path initConfigs reads the top dept id from
     * preferences only while deptId still holds this value.
     */
    int deptId = -1;
    /**
     * Tab titles; setPage builds one fragment for each title using mFragments at the same index,
     * so both arrays must stay the same length and order.
     */
    private final String[] mTitles = {"介绍", "目录", "讲义", "相关"};
    String title = "";

    /**
     * The typed getters further down find these fragments with instanceof and take the first
     * match, so each class should appear only once.
     */
    private final Class[] mFragments = {CourseIntroFragment.class,
            CoursePlayerFragment.class, CoursePPTFragmentRecycle.class,
            RelevantRLFragment.class};
    List<Fragment> mFragmentList;
    TabPagerAdapter tabPagerAdapter;
    int currentPagePostion;
    /**
     * Read from the launch bundle. When true, deptId comes from preferences instead of the bundle,
     * and the flag is passed to every fragment.
     */
    boolean dialogForDetails;

    //服务 相关
    private PlayerService playerService;
    /**
     * Set by the connection callback and cleared in finish before unbinding. onPause, finish,
     * startTimer and pauseTimer check it before they touch playerService.
     */
    private boolean isBound = false;
    /**
     * Set when the user leaves through the back arrow or the back key. onPause runs while the
     * activity finishes, and this flag makes it pause the video instead of handing it to the
     * background service.
     */
    private boolean isFinish = false;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only for the binder type that PlayerService.LocalBinder declares. The
            // service reference is kept for background playback and notification updates.
            PlayerService.LocalBinder binder = (PlayerService.LocalBinder) service;
            playerService = binder.getService();
            isBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared and the old playerService reference stays, but every use in
            // this class checks isBound first.
            isBound = false;
        }
    };


    CourseIntroduceInfo courseIntroduceInfo;
    /**
     * Set by hideBottomBar, switchVideoSource(Content, boolean), getPreviewPlayContent and
     * updateContent. The trial checks and every progress report read it.
     */
    public Content courseLesson; // 当前播放的课
    String currentPlayTitle;
    /**
     * Makes logVideo run once per activity instance, on the first start callback, even if playback
     * restarts or the lesson changes.
     */
    boolean isLogVideo = false;
    private VideoPlayStatusListener videoPlayStatusListener = new VideoPlayStatusListener() {

        @Override
        public void onStartPlay(String url, Object... objects) {
            LogUtils.e("TAG_播放", "onStartPlay=");
            // startTimer keeps an existing startTime, so repeated start callbacks do not throw
            // away the interval that is already running.
            startTimer();
            if (!isLogVideo) {
                isLogVideo = true;
                logVideo();
            }
        }

        @Override
        public void onStopPlay(String url, Object... objects) {
            LogUtils.e("TAG_播放", "onStopPlay");
            pauseTimer();
        }

        @Override
        public void onSeekbarStart(int progress) {
            LogUtils.e("TAG_播放", "onSeekbarStart=" + progress);
            pauseTimer();
        }

        @Override
        public void onSeekbarStop(int progress) {
            LogUtils.e("TAG_播放", "onSeekbarStop=" + progress);
            // After a seek the timer resumes only if the player reports that it is playing;
            // seeking while paused leaves startTime at 0, so no time is counted.
            if (binding.player.isPlayStateFast()) {
                startTimer();
            }
            // For a user without permission on a lesson with tryToLearn 1, dragging the seek bar
            // to the end (progress 100) stops playback and shows the purchase prompt.
            if (courseIntroduceInfo.getPermission() == 0 && courseLesson != null) {
                if (courseLesson.getTryToLearn() == 1 && progress >= 100) { //试看课程 会员课程
                    binding.player.onVideoPause();
                    pauseVideoPlay();
                }
            }
        }

        @Override
        public void onSeekbar(String url, Object... objects) {
            LogUtils.e("TAG_播放", "onSeekbar");
        }

        @Override
        public void onTouchScreenSeekStart(long position) {
            LogUtils.e("TAG_播放", "onTouchScreenSeekStart=" + position);
            pauseTimer();
        }

        @Override
        public void onTouchScreenSeekStop(long position) {
            LogUtils.e("TAG_播放", "onTouchScreenSeekStop=" + position);
            if (binding.player.isPlayStateFast()) {
                startTimer();
            }
        }

        @Override
        public void onAutoComplete(String url, Object... objects) {
            LogUtils.e("TAG_播放", "onAutoComplete");
            pauseTimer();
            // When a trial lesson (tryToLearn 1 or 2) reaches its natural end for a user without
            // permission, the purchase prompt is shown.
            if (courseIntroduceInfo.getPermission() == 0 && courseLesson != null) {
                if (courseLesson.getTryToLearn() == 1 || courseLesson.getTryToLearn() == 2) { //试看课程 会员课程
                    binding.player.onVideoPause();
                    pauseVideoPlay();
                }
            }
        }

        @Override
        public void onComplete(String url, Object... objects) {
            LogUtils.e("TAG_播放", "非正常播放完了url");
            pauseTimer();
        }

        @Override
        public void onPlayError(String url, Object... objects) {
            LogUtils.e("TAG_播放", "onPlayError");
            pauseTimer();
        }

        @Override
        public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean mTouchingProgressBar) {
            // Runs as playback advances. Values of tryToLearn other than 1 and 2 play with no
            // limit here.
            if (courseIntroduceInfo.getPermission() == 0 && courseLesson != null) {
                if (courseLesson.getTryToLearn() == 2) { //试看课程
                    // Example: currentTime 300200 ms passes the 300000 ms cap, so the player
                    // pauses and the prompt appears.
                    if (currentTime >= 300000) {//（大于等于5分钟时停止播放）
                        binding.player.onVideoPause();
                        pauseVideoPlay();
                    }
                } else if (courseLesson.getTryToLearn() == 1) { //试看课程
                    // This stops playback once the position is within one second of the end.
                    // Example: totalTime 600000 and currentTime 599100 give 600100 >= 600000, so
                    // the video pauses.
                    if (currentTime + 1000 >= totalTime) {//（大于等于最后一个点 停止播放）
                        binding.player.onVideoPause();
                        pauseVideoPlay();
                    }
                }
            }
        }
    };

    /*首次播放时上报播放量*/
    private void logVideo() {
        // Sends the course's recordId as a JSON body. On success the result is only logged, and
        // errors go to BaseCallBack's own handling.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("recordId", recordId);
        LogUtils.e("TAG_课程-上报播放量", "params=" + hashMap.toString());
        String token = PrfUtils.getToken();
        EasyHttp.post("logVideo")
                .baseUrl("https://saas.example/api/hxt/")
                .headers("Authorization", token)
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType", "android")
                .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                .upString(new Gson().toJson(hashMap), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String bean, String msg) {
                        super.onSuccess(bean, msg);
                        LogUtils.e("TAG_课程-上报播放量", "上报成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                    }
                });
    }

    /**
     * Built on first use and then reused, so repeated trial-end events show the same dialog. The
     * isDismiss check stops show being called while it is already open.
     */
    BasePopupView popupView;

    private void pauseVideoPlay() {
        if (courseIntroduceInfo.getPermission() == 0 && courseLesson != null) {
            if (courseLesson.getTryToLearn() == 1 || courseLesson.getTryToLearn() == 2) {
                // Hides the player's preview layer before the prompt appears.
                binding.player.setPreviewVisibility(View.GONE);
                if (null == popupView) {
                    popupView = new XPopup.Builder(this)
                            .dismissOnBackPressed(false)//按返回键是否关闭弹窗
                            .dismissOnTouchOutside(false)
                            .asConfirm("温馨提示", "试看已结束，观看完整内容需要购买该课程！", "继续试听",
                                    "购买",
                                    () -> {//右边按钮
                                        // Right button: a logged-out user goes to login. A
                                        // logged-in user triggers tvDuihuan's click, whose
                                        // listener initBottomBar or settingAddFreeCourse set to
                                        // either buying or joining for free, depending on the
                                        // price.
                                        if (!isLogined()) {
                                            redirect(LoginActivity.class);
                                        } else {
                                            binding.tvDuihuan.performClick();
                                        }
                                    }, () -> {//左试看按钮
                                        // Left button: restarts the trial from position 0, so the
                                        // trial limits in the listener apply again from the start.
                                        binding.player.setSeekOnStart(0);
                                        binding.player.startPlayLogic();
                                    }, false);
                }
                if (popupView.isDismiss()) {
                    popupView.show();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {  //activity 层 调用服务
        super.onCreate(savedInstanceState);
        StarrySky.with().pauseMusic(); //暂停音乐
        Intent intent = new Intent(this, PlayerService.class);
        // BIND_AUTO_CREATE creates the service if needed. The connection callback arrives later,
        // so playerService stays null and isBound false until then.
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
        resetStyle();
        // setPage copies recordId, deptId and dialogForDetails into each fragment's arguments, so
        // it depends on those fields already holding the values read from the bundle.
        setPage();
        // startTimer and pauseTimer use timerHandler, so this must run before any player callback
        // reaches them.
        initTimer();
    }

    @Override
    protected View getRoot() {
        binding = ActivityVodPlayerNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    protected void resetStyle() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only these two values are saved. After recreation initConfigs reads this bundle, so
        // DialogForDetails comes back false and title comes back null.
        outState.putInt("recordId", recordId);
        outState.putInt("deptId", deptId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.player.getStartButton().setOnClickListener(this);
        binding.ivBack.setOnClickListener(v -> {
            // isFinish is set before finishScoreDialog so that the onPause which follows finish
            // does not hand playback to the service.
            isFinish = true;
            finishScoreDialog();
        });
        binding.ivShare.setOnClickListener(v -> {
            // Uses the loaded course's title, and falls back to the title from the launch bundle
            // until the course info arrives.
            if (courseIntroduceInfo != null) {
                ActivityUtils.shareDialog(2, courseIntroduceInfo.getTitle(), recordId + "");
            } else {
                ActivityUtils.shareDialog(2, title, recordId + "");
            }
        });
    }

    @Override
    protected void initConfigs(Bundle savedInstanceState) {
        super.initConfigs(savedInstanceState);
        // Saved state takes priority over the intent extras, so a recreated activity shows the
        // same course even if onNewIntent replaced the intent.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : this.getIntent().getExtras();
        if (bundle != null) {
            // recordId is read from the bundle only while it is still 0.
            if (recordId == 0) {
                recordId = bundle.getInt("recordId", 0);
            }
            dialogForDetails = bundle.getBoolean("DialogForDetails");
            if (dialogForDetails) {
                if (deptId == -1) {
                    deptId = PrfUtils.getTopDeptId();
                }
            } else {
                // Outside dialog mode, the bundle's deptId is kept only when it equals
                // Constants.deptId. Any other value, including a missing one read as 0, is
                // replaced by the top dept id from preferences.
                deptId = bundle.getInt("deptId", 0);
                if (deptId != Constants.deptId) {
                    deptId = PrfUtils.getTopDeptId();
                }
            }
            title = bundle.getString("title");
        }
        // Read from the current intent, not from the chosen bundle, so this value is not restored
        // from saved state.
        isPreview = getIntent().getBooleanExtra(("isPreviewBtn"), false);
        loadDatas(false);
        // Fills evaluate asynchronously. Until the reply arrives evaluate stays -1, and
        // finishScoreDialog will not prompt.
        userEvaluate(recordId);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Options for the cover thumbnail that hideBottomBar loads. The default teacher icon is
        // shown while loading and if loading fails.
        optionsHeader = new RequestOptions().fitCenter().placeholder(R.mipmap.icon_teacher_default).override(420, 1000).error(R.mipmap.icon_teacher_default).priority(Priority.HIGH);
        initVideoPlay();
        initVideoPlayListener();
    }

    private void initVideoPlay() {
        // Sets the player backend for the whole app before any video is set up.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        IjkPlayerManager.setLogLevel(8);  // 关闭日志输出
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Makes the player area 16:9 from the screen width. Example: width 1080 gives 1080 * 9 /
        // 16 = 607 in integer division.
        binding.llPlayer.getLayoutParams().height = screenWidth * 9 / 16;
        binding.player.getTitleTextView().setVisibility(View.GONE);
        binding.player.getBackButton().setVisibility(View.GONE);
    }

    private void initVideoPlayListener() {
        binding.player.setVideoPlayStatusListener(videoPlayStatusListener);
    }

    /**
     * Every fragment gets the same arguments. An offscreen limit of 3 on four pages keeps every
     * page alive, so the getters below reach the displayed instances.
     */
    private void setPage() {
        currentPagePostion = binding.viewpager.getCurrentItem();
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("recordId", recordId);
            bundle.putInt("deptId", deptId);
            bundle.putBoolean("DialogForDetails", dialogForDetails);
            BaseHxtFragment fragment = (BaseHxtFragment) BaseHxtFragment.newInstance(mFragments[i], bundle);
            mFragmentList.add(fragment);
        }
        binding.viewpager.setOffscreenPageLimit(3);
        tabPagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager(), mFragmentList, mTitles);
        binding.viewpager.setAdapter(tabPagerAdapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("TAG_生命周期", "onNewIntent");
        // Only the stored intent is replaced and nothing is reloaded, so the new extras are seen
        // only by later getIntent calls, such as the one in finish.
        setIntent(intent);
    }

    @Override // 返回键处理
    public void onBackPressed() {
        // This override never calls super and does nothing in fullscreen. Outside fullscreen,
        // leaving goes through finishScoreDialog.
        if (!binding.player.isIfCurrentIsFullscreen()) {
            isFinish = true;
            finishScoreDialog();
        }
    }

    /**
     * studyTime is in seconds: the total already reported plus any interval still running.
     * Example: thisPlayTime 540 plus 90 s running gives 630 >= 600, so if permission is 1 and
     * evaluate is 0 the video pauses and a dialog that cannot be dismissed opens; its callback
     * submits the rating and then finishes. When evaluate is -1, because the user is logged out or
     * no reply came, there is no prompt.
     */
    public void finishScoreDialog() {
        long timeMillis = System.currentTimeMillis();
        long studyTime;
        if (startTime == 0) {
            studyTime = thisPlayTime;
        } else {
            // The running part is measured in wall-clock seconds, while thisPlayTime holds seconds
            // already multiplied by the playback speed in lastProgress.
            studyTime = thisPlayTime + ((timeMillis - startTime) / 1000);
        }
        if (courseIntroduceInfo != null && courseIntroduceInfo.getPermission() == 1 && evaluate == 0 && studyTime >= 600) {
            binding.player.onVideoPause(); // 暂停播放
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)//按返回键是否关闭弹窗
                    .dismissOnTouchOutside(false)
                    .asCustom(new CourseScoreDialog(this, recordId, (starCount, content) -> {
                        submitEvaluate(starCount, content);
                        finish();
                    })).show();
        } else {
            finish();
        }
    }

    public boolean isPreview;

    @Override
    public void finish() {
        // pauseTimer reports any pending study time first, while the player and courseLesson are
        // still usable.
        pauseTimer();
        // The playing state and position are read before release so they describe the player as it
        // was at exit.
        boolean playStatePrecision = binding.player.isPlayStatePrecision();
        long currentPosition = binding.player.getCurrentPosition();
        binding.player.release();
        if (isBound) {
            isBound = false;
            unbindService(connection);  //vod 退出先解绑 服务 播放音频 服务
            // Passing true also removes the service's foreground notification.
            playerService.stopForeground(true);
        }
        // Clears any pending timer run, even when pauseTimer skipped its cleanup because startTime
        // was already 0.
        timerHandler.removeCallbacks(timerRunnable);
        Intent intent = getIntent();
        // The position is returned in milliseconds and only when it is above 0. The playing flag
        // is returned, and stored under "Vod_isPlay", only when the player was playing.
        if (currentPosition > 0) {
            intent.putExtra("lastStudyPosition", currentPosition);
        }
        if (playStatePrecision) {
            intent.putExtra("isPlay", playStatePrecision);
            PrfUtils.saveBooParams("Vod_isPlay", playStatePrecision);
        }
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Stays -1 until userEvaluate gets a reply. finishScoreDialog prompts only on 0.
     */
    int evaluate = -1;

    /**
     * 用户评分
     * 课程,培训
     * 0:未评分
     * 1:已评分
     */
    public void userEvaluate(int recordId) {
        String token = PrfUtils.getToken();
        // Without a login token no request is sent and evaluate stays -1.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        EasyHttp.get("userEvaluate?courseId=" + recordId)
                .baseUrl("https://saas.example/api/hxt/")
                .headers("Authorization", token)
                .headers("TopDeptId", "177")
                .headers("DeviceType", "android")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String bean, String msg) {
                        super.onSuccess(bean, msg);
                        LogUtils.e("TAG_评价", "===" + bean);
                        try {
                            JSONObject object = new JSONObject(bean);
                            // optInt gives 0 when the key is missing, so a reply without
                            // "evaluate" counts as unrated. If parsing fails, evaluate keeps its
                            // previous value.
                            evaluate = object.optInt("evaluate");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        ToastUtil.showToast(message);
                    }
                });
    }

    /**
     * Sends courseId, starCount and content as JSON, with an empty string when content is null or
     * empty. Without a token nothing is sent.
     */
    public void submitEvaluate(String star, String content) {// 提交评分
        String token = PrfUtils.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("courseId", recordId);
        hashMap.put("starCount", star);
        if (TextUtils.isEmpty(content)) {
            hashMap.put("content", "");
        } else {
            hashMap.put("content", content);
        }
        LogUtils.e("TAG_预约", "参数=" + new Gson().toJson(hashMap));
        EasyHttp.post("submitEvaluate")
                .baseUrl("https://saas.example/api/hxt/")
                .headers("Authorization", token)
                .headers("TopDeptId", "177")
                .headers("DeviceType", "android")
                .upString(new Gson().toJson(hashMap), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String bean, String msg) {
                        super.onSuccess(bean, msg);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        ToastUtil.showToast(message);
                    }
                });
    }

    @Override
    public void onEventReceive(Object event) {
        super.onEventReceive(event);
    }

    /**
     * The order matters: courseIntroduceInfo and courseLesson must be set before
     * switchVideoSource, which reads both. The video source is prepared without autoplay, and then
     * the bottom bar is set up from the course's permission and price.
     */
    public void hideBottomBar(CourseIntroduceInfo courseIntroduceInfo) {
        ImageView imageView = new ImageView(this);
        Glide.with(this).asBitmap().apply(optionsHeader).load(courseIntroduceInfo.getCoverUrl()).into(imageView);
        binding.player.setThumbImageView(imageView);
        this.courseIntroduceInfo = courseIntroduceInfo;
        currentPlayTitle = courseIntroduceInfo.getTitle();
        StatService.onPageStart(this, "录播-" + currentPlayTitle);
        courseLesson = courseIntroduceInfo.getLessonActivity();
        LogUtils.e("TAG_课程", "courseLesson=" + courseLesson.toString());
        getCoursePlayerFragment().getCompanyCourseDetail(recordId);
        switchVideoSource(false);
        initBottomBar(courseIntroduceInfo);
    }

    /**
     * True when the course is bought (permission 1) or its lesson activity has tryToLearn 1. It is
     * always false until the course info is loaded.
     */
    private boolean isHasPermisson() {
        if (courseIntroduceInfo != null) {
            if (courseIntroduceInfo.getPermission() == 1 || courseIntroduceInfo.getLessonActivity().getTryToLearn() == 1 || courseIntroduceInfo.getLessonActivity().getTryToLearn() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * permission 1 hides the bar. permission 0 shows it: for example price 99.0 with freeTag 1
     * shows a buy button that opens the order screen, while price 99.0 with freeTag 2, or price 0,
     * shows "加入学习". Any other permission value leaves the bar as it is.
     */
    private void initBottomBar(CourseIntroduceInfo courseIntroduceInfo) {
        if (courseIntroduceInfo.getPermission() == 1) {
            binding.llBottom.setVisibility(View.GONE);
        } else if (courseIntroduceInfo.getPermission() == 0) {
            binding.llBottom.setVisibility(View.VISIBLE);
            if (courseIntroduceInfo.getPrice() > 0.0) { // 付费
                if (courseIntroduceInfo.getFreeTag() == 2) { // 限时免费
                    settingAddFreeCourse();
                } else { // 付费课程
                    binding.tvDuihuan.setText("立即购买");
                    binding.tvDuihuan.setOnClickListener(view -> {
                        if (isLogined()) {
                            redirect(OrderConfirmActivity.class, "courseIntroduceInfo", gson.toJson(courseIntroduceInfo),
                                    "recordId", recordId);
                        } else {
                            redirect(LoginActivity.class);
                        }
                    });
                }
            } else if (courseIntroduceInfo.getPrice() == 0 || courseIntroduceInfo.getFreeTag() == 2) { // 免费
                settingAddFreeCourse();
            }
        }
        // The consult button is wired no matter what the price or permission is, and it needs a
        // login.
        binding.llZixun.setOnClickListener(view -> {
            if (isLogined()) {
                Intent intent = new Intent(mContext, ConsultWebActivity.class);
                intent.putExtra("title", "在线咨询");
                intent.setData(Uri.parse(Constants.ZXZX_URL));
                startActivity(intent);
            } else {
                redirect(LoginActivity.class);
            }
        });
    }

    private void settingAddFreeCourse() {
        binding.tvDuihuan.setText("加入学习");
        binding.tvDuihuan.setOnClickListener(view -> {
            if (isLogined()) {
                addFreeCourse();
            } else {
                redirect(LoginActivity.class);
            }
        });
    }

    public void addFreeCourse() {
        // Setting startTime here starts a study interval at join time, so the next pauseTimer or
        // timer run counts from this moment.
        startTime = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("courseType", 2);
        params.put("recordId", recordId);
        String token = PrfUtils.getToken();
        EasyHttp.post("addFreeCourse")
                .baseUrl("https://saas.example/api/app/")
                .headers("Authorization", token)
                .headers("TopDeptId", deptId != Constants.deptId ? PrfUtils.getTopDeptId() + "" : Constants.deptId + "")
                .headers("DeptId", deptId != Constants.deptId ? PrfUtils.getDeptId() + "" : Constants.deptId + "")
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType", "android")
                .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String bean, String msg) {
                        super.onSuccess(bean, msg);
                        // On success the intro fragment reloads its data so the new enrolment can
                        // show up.
                        getCourseIntroFragment().getIntroduceData();
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                    }
                });
    }

    /**
     * Lesson list that onPause passes to PlayerService. It is set through addPlayList.
     */
    public List<Content> listNotification;

    // /* **************** start 根据Predicate条件 遍历出符合条件的Content *****************/
    public Content findFirstMatchRecursive(List<Content> lists, Predicate<Content> predicate) {
        if (lists == null) return null;
        Content firstMatch;
        // 遍历当前层级的数据
        for (Content data : lists) {
            // 检查当前节点是否匹配条件
            if (predicate.test(data)) {
                return data; // 找到第一个匹配任务，直接返回
            }

            // 递归检查子节点
            firstMatch = findFirstMatchRecursive(data.getChildren(), predicate);
            if (firstMatch != null) {
                return firstMatch; // 在子节点中找到匹配任务
            }
        }
        return null; // 没有找到匹配的任务
    }

    public void previewPlay(List<Content> children) {
        // 查第一个并播放
        LogUtils.e("TAG_试听自动播放", "isPreview=" + isPreview);
        // Finds the first lesson anywhere in the tree whose tryToLearn is above 0.
        Content result = findFirstMatchRecursive(children, data -> data.getTryToLearn() > 0);
        if (result != null) {
            LogUtils.e("TAG_试听自动播放", "result=" + result.toString());
            getPreviewPlayContent(result);
        }
    }

    /**
     * When the node has no video or audio, this follows only its first child, whatever that
     * child's tryToLearn is, until it reaches a node with media.
     */
    private void getPreviewPlayContent(Content result) {
        if (!result.getExistVideoOrAudio()) {
            getPreviewPlayContent(result.getChildren().get(0));//深度优先 递归查询
        } else {
            switchVideoSource(result, true);
            this.courseLesson = result;
            // Passes the chosen lesson to the directory fragment.
            getCoursePlayerFragment().refreshLastContent(result);
        }
    }

    // /* ******************************** end ***************************************/

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.start) {
            LogUtils.e("TAG_", "点击播放按钮=" + isHasPermisson());
            // Play is allowed when the course is bought or the current lesson is a trial
            // (tryToLearn 1 or 2). Otherwise the player's own click handling is skipped and a
            // toast is shown.
            if (isHasPermisson() || (courseLesson != null && (courseLesson.getTryToLearn() == 1 || courseLesson.getTryToLearn() == 2))) {
                binding.player.onClick(view);
            } else {
                showToast("购买课程后才可观看哦~");
            }
        }
    }

    public void addPlayList(List<Content> children) {
        listNotification = children;
    }

    /**
     * Linear search by type. If no match is found a new instance is returned that was never added
     * to the pager, so calls on it do not reach a displayed page.
     */
    public CourseIntroFragment getCourseIntroFragment() {
        CourseIntroFragment fragment = null;
        for (Fragment frater : mFragmentList) {
            if (frater instanceof CourseIntroFragment) {
                fragment = (CourseIntroFragment) frater;
                break;
            }
        }
        if (fragment == null) {
            return new CourseIntroFragment();
        }
        return fragment;
    }

    public CoursePlayerFragment getCoursePlayerFragment() {
        CoursePlayerFragment fragment = null;
        for (Fragment frater : mFragmentList) {
            if (frater instanceof CoursePlayerFragment) {
                fragment = (CoursePlayerFragment) frater;
                break;
            }
        }
        if (fragment == null) {
            return new CoursePlayerFragment();
        }
        return fragment;
    }

    public CoursePPTFragmentRecycle getCoursePPTFragmentRecycle() {
        CoursePPTFragmentRecycle fragment = null;
        for (Fragment frater : mFragmentList) {
            if (frater instanceof CoursePPTFragmentRecycle) {
                fragment = (CoursePPTFragmentRecycle) frater;
                break;
            }
        }
        if (fragment == null) {
            return new CoursePPTFragmentRecycle();
        }
        return fragment;
    }

    public RelevantRLFragment getRelevantRLFragment() {
        RelevantRLFragment fragment = null;
        for (Fragment frater : mFragmentList) {
            if (frater instanceof RelevantRLFragment) {
                fragment = (RelevantRLFragment) frater;
                break;
            }
        }
        if (fragment == null) {
            return new RelevantRLFragment();
        }
        return fragment;
    }

    /**
     * courseLesson is replaced before the permission check, so even when playback is refused this
     * lesson becomes the current one.
     */
    public void switchVideoSource(Content content, boolean autoPlay) {
        this.courseLesson = content;
        int tryToLearn = courseLesson.getTryToLearn();
        LogUtils.e("TAG_播放视频", "tryToLearn=" + tryToLearn);
        if (isHasPermisson() || tryToLearn == 1 || tryToLearn == 2) {
            switchVideoSource(autoPlay);
        } else {
            showToast("购买课程后才可观看哦~");
        }
    }

    private List<String> mMediaQualityDesc = new ArrayList<>();

    /**
     * URL priority is high, then standard, then fluency, then source, and only the one chosen goes
     * into mMediaQualityDesc. If all are empty, setUp is not called, the previous source stays,
     * and an empty list is set.
     */
    public void switchVideoSource(boolean autoPlay) {
        mMediaQualityDesc.clear();
        LogUtils.e("TAG_播放视频", "switchVideoSource=" + courseLesson);
        if (courseLesson != null) {
            // The handout fragment is refreshed for the lesson even when the lesson has no video.
            getCoursePPTFragmentRecycle().initData(recordId, courseLesson);
            RecordContentsFileInfo recordContentsFileInfo = courseLesson.getRecordContentsFileInfo();
            if (recordContentsFileInfo != null) {
                Video video = recordContentsFileInfo.getVideo();
                if (video != null) {
                    String fluencyDefinitionUrl = video.getFluencyDefinitionUrl(); // 流畅
                    String standardDefinitionUrl = video.getStandardDefinitionUrl(); //标清
                    String highDefinitionUrl = video.getHighDefinitionUrl(); //高清
                    String sourceUrl = video.getSourceUrl();//原视频
                    if (!TextUtils.isEmpty(highDefinitionUrl)) {
                        binding.player.setUp(highDefinitionUrl, false, "");
                        mMediaQualityDesc.add(highDefinitionUrl);
                    } else if (!TextUtils.isEmpty(standardDefinitionUrl)) {
                        binding.player.setUp(standardDefinitionUrl, false, "");
                        mMediaQualityDesc.add(standardDefinitionUrl);
                    } else if (!TextUtils.isEmpty(fluencyDefinitionUrl)) {
                        binding.player.setUp(fluencyDefinitionUrl, false, "");
                        mMediaQualityDesc.add(fluencyDefinitionUrl);
                    } else if (!TextUtils.isEmpty(sourceUrl)) {
                        binding.player.setUp(sourceUrl, false, "");
                        mMediaQualityDesc.add(sourceUrl);
                    }
                    binding.player.setPlayUrlList(mMediaQualityDesc);
                    int lastStudyPosition = courseLesson.getLastStudyPosition();
                    int tryToLearn = courseLesson.getTryToLearn();
                    int permission = courseIntroduceInfo.getPermission();
                    LogUtils.e("TAG_播放视频", "permission=" + permission + ";tryToLearn=" + tryToLearn);
                    if (permission == 0 && tryToLearn == 2) {// 没有权限 但可试看
                        binding.player.setPreview(permission, tryToLearn);
                        // lastStudyPosition is in seconds. Example: 320 >= 300 resets it to 0, so
                        // a trial does not resume past its five-minute cap and stop straight away.
                        if (lastStudyPosition * 1000 >= 5 * 60 * 1000) { // 试看课程 上次进度超过5分钟则从头开始
                            lastStudyPosition = 0;
                        }
                    } else {
                        binding.player.setPreview(permission, tryToLearn);
                    }
                    // Converted to milliseconds for the player's start position.
                    binding.player.setSeekOnStart(lastStudyPosition * 1000); //上次播放进度处理
                    binding.player.setIsTouchWiget(true);
                    binding.player.getBackButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                    binding.player.setNestedScrollingEnabled(false);
                    binding.player.setReleaseWhenLossAudio(true);
                    binding.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //直接横屏
                            LandLayoutVideo gsyVideoPlayer = (LandLayoutVideo) binding.player
                                    .startWindowFullscreen(VodPlayerNewActivity.this, true, true);
                            //保留播放地址列表
                            gsyVideoPlayer.setPlayUrlList(mMediaQualityDesc);
                        }
                    });
                    StatService.onPageStart(this, "录播-" + courseIntroduceInfo.getTitle());
                    // hideBottomBar passes false, so the first lesson only loads. Lesson clicks
                    // and previews pass true and start playback.
                    if (autoPlay) binding.player.startPlayLogic(); // 是否自动播放
                }
            }
        }
    }

    /**
     * Switches to a related course in place. The video is paused, recordId is replaced before the
     * three fragments reload with the new id, and the intro tab is shown. deptId is left
     * unchanged.
     */
    public void onItemRelevant(int courseId) {
        if (binding.player.isPlayStateFast()) {
            binding.player.onVideoPause();
        }
        recordId = courseId;
        binding.viewpager.setCurrentItem(0);
        getCourseIntroFragment().getIntroduceData(courseId);
        getCoursePlayerFragment().getCompanyCourseDetail(courseId);
        getRelevantRLFragment().refreshRelevant(courseId);
    }

    @Override
    public void onDialogDismiss() {
        super.onDialogDismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("TAG_生命周期", "onResume=" + binding.player.getCurrentPosition());
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e("TAG_课程播放", "onPause=" + binding.player.isPlayStateFast() + "；isBound=" + isBound);
        // Playback moves to the background service only when the service is bound, the video is
        // playing, and the user is not leaving.
        if (isBound && binding.player.isPlayStateFast() && !isFinish) { // 后台播放服务
            playerService.prepareAndPlay(this, binding.player, currentPlayTitle, "", courseLesson.getPkId(), listNotification, videoPlayStatusListener);
        } else {
            binding.player.onVideoPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("TAG_生命周期", "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private Handler timerHandler = null;
    private Runnable timerRunnable;
    private long startTime = 0; //开始学习时间

    /**
     * Each run reports the time since startTime, moves startTime to now and schedules itself
     * again. Example: started at t, the run at t+60000 reports 60000 ms. Once pauseTimer has set
     * startTime to 0 the runnable stops rescheduling itself.
     */
    private void initTimer() {
        startTime = 0;
        timerHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.e("TAG_上报学习进度", "调用计时器=" + startTime);
                if (startTime != 0) {
                    long now = System.currentTimeMillis();
                    long diff = now - startTime;
                    lastProgress(diff);
                    startTime = now;// 重置为当前时间
                    timerHandler.postDelayed(this, 60000); // 每分钟上报一次
                }
            }
        };
    }

    private void startTimer() {
        if (isBound && playerService != null) {
            playerService.updateNotification();
        }
        LogUtils.e("TAG_开始播放", "startTime=" + startTime);
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        // Removing pending runs before posting keeps at most one run queued, however many start
        // callbacks arrive.
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.postDelayed(timerRunnable, 60000); // 60s
    }

    /**
     * Total speed-scaled study seconds that lastProgress has reported in this session.
     * finishScoreDialog reads it.
     */
    long thisPlayTime = 0;

    private void pauseTimer() {
        if (isBound && playerService != null) {
            playerService.updateNotification();
        }
        // Sends the partial interval (for example 25000 ms after the last tick) and marks the
        // timer idle with 0, so a second pauseTimer call sends nothing.
        if (startTime != 0) {
            long diff = System.currentTimeMillis() - startTime;
            lastProgress(diff);
            startTime = 0;
            timerHandler.removeCallbacks(timerRunnable);
        }
    }

    public void onItemOldDataClick() {
        // Sends the pending study time while courseLesson still points at the previous lesson, so
        // that time is reported under the previous lesson's id.
        pauseTimer();
    }

    /**
     * Player position in milliseconds.
     */
    public long getCurrentPosition() {
        return binding.player.getCurrentPosition();
    }

    public void updateContent(Content courseLesson) {
        this.courseLesson = courseLesson;
        // Unlike switchVideoSource(Content, boolean), this does not check permission, and it
        // always starts playback.
        switchVideoSource(true);
    }

    /**
     * studyTime = round(diff * speed / 1000). Example: diff 60000 at speed 1.5 gives 90 seconds,
     * which is also added to thisPlayTime. The position is sent in whole seconds, so 125700 ms
     * becomes 125. Without a token nothing is sent or added.
     */
    public  void lastProgress(long diff) {
        String token = PrfUtils.getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        long currentPosition = binding.player.getCurrentPosition();
        float speed = binding.player.getSpeed(); // 获取倍速
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("deptId", deptId);
        hashMap.put("recordId", recordId);
        hashMap.put("lessonId", courseLesson.getPkId()); // 正在播放的课程 子id
        long studyTime = Math.round((diff * speed) / 1000.0);
        thisPlayTime = thisPlayTime + studyTime;
        hashMap.put("studyTime", studyTime);
        hashMap.put("studyLessonPosition", currentPosition / 1000);
        EasyHttp.post("updateStudyProgress")
                .baseUrl("https://saas.example/api/app/")
                .headers("Authorization", token)
                .headers("TopDeptId", "" + PrfUtils.getTopDeptId())
                .headers("DeptId", deptId != Constants.deptId ? PrfUtils.getDeptId() + "" : Constants.deptId + "")
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType", "android")
                .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                .upString(new Gson().toJson(hashMap), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String bean, String msg) {
                        super.onSuccess(bean, msg);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                    }
                });
    }

    /**
     * White matches the status bar color that resetStyle sets.
     */
    @Override
    public int getSystemStatusColor() {
        return R.color.white;
    }

    @Override
    public boolean isSysytemStatusLight() {
        return true;
    }

}
