/*
 * Shows a live lesson's detail page: it fetches the lesson by deptId and infoId, then shows a
 * countdown, a status message or the recorded video, depending on the live status, and puts an
 * introduction fragment in the content area. The countdown keeps its days, hours, minutes and
 * seconds in static fields. A Timer thread decrements them once a second, and PlayerHandler writes
 * them to the TextView on the main thread. The player's status listener starts and stops a study
 * timer, which posts watch time and position to the server on each pause or stop and every 60
 * seconds while playing. initViews runs initVideoPlay and initTimer before loadDatas, so the
 * player and timerHandler exist when the response and playback callbacks arrive.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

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
import com.brivonix.sass.databinding.ActivityLivePlayerNewBinding;
import com.brivonix.sass.entry.LiveDetailEntry;
import com.brivonix.sass.gsy.LandLayoutVideo;
import com.brivonix.sass.gsy.VideoPlayStatusListener;
import com.brivonix.sass.ui.fragment.BaseFragment;
import com.brivonix.sass.ui.fragment.LiveCourseIntroduceFragment;
import com.brivonix.sass.utils.ActivityUtils;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.TimeUtils;
import com.lzx.starrysky.StarrySky;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class LivePlayerNewActivity extends VideoPlayerBaseActivity implements View.OnClickListener {
    /**
     * Created in getRoot, so it exists before any other method touches a view.
     */
    ActivityLivePlayerNewBinding binding;
    /**
     * Stays null until requestData succeeds; onPause, the share button and onClick all check it
     * before use.
     */
    LiveDetailEntry liveDetailEntry;
    /**
     * Set to true in onRestart.
     */
    boolean isRestart = false;
    /**
     * Rebuilt by playVideo to hold the one chosen playback URL, then handed to both the inline and
     * the fullscreen player.
     */
    private List<String> mMediaQualityDesc = new ArrayList<>();
    LiveCourseIntroduceFragment fragment =null;
    /**
     * Screen width in pixels; it sizes the player area in initVideoPlay.
     */
    int screenWidth ;
    int screenHeight;
    /**
     * Created once in buildUIByState and cancelled in onDestroy.
     */
    Timer countTimer ;
    /**
     * Carries countdown refreshes from the Timer thread to the main thread; onDestroy sets it to
     * null so startCount stops posting.
     */
    private PlayerHandler handler;
    /**
     * Read from the launching intent; sent in every request body and used to pick the dept
     * headers.
     */
    int deptId,infoId;
    /**
     * Glide options for the thumbnail image built in buildUIByState.
     */
    RequestOptions optionsHeader;

    /**
     * Holds the activity only weakly, so a queued message does not keep a finished activity alive.
     */
    static class PlayerHandler extends Handler {
        private WeakReference<LivePlayerNewActivity> weakReference;

        PlayerHandler(LivePlayerNewActivity mainActivity) {
            weakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            LivePlayerNewActivity mainActivity = weakReference.get();
            if (msg.what == 1) {
                // Reads the static fields when the message is handled, not when it was sent, so
                // the text always shows the latest count.
                mainActivity.binding. tvLessionLeftTime.setText(day + "天" + hour + "小时" + minute + "分钟" + second + "秒");
            }
        }
    }

    @Override
    protected View getRoot() {
        binding = ActivityLivePlayerNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Static, so the countdown state is shared by every instance of this activity. Each NotAlready
     * flag stays true while that unit, or a larger one, still has time left, which is what lets
     * startCount borrow from it.
     */
    private static long day = 0;
    private static long hour = 0;
    private static long minute = 0;
    private static long second = 0;
    private static boolean dayNotAlready = false;
    private static boolean hourNotAlready = false;
    private static boolean minuteNotAlready = false;
    private static boolean secondNotAlready = false;


    /**
     * Splits a total number of seconds into units. For example, 90061 gives minute 1501 and second
     * 1, then hour 25 and minute 1, then day 1 and hour 1. An exact 86400 keeps hour 24 and day 0,
     * because days are split off only when hour is greater than 24. Zero or negative input leaves
     * every flag false, so the timer task cancels itself on its first run.
     */
    private static void initData(long seconds) {
        resetData();
        if (seconds > 0) {
            secondNotAlready = true;
            second = seconds;
            if (second >= 60) {
                minuteNotAlready = true;
                minute = second / 60;
                second = second % 60;
                if (minute >= 60) {
                    hourNotAlready = true;
                    hour = minute / 60;
                    minute = minute % 60;
                    if (hour > 24) {
                        dayNotAlready = true;
                        day = hour / 24;
                        hour = hour % 24;
                    }
                }
            }
        }
        System.out.println("初始格式化后——>" + day + "天" + hour + "小时" + minute + "分钟" + second + "秒");
    }

    /**
     * Clears the previous countdown so values from an earlier lesson cannot carry over into a new
     * initData.
     */
    private static void resetData() {
        day = 0;
        hour = 0;
        minute = 0;
        second = 0;
        dayNotAlready = false;
        hourNotAlready = false;
        minuteNotAlready = false;
        secondNotAlready = false;
    }

    /**
     * Removes one second per call, borrowing from the next larger unit when the current one is
     * zero. For example, 1 minute 0 seconds becomes 0 minutes 59 seconds on the borrowing tick;
     * minuteNotAlready is cleared there because no hours remain. After 59 more ticks second
     * reaches 0, secondNotAlready turns false and the timer task cancels itself. Called from the
     * Timer thread, so it only changes fields and posts to the handler.
     */
    public void startCount(final TextView textView) {
        if (secondNotAlready) {
            if (second > 0) {
                second--;
                if (second == 0) {
                    if (!minuteNotAlready) {
                        secondNotAlready = false;
                    }
                }
            } else {
                if (minuteNotAlready) {
                    if (minute > 0) {
                        minute--;
                        second = 59;
                        if (minute == 0) {
                            if (!hourNotAlready) {
                                minuteNotAlready = false;
                            }
                        }
                    } else {
                        if (hourNotAlready) {
                            if (hour > 0) {
                                hour--;
                                minute = 59;
                                second = 59;
                                if (hour == 0) {
                                    if (!dayNotAlready) {
                                        hourNotAlready = false;
                                    }
                                }
                            } else {
                                // A day is borrowed only after hour has already reached zero;
                                // hour, minute and second are then refilled to 23, 59 and 59.
                                if (dayNotAlready) {
                                    day--;
                                    hour = 23;
                                    minute = 59;
                                    second = 59;
                                    if (day == 0) {
                                        dayNotAlready = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Removing the pending message first keeps at most one refresh queued; the null check
        // stops posting once onDestroy has run.
        if(null!=handler) {
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * A saved bundle only decides whether the ids are read at all; both values are still taken
     * from the current intent.
     */
    @Override
    protected void initConfigs(Bundle savedInstanceState) {
        super.initConfigs(savedInstanceState);
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }
        if (savedInstanceState != null) {
            deptId = getIntent().getIntExtra("deptId",0);
            // Any deptId other than Constants.deptId is replaced by the stored top dept id; a
            // missing extra (0) is replaced the same way unless Constants.deptId is 0.
            if(deptId!= Constants.deptId){
                deptId = PrfUtils.getTopDeptId();
            }
            // getInt returns 0 when the extra is absent.
            infoId = getIntent().getExtras().getInt("infoId");
        }
    }

    /**
     * The player's start button goes through onClick, so the login check runs before playback.
     * Sharing works only once the detail has loaded.
     */
    @Override
    protected void initEvents() {
        super.initEvents();
        binding.player.getStartButton().setOnClickListener(this);
        binding.ivShare.setOnClickListener(view -> {
            if(null!=liveDetailEntry)
                ActivityUtils.shareDialog(3,liveDetailEntry.getTitle(),String.valueOf(infoId));
        });
    }

    /**
     * Pauses background audio first so it does not overlap the video, and creates the countdown
     * handler only once.
     */
    @Override
    protected void initViews() {
        super.initViews();
        StarrySky.with().pauseMusic();
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white),true);
        if(null==handler) handler = new PlayerHandler(this);
        // Thumbnail loading falls back to the default teacher icon on both placeholder and error,
        // and is capped at 420 by 1000 pixels.
        optionsHeader = new RequestOptions()
                .fitCenter()
                .placeholder(R.mipmap.icon_teacher_default)
                .override(420,1000)
                .error(R.mipmap.icon_teacher_default)
                    //优先级
                    .priority(Priority.HIGH);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        initVideoPlay();
        initTimer();
        loadDatas(true);
    }

    /**
     * Saves deptId, although initConfigs reads deptId from the intent rather than from this
     * bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("deptId",deptId);
        LogUtils.e("TAG_保存","deptId="+deptId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Every call refetches the detail and, on success, rebuilds the state UI and replaces the
     * introduction fragment.
     */
    @Override
    protected void loadDatas(boolean isFirstLoad) {
        super.loadDatas(isFirstLoad);
        requestData();
    }

    /**
     * Selects the Ijk engine globally for the player library and silences its logging before any
     * setUp call.
     */
    private void initVideoPlay() {
        PlayerFactory.setPlayManager(IjkPlayerManager.class);

        IjkPlayerManager.setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Sets a 16:9 player area from the screen width; a 1080-pixel width gives 1080*9/16 = 607
        // in integer math.
        binding.llPlayer.getLayoutParams().height = screenWidth*9/16;
        binding.player.getTitleTextView().setVisibility(View.GONE);
        binding.player.getBackButton().setVisibility(View.GONE);
        binding.player.setVideoPlayStatusListener(videoPlayStatusListener);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isRestart=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only after the detail has loaded does it pause the video and end the page statistic started
     * in onClick.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(null!=liveDetailEntry) {
            binding.player.onVideoPause();
            StatService.onPageEnd(this,"录播-"+liveDetailEntry.getTitle());
        }
    }

    /**
     * Cancelling the Timer stops all countdown ticks, and clearing the handler stops startCount
     * from posting; the player is released last.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null!=countTimer){
            countTimer.cancel();
            countTimer = null;
        }
        if(null!=handler)handler = null;
        binding.player.release();
    }

    /**
     * Takes the first non-empty URL in the order high definition, standard, fluency, then
     * original, so the URL list holds one entry. If all four are empty, setUp is never called and
     * the list stays empty.
     */
    protected void playVideo() {
        mMediaQualityDesc.clear();
        String videoUrl_od = liveDetailEntry.getSourceUrl();//原始观看
        String videoUrl_hd = liveDetailEntry.getHighDefinitionUrl();//高清
        String videoUrl_sd = liveDetailEntry.getStandardDefinitionUrl();//标清
        String videoUrl_fd = liveDetailEntry.getFluencyDefinitionUrl();//流畅
       if (!TextUtils.isEmpty(videoUrl_hd)) {
            binding.player.setUp(videoUrl_hd,
                    false, "");
           mMediaQualityDesc.add(videoUrl_hd);
        } else if (!TextUtils.isEmpty(videoUrl_sd)) {
            binding.player.setUp(videoUrl_sd,
                    false, "");
           mMediaQualityDesc.add(videoUrl_sd);
        } else if (!TextUtils.isEmpty(videoUrl_fd)) {
            binding.player.setUp(videoUrl_fd,
                    false, "");
           mMediaQualityDesc.add(videoUrl_fd);
        } else if (!TextUtils.isEmpty(videoUrl_od)) {
            binding.player.setUp(videoUrl_od,
                    false, "");
           mMediaQualityDesc.add(videoUrl_od);
        }
       binding.player.loadCoverImage(liveDetailEntry.getCoverUrl(),R.drawable.error);
       binding.player.setPlayUrlList(mMediaQualityDesc);
       float last = liveDetailEntry.getLastStudyPosition();
       // lastStudyPosition is in seconds and the seek takes milliseconds, so 12.5 becomes 12500.
       binding.player.setSeekOnStart((long)(last*1000));
        binding.player.setIsTouchWiget(true);
        binding.player.getBackButton().setOnClickListener(view -> onBackPressed());
        binding.player.setReleaseWhenLossAudio(true);
       // The fullscreen copy of the player gets the same URL list so quality switching still works
       // in landscape.
       binding.player.getFullscreenButton().setOnClickListener(view -> {
           //直接横屏
           LandLayoutVideo landLayoutVideo = (LandLayoutVideo) binding.player.startWindowFullscreen(LivePlayerNewActivity.this, true, true);
           landLayoutVideo.setPlayUrlList(mMediaQualityDesc);
       });
    }

    /**
     * While the player is fullscreen, back does not finish the activity.
     */
    @Override
    public void onBackPressed() {
        if (!binding.player.isIfCurrentIsFullscreen()) super.onBackPressed();
    }

    /**
     * A payment or appointment event reloads the detail so the buy state and the UI are rebuilt.
     */
    @Override
    public void onEventReceive(Object event) {
        super.onEventReceive(event);
        if (event.equals("ACTION_WXPAY")||event.equals("ACTION_Apily_PAY")) {
            //显示课程内容
            loadDatas(true);
        }  else if (event.equals("appiontSucess")) {
            loadDatas(true);
        }
    }

    /*视频播放*/

    private VideoPlayStatusListener videoPlayStatusListener = new VideoPlayStatusListener() {
        @Override
        public void onStartPlay(String url, Object... objects) {
            LogUtils.e("TAG_播放","onStartPlay=");
            //开启计时器
            startTimer();
        }

        @Override
        public void onStopPlay(String url, Object... objects) {
            LogUtils.e("TAG_播放","onStopPlay");
            //暂停计时器
            pauseTimer();
        }

        @Override
        public void onSeekbarStart(int seekBarProgress) {
            LogUtils.e("TAG_播放","onSeekbarStart");
            pauseTimer();
        }

        // After a seekbar drag, timing resumes only if the player reports that it is still
        // playing.
        @Override
        public void onSeekbarStop(int seekBarProgress) {
            LogUtils.e("TAG_播放","onSeekbarStop="+binding.player.isPlayStateFast());
            if(binding.player.isPlayStateFast()) {
                startTimer();
            }
        }

        @Override
        public void onSeekbar(String url, Object... objects) {
            LogUtils.e("TAG_播放","onSeekbar");
        }

        @Override
        public void onTouchScreenSeekStart(long progress) {
            LogUtils.e("TAG_播放","onTouchScreenSeekStart");
            //滑动屏幕移动进度，开始滑动，暂停计时器
            pauseTimer();
        }

        // Same rule as onSeekbarStop for a seek made by swiping the screen.
        @Override
        public void onTouchScreenSeekStop(long progress) {
            LogUtils.e("TAG_播放","onTouchScreenSeekStop="+binding.player.isPlayStateFast());
            //滑动屏幕移动进度，停止滑动
            if(binding.player.isPlayStateFast()){
                startTimer();
            }
        }

        @Override
        public void onAutoComplete(String url, Object... objects) {
            LogUtils.e("TAG_播放","onAutoComplete");
            //播放完了，停止计时器
            pauseTimer();
        }

        @Override
        public void onComplete(String url, Object... objects) {
            LogUtils.e("TAG_播放","非正常播放完了url");
            //异常地退出，停止计时器
            pauseTimer();
        }

        @Override
        public void onPlayError(String url, Object... objects) {
            LogUtils.e("TAG_播放","onPlayError");
            //播放异常，停止计时器
            pauseTimer();
        }

        // Only logs; progress reporting is driven by the study timer, not by this callback.
        @Override
        public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean lazyPrepare) {
            LogUtils.e("TAG_播放-进度-setProgressAndTime","currentTime="+currentTime);
        }
    };

    /**
     * studyTime is wall-clock milliseconds scaled by playback speed, in rounded seconds: 60000 ms
     * at 1.5x gives 90. studyPosition uses integer division, so 75900 ms gives 75. The response
     * only goes through the base callback.
     */
    private  void updateStudyProgress(long currenTime){
        //调用接口，上传学习进度
        long currentPosition = binding.player.getCurrentPosition();
        float currentSpeed = binding.player.getSpeed();
        Map<String, Object> params = new HashMap<>();
        params.put("deptId", deptId);
        params.put("infoId", infoId);
        //观看的时长（按倍速折算），单位：秒
        params.put("studyTime", Math.round(currenTime*currentSpeed/1000.0));
        //观看的进度，单位：秒
        params.put("studyPosition", currentPosition/1000);
        LogUtils.e("TAG_上报学习进度", "倍速="+currentSpeed +";params="+params);
        Gson gson = new Gson();
        String token = PrfUtils.getToken();
        EasyHttp.post("live/updateStudyProgress")
                .baseUrl("https://app-server.example/api/app/")
                .headers("Authorization",token)
                .headers("TopDeptId",(deptId==Constants.deptId?Constants.deptId:PrfUtils.getTopDeptId())+"")
                .headers("DeptId",(deptId==Constants.deptId?Constants.deptId:PrfUtils.getDeptId())+"")
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType","android")
                .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                .upString(gson.toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        super.onSuccess(json, message);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                    }
                });
    }

    /**
     * Status 0 with a future start shows the countdown, and with a past start hides the status
     * area. Status 1 sets the status text, but the status area is hidden again at the end of that
     * branch. Status 2 shows the replay-pending message. Status 3 asks for purchase when buy is 0
     * and plays otherwise. The introduction fragment is replaced in every case.
     */
    private  void buildUIByState(LiveDetailEntry entry) {
        ImageView thumbView = new ImageView(this);
        Glide.with(this).asBitmap().apply(optionsHeader).load(entry.getCoverUrl()).into(thumbView);
        binding.player.setThumbImageView(thumbView);
        if (entry.getLiveStatus() == 0) {
            //直播未开始
            if(TimeUtils.string2Milliseconds(entry.getStartTime()) > new Date().getTime()) {
                    binding.tvLessionState.setVisibility(View.VISIBLE);
                    binding.tvLessionLeftTime.setVisibility(View.VISIBLE);
                    binding.tvLessionState.setText("距离直播开始还有");
                    // initData treats the interval returned here as a number of seconds.
                    initData(TimeUtils.getIntervalByNow(entry.getStartTime(),1000));
                    // The Timer is created once. On a later reload the static fields are refilled
                    // but no new task is scheduled, so the countdown keeps going only if the first
                    // task is still running.
                    if (null == countTimer) {
                        countTimer = new Timer();
                        countTimer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                // Runs on the Timer's background thread. cancel here stops only
                                // this task, not the Timer, which onDestroy cancels.
                                if (secondNotAlready) {
                                    startCount(binding.tvLessionLeftTime);
                                } else {
                                    cancel();
                                }
                            }
                        }, 0, 1000);
                    }
                    binding.lllayout01.setVisibility(View.VISIBLE);
            }else{
                binding.lllayout01.setVisibility(View.GONE);
            }
        } else if (entry.getLiveStatus() == 1) {
            binding.lllayout01.setVisibility(View.VISIBLE);
            binding.tvLessionLeftTime.setVisibility(View.GONE);
            //直播中
            if(entry.getBuy()==0) {
                binding.tvLessionState.setVisibility(View.VISIBLE);
                binding.tvLessionState.setText("直播中...");
            }else{
                binding.tvLessionState.setVisibility(View.GONE);
            }
            binding.lllayout01.setVisibility(View.GONE);

        } else if (entry.getLiveStatus() == 2) {
            //直播已结束,回放待生成
            binding.lllayout01.setVisibility(View.VISIBLE);
            binding.tvLessionState.setVisibility(View.VISIBLE);
            binding.tvLessionState.setText("直播已结束,回放生成中,请稍后观看");
            binding.tvLessionLeftTime.setVisibility(View.GONE);
        } else if (entry.getLiveStatus() == 3) {
            //直播结束,回放已生成
            binding.tvLessionLeftTime.setVisibility(View.GONE);
            if (entry.getBuy() == 0) {
                binding.lllayout01.setVisibility(View.VISIBLE);
                binding.tvLessionState.setVisibility(View.VISIBLE);
                binding.tvLessionState.setText("观看回放,回放已生成,购买后即可观看...");

            } else {
                binding.lllayout01.setVisibility(View.GONE);
                playVideo();//初始化播放
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle data = new Bundle();
        data.putInt("state", entry.getLiveStatus());
        data.putParcelable("data", entry);
        data.putInt("deptId",deptId);
        data.putInt("infoId",infoId);
        // The fragment receives the status, the whole entry and both ids. commitAllowingStateLoss
        // allows the commit even if the response arrives after the state was saved.
        fragment = (LiveCourseIntroduceFragment) BaseFragment.newInstance(LiveCourseIntroduceFragment.class, data);
        transaction .replace(R.id.fl_content,fragment)
                           .commitAllowingStateLoss();
    }

    /**
     * On success it parses the detail with the inherited gson, calls onDataArrived and builds the
     * UI. Errors are left to the base callback, so the page keeps its previous state.
     */
    public void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("deptId", deptId);
        params.put("infoId", infoId);
        LogUtils.e("TAG_直播-详情","params="+params);
        LogUtils.e("TAG_直播-详情","deptId="+deptId+";topDeptId="+PrfUtils.getTopDeptId());
        String token = PrfUtils.getToken();
        EasyHttp.post("getLiveDetail")
                .baseUrl("https://app-server.example/api/app/")
                .headers("Authorization",token)
                .headers("TopDeptId",(deptId==Constants.deptId?Constants.deptId:PrfUtils.getTopDeptId())+"")
                .headers("DeptId",(deptId==Constants.deptId?Constants.deptId:PrfUtils.getDeptId())+"")
                .headers("VersionCode", App.getInstance().getVersionName())
                .headers("DeviceType","android")
                .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                .upString(new Gson().toJson(params), "application/json")
                .execute(String.class)
                .subscribe(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        super.onSuccess(json, message);
                        liveDetailEntry =LivePlayerNewActivity.this.gson.fromJson(json,LiveDetailEntry.class);
                        LivePlayerNewActivity.this.onDataArrived();
                        //根据直播状态，显示内容
                        buildUIByState(liveDetailEntry);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // R.id.start is the player's start button registered in initEvents. Without login or a
        // loaded detail it opens the login page; otherwise it starts the page statistic and
        // forwards the click to the player.
        if(view.getId() == R.id.start){
            //点击了底部播放按钮，如果没有登录，需要跳转登录页面
            LogUtils.e("TAG_","点击播放按钮");
            if(!isLogined() || null==liveDetailEntry){
                redirect(LoginActivity.class);
            }else{
                //是已经登录的，正常播放处理
                StatService.onPageStart(this,"录播-"+liveDetailEntry.getTitle());
                binding.player.onClick(view);
            }
        }
    }

    /**
     * Only replaces the intent, so finish returns the new extras; it does not reload the detail.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
    /**
     * Created in initTimer on the main thread, so the reporting runnable and updateStudyProgress
     * run there.
     */
    private  Handler timerHandler = null;
    private Runnable timerRunnable ;
    private void initTimer(){
        timerHandler = new Handler();
        // While a segment is being timed, reports the time since the last report every 60 seconds
        // and moves startTime forward. Started at T, it reports 60000 ms at T+60s; a pause at
        // T+90s then reports the remaining 30000 ms.
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.e("TAG_上报学习进度","调用计时器="+startTime);

                if(startTime!=0) {
                    long currentTime = System.currentTimeMillis();
                    long during = currentTime - startTime;
                    //调用接口，更新学习进度
                    updateStudyProgress(during);
                    startTime = currentTime;
                    timerHandler.postDelayed(this, 60 * 1000); // 间隔60秒
                }
            }
        };
    }

    /**
     * 0 means no segment is being timed; otherwise it holds the millisecond time the current
     * segment began.
     */
    private  long startTime = 0;
    /**
     * Repeated start events are ignored while a segment is running. Removing pending callbacks
     * before posting keeps a single reporting chain.
     */
    private void startTimer(){
        if(startTime!=0) return;
        //从暂停到继续，也有可能是关掉播放界面，重新进来
        startTime = System.currentTimeMillis();
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.postDelayed(timerRunnable, 60 * 1000); // 初始延迟60秒

    }
    /**
     * Reports the unfinished part of the segment, then clears startTime and drops the pending
     * periodic report.
     */
    private  void pauseTimer(){
        if(startTime==0) return;
        //执行计算，停止计时器
        long currentTime = System.currentTimeMillis();
        long during = currentTime - startTime;
        //调用接口，更新学习进度
        updateStudyProgress(during);

        startTime = 0;
        timerHandler.removeCallbacks(timerRunnable);//暂停
    }

    /**
     * Hides the player's start button.
     */
    public  void hidePlayBtn(){
        binding.player.getStartButton().setVisibility(View.GONE);
    }

    /**
     * Always returns RESULT_OK, with the current intent as the result data.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK,getIntent());
        super.finish();
    }

    /**
     * White status bar with light-mode (dark) icons, matching the colour set in initViews.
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
