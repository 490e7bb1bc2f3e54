/*
 * Plays a recorded course lesson in an IjkPlayerView above a four-tab pager, and reacts to
 * EventBus events from the fragments and the player. Lesson data arrives as CourseIntroduceInfo or
 * Content events and goes through switchVideoSource, which loads three quality URLs and resumes
 * six seconds before the last studied second. Study progress is posted to "updateStudyProgress"
 * from five paths; each one subtracts App.curPosition from a position and then moves
 * App.curPosition forward. Playback hands off to StarrySky audio on pause and is taken back from
 * it on resume. A bound MusicService and an AudioPlayerActivity result close the audio loop.
 */
package com.brivonix.sass.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.dl7.player.media.IjkPlayerView;
import com.dl7.player.utils.StringUtils;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.R;
import com.brivonix.sass.ScreenReceiver;
import com.brivonix.sass.adapter.TabPagerAdapter;
import com.brivonix.sass.databinding.ActivityVodPlayerBinding;
import com.brivonix.sass.entry.Content;
import com.brivonix.sass.entry.CourseIntroduceInfo;
import com.brivonix.sass.entry.CourseLesson;
import com.brivonix.sass.entry.NotificationInfo;
import com.brivonix.sass.entry.VXPara;
import com.brivonix.sass.entry.VXResponse;
import com.brivonix.sass.event.AddCourseEvent;
import com.brivonix.sass.event.CourseLastlEvent;
import com.brivonix.sass.event.CourseSeekToEvent;
import com.brivonix.sass.event.CourseSpeedEvent;
import com.brivonix.sass.event.CourseSwitchEvent;
import com.brivonix.sass.event.LoginEvent;
import com.brivonix.sass.event.PauseProgressEvent;
import com.brivonix.sass.event.PlayCompletetEvent;
import com.brivonix.sass.event.RelevantEvent;
import com.brivonix.sass.event.ReportProgressEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.ui.fragment.BaseHxtFragment;
import com.brivonix.sass.ui.fragment.ChapterExpandableFragment;
import com.brivonix.sass.ui.fragment.CourseIntroduceFragment;
import com.brivonix.sass.ui.fragment.CoursePPTFragmentRecycle;
import com.brivonix.sass.ui.fragment.RelevantRLFragment;
import com.brivonix.sass.uikit.UserUtils;
import com.brivonix.sass.utils.ActivityUtils;
import com.brivonix.sass.utils.NetworkUtils;
import com.brivonix.sass.utils.OperateLock;
import com.brivonix.sass.utils.PayUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.video.AudioPlayerActivity;
import com.brivonix.sass.video.MusicService;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Also acts as the screen-state listener for its own ScreenReceiver, which writes the receiver's
 * on/off reports into isScreenOn for replay to read.
 */
public class VodPlayerActivity extends VideoPlayerBaseActivity implements View.OnClickListener,
        ResponseCallback, PayUtils.OnPayResultCallBack, ScreenReceiver.ScreenStateListener {

    private static final String TAG = VodPlayerActivity.class.getSimpleName();

    int action;
    /**
     * Read from the launch bundle in initConfigs and passed to every tab fragment; it decides
     * where deptId comes from.
     */
    boolean dialogForDetails;

    /**
     * Passed to ijkplayView.setType together with the show type; nothing in this class assigns it
     * after construction, so it stays empty here.
     */
    public String desc = "";
    TabPagerAdapter tabPagerAdapter;
    List<Fragment> mFragmentList;
    /**
     * The lesson now loaded in the player. The progress reports and the pause handoff read its
     * pkId without a null check, so they need it set before they run.
     */
    public Content courseLesson;
    /**
     * 0 means "not yet known"; initConfigs only reads the bundle value while it is still 0.
     */
    int recordId;
    /**
     * -1 means unset; in the DialogForDetails path initConfigs only fills it from the top
     * department id while it is still -1.
     */
    int deptId = -1;
    ScreenReceiver mScreenReceiver;
    /**
     * Last rate taken from a CourseSpeedEvent; onPause hands it to StarrySky so the audio keeps
     * the same speed as the video.
     */
    float speed = 1.0F;
    /**
     * One lock shared by every progress report path; each asks canRequest() before posting, so
     * they all pass through the same gate.
     */
    OperateLock operateLock = new OperateLock();

    /**
     * Matched by index with mFragments; setPage loops over mTitles.length, so both arrays must
     * keep the same length and order.
     */
    private final String[] mTitles = {"介绍", "目录", "讲义", "相关"};
    private final Class[] mFragments = new Class[]{
            CourseIntroduceFragment.class, ChapterExpandableFragment.class,
            CoursePPTFragmentRecycle.class, RelevantRLFragment.class
    };

    /**
     * Glide options: centre crop, the default header image as both placeholder and error image,
     * high load priority.
     */
    public RequestOptions headeroptions = new RequestOptions()
            .centerCrop()
            .placeholder(R.mipmap.icon_header_default)
            .error(R.mipmap.icon_header_default)
            .priority(Priority.HIGH);

    /**
     * Static, so it keeps its value across instances of this activity in the same process. The
     * first switchVideoSource call only prepares the player and clears it; later calls start
     * playback.
     */
    public static boolean isFirst = true;
    /**
     * Read from the view pager in setPage before the adapter is attached, so it holds the pager's
     * initial item.
     */
    int currentPostion;

    public ActivityVodPlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setPage reads recordId, deptId and dialogForDetails into the fragment arguments, so
        // those fields must hold their values by the time it runs.
        super.onCreate(savedInstanceState);

        setResponseCallback(this);
        resetStyle();

        setPage();

        // Pauses any background course audio so it does not play over the video.
        StarrySky.with().pauseMusic();
        mScreenReceiver = new ScreenReceiver();
        mScreenReceiver.setScreenStateListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // The StarrySky control actions and the timer-cancel action share the same receiver as the
        // screen on/off actions.
        filter.addAction("com.lzx.starrysky.prev");
        filter.addAction("com.lzx.starrysky.next");
        filter.addAction("com.lzx.starrysky.play");
        filter.addAction("com.lzx.starrysky.pause");
        filter.addAction("com.lzx.starrysky.stop");
        filter.addAction("com.brivonix.sass.cancelDownTimer");
        // onDestroy unregisters this receiver.
        registerReceiver(mScreenReceiver, filter, Context.RECEIVER_EXPORTED);
    }

    @Override
    protected View getRoot() {
        // Keeps the binding in a field; every view access in this class goes through it, so it
        // stays null until this runs.
        binding = ActivityVodPlayerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    protected void resetStyle() {
        // Lets content draw under the status bar, then paints the bar white; the true flag asks
        // StatusBarCompat for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.ivShare.setOnClickListener(v->{
            // Sharing is only offered after the course info event has arrived; the record id is
            // sent as text with share type 2.
            if(courseIntroduceInfo != null){
                ActivityUtils.shareDialog(2,courseIntroduceInfo.getTitle(),String.valueOf(recordId));
            }
        });
    }

    @Override
    protected void initConfigs(Bundle bundle) {
        super.initConfigs(bundle);
        // A saved-state bundle takes priority over the intent extras, so a recreated activity
        // restores the values stored by onSaveInstanceState.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            if (recordId == 0)
                recordId = bundle.getInt("recordId", 0);
            dialogForDetails = bundle.getBoolean("DialogForDetails");
            if (dialogForDetails) {
                if (deptId == -1)
                    deptId = PrfUtils.getTopDeptId();
            } else {
                // Outside the details dialog, any deptId that differs from Constants.deptId is
                // replaced by the top department id. For example, an extra of 5 with a different
                // constant becomes PrfUtils.getTopDeptId().
                deptId = bundle.getInt("deptId", 0);
                if (deptId != Constants.deptId) {
                    deptId = PrfUtils.getTopDeptId();
                }
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        // Fixes the player at 16:9 of the screen width; a 1080-pixel width gives 1080 * 9 / 16 =
        // 607 after integer division.
        binding.ijkplayView.getLayoutParams().height = screenWidth * 9 / 16;

        // Hides the quality selector; every source load in this class then fixes the quality with
        // setMediaQuality(2).
        binding.ijkplayView.mIvMediaQuality.setVisibility(View.GONE);

        initVideoPlayListener();

        // Binding the music service here lets stopAudio reach it later through musicService.
        bindServiceConnection();

    }

    /**
     * Both the prepared and the buffering-end callbacks store the player's position in
     * App.updateTime. The seek and pause reports also write System.currentTimeMillis() into that
     * same field.
     */
    private void initVideoPlayListener() {
        binding.ijkplayView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                App.getInstance().updateTime = iMediaPlayer.getCurrentPosition();
                Log.e("TAG_上报学习进度-播放器", "播放器准备完成，开始播放=" + iMediaPlayer.getCurrentPosition());
            }
        });
        binding.ijkplayView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // Offline completions are only logged. Online ones post a PlayCompletetEvent and
                // the "reportProcess" string, which onEventReceive handles by reporting progress
                // for courseLesson.
                if (NetworkUtils.isAvailable(mContext)) {
                    PlayCompletetEvent event = new PlayCompletetEvent();
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().post("reportProcess");
                }
                Log.e("TAG_播放器", "播放完成");
            }
        });
        binding.ijkplayView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                Log.e("TAG_播放器", "播放错误: code=" + i + ", extra=" + i1);
                // Errors are only logged; returning true reports them as handled to the player.
                return true;
            }
        });
        binding.ijkplayView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        Log.e("TAG_播放器", "缓冲开始");
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        App.getInstance().updateTime = mp.getCurrentPosition();
                        Log.e("TAG_上报学习进度-播放器", "缓冲结束=" + mp.getCurrentPosition());
                        break;
                }
                // Returning false leaves the info event unconsumed for any other handling in the
                // player.
                return false;
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same keys initConfigs reads, so a recreated activity gets back the same
        // course and department.
        outState.putInt("recordId", recordId);
        outState.putInt("deptId", deptId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void loadDatas(boolean refresher) {
        super.loadDatas(refresher);
    }

    /**
     * Builds one fragment per tab, each with its own copy of the same recordId, deptId and
     * DialogForDetails arguments.
     */
    private void setPage() {
        currentPostion = binding.viewpager.getCurrentItem();
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("recordId", recordId);
            bundle.putInt("deptId", deptId);
            bundle.putBoolean("DialogForDetails", dialogForDetails);
            BaseHxtFragment fragment = (BaseHxtFragment) BaseHxtFragment.newInstance(mFragments[i], bundle);
            mFragmentList.add(fragment);
        }
        // A limit of 3 on each side keeps all four pages alive once created, so their state
        // survives tab switches.
        binding.viewpager.setOffscreenPageLimit(3);
        tabPagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager(), mFragmentList, mTitles);
        binding.viewpager.setAdapter(tabPagerAdapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("TAG_上报", "onNewIntent");
        // Replacing the intent makes later getIntent() reads see the new extras: isNotification in
        // replay and DialogForDetails in the reports. The lesson itself is not reloaded here.
        setIntent(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.e("TAG_课程播放", "onResume");
        // replay runs before StarrySky is paused below, because it reads StarrySky's playing state
        // and position.
        replay();
        sendBroadcast(new Intent("com.lzx.starrysky.pause"));
        sendBroadcast(new Intent("com.brivonix.sass.cancelDownTimer"));
        StarrySky.with().pauseMusic();
        StarrySky.closeNotification();
    }

    /**
     * Takes playback back from StarrySky when audio is playing, when the launch came from a
     * notification, or after the screen turned back on. The video resumes six seconds before the
     * audio position: 90000 ms seeks to 84000 and sets mSkipPosition to 84.
     */
    private void replay() {
        boolean isNotification = getIntent().getBooleanExtra("isNotification",false);
        if (StarrySky.with().isPlaying() || isNotification || isScreenOn) {
            long curposition = StarrySky.with().getPlayingPosition();
            Log.e("TAG_课程播放", "curPosition=" + curposition);
            SongInfo nowPlayingSongInfo = StarrySky.with().getNowPlayingSongInfo();
            // With no current song there is nothing to resume, so the player is left untouched.
            if (nowPlayingSongInfo == null) {
                Log.e("TAG_课程播放", "nowPlayingSongInfo=" + (nowPlayingSongInfo==null));
                return;
            }
            // The three quality URLs travel in the song's head data under these keys; a missing
            // key yields null for that quality.
            HashMap<String, String> headData = nowPlayingSongInfo.getHeadData();
            String zoneUrl = headData.get("mediaSmooth");
            String clearUrl = headData.get("mediaSuper");
            String stringUrl = headData.get("mediaHigh");
            String title = nowPlayingSongInfo.getSongName();
            binding.ijkplayView.init();
            binding.ijkplayView.setTitle(title == null ? "" : title);
            binding.ijkplayView.setVideoSource(null, zoneUrl, stringUrl, clearUrl, null);
            binding.ijkplayView.setMediaQuality(2);
            binding.ijkplayView.setCover(nowPlayingSongInfo.getSongCover());
            binding.ijkplayView.seekTo((int) curposition - 6000);
            // The next progress report measures study time from the audio position itself, not
            // from the rewound seek point.
            App.getInstance().curPosition = curposition;
            IjkPlayerView.mSkipPosition = (int) (curposition / 1000) - 6;
            binding.ijkplayView.startPlay();
            // The song id is parsed as an integer, so it must be numeric text or this line throws.
            NotificationInfo notificationInfo = new NotificationInfo(Integer.valueOf(nowPlayingSongInfo.getSongId()));
            EventBus.getDefault().post(notificationInfo);
        }
    }

    /**
     * Written only by the screen receiver callbacks; lets replay resume after the screen comes
     * back on even when StarrySky is not playing.
     */
    boolean isScreenOn = false;

    @Override
    public void onScreenOff() {
        isScreenOn = false;
    }

    @Override
    public void onScreenOn() {
        isScreenOn = true;
    }

    /**
     * Time of the last pause that was acted on; pauses within 500 ms of it skip the handoff,
     * though the player is still stopped.
     */
    long pauseTime = 0l;

    @Override
    protected void onPause() {
        super.onPause();
        if (System.currentTimeMillis() - pauseTime > 500) {
            pauseTime = System.currentTimeMillis();
            StarrySky.closeNotification();
            if (courseIntroduceInfo != null)
                StatService.onPageEnd(this, "录播-" + courseIntroduceInfo.getTitle());
            Log.e("TAG_课程-是否播放", "isPlay=" + binding.ijkplayView.isPlaying());
            // Handoff to audio: the StarrySky song whose id equals courseLesson.getPkId() is
            // started, and the video position in ms is stored under "currentProgress". For
            // example, 125000 becomes "125000". Only the first matching song is used.
            if (binding.ijkplayView.isPlaying()) {
                int curPosition = binding.ijkplayView.getCurPosition();
                Log.e("TAG_课程播放-当前进度", "curPosition=" + curPosition);
                List<SongInfo> playList = StarrySky.with().getPlayList();
                Log.e("TAG_课程播放-列表", "playList=" + playList.size());
                for (int i = 0; i < playList.size(); i++) {
                    SongInfo songInfo = playList.get(i);
                    Log.e("TAG_课程播放id", songInfo.getSongId() + "====" + courseLesson.getPkId());
                    if (Integer.valueOf(songInfo.getSongId()).intValue() == courseLesson.getPkId()) {
                        StarrySky.with().playMusicByInfo(songInfo);
                        HashMap<String, String> headdata = songInfo.getHeadData();
                        headdata.put("currentProgress", String.valueOf(curPosition));
                        songInfo.setHeadData(headdata);
                        sendBroadcast(new Intent("com.lzx.starrysky.play"));
                        // Applies the speed from the last CourseSpeedEvent to the audio player.
                        StarrySky.with().onDerailleur(false, speed);
                        App.getInstance().curPosition = curPosition;
                        break;
                    }
                }
            }
        }
        // Runs on every pause, including debounced ones, so the video never keeps playing in the
        // background.
        binding.ijkplayView.stop();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing goes through the player's own play button, so its play/pause state stays in
        // step.
        if (binding.ijkplayView.isPlaying()) {
            binding.ijkplayView.mIvPlay.performClick();
        }
    }

    @Override
    protected void onDestroy() {
        // Audio is stopped before the receiver goes away, so the pause broadcast is not caught by
        // this activity's own receiver.
        StarrySky.with().stopMusic();
        sendBroadcast(new Intent("com.lzx.starrysky.pause"));
        unregisterReceiver(mScreenReceiver);
        // unbindService throws IllegalArgumentException when the connection is not bound, so both
        // teardown calls are guarded together.
        try {
            binding.ijkplayView.onDestroy();
            unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes rotation to the player so it can switch between inline and fullscreen layout.
        binding.ijkplayView.configurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys the player handles are consumed here; all other keys follow normal handling.
        if (binding.ijkplayView.handleVolumeKey(keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void finish() {
        // The launching intent, with these extras added, is returned as result code 2.
        // lastStudyPosition is only added when positive, and isPlay only while playing.
        Intent intent = getIntent();
        int lastStudyPosition = binding.ijkplayView.getLastStudyPosition();
        if (lastStudyPosition > 0)
            intent.putExtra("lastStudyPosition", lastStudyPosition);
        if (binding.ijkplayView.isPlaying()) {
            intent.putExtra("isPlay", true);
        }
        setResult(2, intent);
        binding.ijkplayView.stop();
        super.finish();
    }

    /**
     * Set by the CourseIntroduceInfo event. switchVideoSource (after the first load) and the share
     * button dereference it or depend on it.
     */
    CourseIntroduceInfo courseIntroduceInfo;

    @Override
    public void onEventReceive(Object mEvent) {
        super.onEventReceive(mEvent);
        if (mEvent instanceof CourseIntroduceInfo) {
            courseIntroduceInfo = (CourseIntroduceInfo) mEvent;
            StatService.onPageStart(this, "录播-" + courseIntroduceInfo.getTitle());
            courseLesson = courseIntroduceInfo.getLessonActivity();
            binding.ijkplayView.courseLesson = courseLesson;
            Log.d(TAG, "onEventReceive: ");
            switchVideoSource(courseLesson);
            initBottomBar(courseIntroduceInfo);
        } else if (mEvent instanceof Content) {
            Content course = (Content) mEvent;
            courseLesson = course;
            if (courseLesson != null) {
                // Before course info arrives, isHasPermisson is false, so only lessons whose own
                // try-to-learn flag is 1 can be switched to.
                if (!isHasPermisson()) {
                    if (courseLesson.getTryToLearn() != 1) {
                        showToast("购买课程后才可观看哦~");
                        return;
                    }
                }
                switchVideoSource(courseLesson);
            }
        } else if (mEvent instanceof CourseLastlEvent) {
            // Shows the full duration as the current time, using the player's static views.
            IjkPlayerView.mTvCurTime.setText(StringUtils.generateTime(
                    IjkPlayerView.mVideoView.getDuration()));
        } else if (mEvent instanceof CourseSpeedEvent) {//切换倍率
            CourseSpeedEvent courseSpeedEvent = (CourseSpeedEvent) mEvent;
            speed = courseSpeedEvent.getSpeed();
            switchSpeed(courseSpeedEvent);
        } else if (mEvent instanceof CourseSeekToEvent) {//拖动
            CourseSeekToEvent courseSeekToEvent = (CourseSeekToEvent) mEvent;
            // Status 1 reports progress for the new position. Any other status only moves
            // App.curPosition, so the skipped span is not counted as study time.
            if (courseSeekToEvent.getStatus() == 1) {
                seekToUpdateStudyProgress(courseSeekToEvent.getStudyLessonPosition());
            } else {
                App.getInstance().curPosition = courseSeekToEvent.getStudyLessonPosition();
            }

        } else if (mEvent.equals("StopAudio")) {
            stopAudio();
        } else if (mEvent instanceof ReportProgressEvent) {
            reportProgress(((ReportProgressEvent) mEvent).getCourseLesson());
        } else if (mEvent.equals("lastProgress")) {
            lastProgress();
        } else if (mEvent.equals("reportProcess")) {
            reportProgress(courseLesson);
        } else if (mEvent instanceof PauseProgressEvent) {
            reportProgress((PauseProgressEvent) mEvent);
        } else if (mEvent.equals("reFreshCeshi")) {

        } else if (mEvent instanceof LoginEvent) {
            loadDatas(false);
        } else if (mEvent instanceof PlayCompletetEvent) {
            Log.d(TAG, "onEventReceive: ");
        } else if (mEvent instanceof RelevantEvent) {
            // Toggles only while playing, so the effect is always a pause.
            if (binding.ijkplayView.isPlaying())
                binding.ijkplayView._togglePlayStatus();
            // Relaunches this activity for the related record 500 ms later; finish() below runs
            // first and returns the current result.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RelevantEvent relevantEvent = ((RelevantEvent) mEvent);
                    recordId = relevantEvent.getRecordId();
                    redirectSass(VodPlayerActivity.class, "recordId", recordId, "deptId", deptId);
                }
            }, 500);
            finish();
        } else if (mEvent.equals("hideBottomBar")) {
            // Hides both the player's control bar and the purchase bar.
            binding.ijkplayView._toggleControlBar(false);
            binding.llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * True when the course is owned (permission 1) or its lesson activity is try-to-learn. False
     * until course info has arrived.
     */
    private boolean isHasPermisson() {
        if (courseIntroduceInfo != null) {
            return courseIntroduceInfo.getPermission() == 1 || courseIntroduceInfo.getLessonActivity().getTryToLearn() == 1;
        }
        return false;
    }

    /**
     * Permission 1 hides the purchase bar and sets player type 0. Permission 0 shows the bar: a
     * positive price offers purchase through OrderConfirmActivity, and a price of exactly 0 offers
     * free enrolment. Any other permission or price leaves the bar as it was.
     */
    private void initBottomBar(CourseIntroduceInfo courseIntroduceInfo) {
        int permission = courseIntroduceInfo.getPermission();
        //permission 0 无权限 1 有权限
        if (permission == 1) {
            binding.llBottom.setVisibility(View.GONE);
            binding.ijkplayView.setType(0);
        } else if (permission == 0) {
            binding.llBottom.setVisibility(View.VISIBLE);
            double price = courseIntroduceInfo.getPrice();
            if (price > 0) {
                binding.tvDuihuan.setText("立即购买");
                binding.ijkplayView._toggleControlBar(false);
                binding.ijkplayView.setType(3);
                binding.tvDuihuan.setOnClickListener(v -> {
                    if (isLogined()) {
                        // The whole course info is handed on as JSON so the order screen need not
                        // fetch it again.
                        redirect(OrderConfirmActivity.class, "courseIntroduceInfo", gson.toJson(courseIntroduceInfo),
                                "recordId", recordId);
                    } else {
                        redirect(LoginActivity.class);
                        finish();
                    }
                });
            } else if (price == 0) {
                binding.tvDuihuan.setText("加入学习");
                binding.ijkplayView._toggleControlBar(false);
                binding.ijkplayView.setType(3);
                binding.tvDuihuan.setOnClickListener(v -> {
                    if (isLogined()) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("recordId", recordId);
                        jsonObject.addProperty("courseType", 2);
                        // Free enrolment posts the record id with course type 2; the reply is
                        // handled in onCompleted under Constants.addFreeCourse.
                        execute(jsonObject, Constants.addFreeCourse);
                    } else {
                        redirect(LoginActivity.class);
                        finish();
                    }
                });
            }
        }
        // Cover and playback state 3 are applied whatever the permission value.
        binding.ijkplayView.setCover(courseIntroduceInfo.getCoverUrl());
        binding.ijkplayView.initPlaybackState(3);
        // Online consulting needs a login; without one the user is sent to log in and this screen
        // closes.
        binding.llZixun.setOnClickListener(v -> {
            if (isLogined()) {
                Intent intent = new Intent(mContext, ConsultWebActivity.class);
                intent.putExtra("title", "在线咨询");
                intent.setData(Uri.parse(Constants.ZXZX_URL));
                startActivity(intent);
            } else {
                redirect(LoginActivity.class);
                finish();
            }
        });
    }

    public Content getCourseLesson() {
        return courseLesson;
    }

    public void setCourseLesson(Content courseLesson) {
        this.courseLesson = courseLesson;
    }

    public IjkPlayerView getIjkPlayerView() {
        return binding.ijkplayView;
    }

    /**
     * Loads a lesson into the player. It returns early when the lesson, its file info, its video
     * or its source URL is missing. lastStudyPosition is in seconds and is rewound 6 seconds when
     * above 6: 130 gives 124, so the seek goes to 124000 ms and App.curPosition becomes 124000.
     * Values of 6 or less are kept as they are, so the start never goes negative.
     */
    private void switchVideoSource(Content course) {
        this.courseLesson = course;
        if (courseLesson == null || courseLesson.getRecordContentsFileInfo() == null) {
            return;
        }
        if (courseLesson.getRecordContentsFileInfo().getVideo() == null || TextUtils.isEmpty(courseLesson.getRecordContentsFileInfo().getVideo().getSourceUrl())) {
            return;
        }

        String zoneUrl = courseLesson.getRecordContentsFileInfo().getVideo().getFluencyDefinitionUrl();//马赛克
        String stringUrl = courseLesson.getRecordContentsFileInfo().getVideo().getStandardDefinitionUrl();//普清
        String clearUrl = courseLesson.getRecordContentsFileInfo().getVideo().getHighDefinitionUrl();//超清

        int lastStudyPosition = courseLesson.getLastStudyPosition();
        int startPosition = 0;
        if (lastStudyPosition > 6) {
            startPosition = lastStudyPosition - 6;
        } else {
            startPosition = lastStudyPosition;
        }
        App.getInstance().curPosition = startPosition * 1000;
        // The first load configures the player and its action listener here, then also takes the
        // else branch below, which prepares without playing and clears isFirst.
        if (isFirst) {
            int videoShowType = getVideoShowType();
            binding.ijkplayView.init();
            binding.ijkplayView.setTitle(course == null ? "" : course.getTitle());
            binding.ijkplayView.setVideoSource(null, zoneUrl, stringUrl, clearUrl, null);
            binding.ijkplayView.setMediaype(0);
            binding.ijkplayView.setMediaQuality(2);
            binding.ijkplayView.setType(videoShowType, desc);

            binding.ijkplayView.courseLesson = this.courseLesson;
            binding.ijkplayView.seekTo(startPosition * 1000);
            IjkPlayerView.mTargetPosition = startPosition;
            // Registered only on the first load; it reads the courseLesson field, so it always
            // acts on the current lesson.
            binding.ijkplayView.setOnActionListener(new IjkPlayerView.OnAction() {
                @Override
                public void onShareClick() {
                    if (!UserUtils.isLogined(mContext)) {
                        redirect(LoginActivity.class);
                    }
                }

                @Override
                public void onAudioClick() {
                    if (courseLesson == null || binding.ijkplayView == null) return;
                    // On mobile data, audio starts only after the data warning has been answered
                    // once. IjkPlayerView.isAlarmNet is static and stays true after either dialog
                    // button.
                    if (NetworkUtils.is4G(mContext)) {
                        if (!IjkPlayerView.isAlarmNet) {
                            showNetAlarm();
                            return;
                        }
                        startAudio();
                    } else {
                        startAudio();
                    }
                }
            });
        }
        if (!isFirst) {
            if (courseLesson.getRecordContentsFileInfo().getVideo() == null) {
                return;
            }
            // If the last studied position has reached the video's getSize() value, the player is
            // marked complete instead of reloaded.
            long size = (long) courseLesson.getRecordContentsFileInfo().getVideo().getSize();
            if (courseLesson.getLastStudyPosition() >= size) {
                binding.ijkplayView.onComplete();
                return;
            }
            binding.ijkplayView.init();
            binding.ijkplayView.setTitle(course == null ? "" : course.getTitle());
            binding.ijkplayView.setVideoSource(null, zoneUrl, stringUrl, clearUrl, null);
            binding.ijkplayView.setMediaQuality(2);
            // Needs courseIntroduceInfo to be set, which the CourseIntroduceInfo event ensures
            // before lessons are switched.
            binding.ijkplayView.setCover(courseIntroduceInfo.getCoverUrl());
            binding.ijkplayView.seekTo(startPosition * 1000);
            if (!binding.ijkplayView.isPlaying()) {
                // A return from the audio screen pauses instead of playing and clears the flag, so
                // only the next switch is affected.
                if (!isFromAudio) {
                    // Auto-play lessons start at once for logged-in users and send others to
                    // login. Other lessons go through autoPlay with both skip and target positions
                    // set.
                    if (courseLesson.isAutoPlay()) {
                        IjkPlayerView.mSkipPosition = startPosition;
                        if (isLogined()) {
                            binding.ijkplayView.startPlay();
                        } else {
                            redirect(LoginActivity.class);
                        }

                    } else {
                        IjkPlayerView.mSkipPosition = startPosition;
                        IjkPlayerView.mTargetPosition = startPosition;
                        binding.ijkplayView.autoPlay();
                    }
                } else {
                    binding.ijkplayView.pause();
                    isFromAudio = false;
                }
            }
        } else {
            binding.ijkplayView.setVideoSource(null, zoneUrl, stringUrl, clearUrl, null);
            binding.ijkplayView.setMediaQuality(2);
            binding.ijkplayView.setCover(courseIntroduceInfo.getCoverUrl());
            binding.ijkplayView.setType(getVideoShowType(), desc);
            binding.ijkplayView.courseLesson = this.courseLesson;
            Log.e("TAG_播放课程-首次-不播放", "startPosition=" + startPosition);
            binding.ijkplayView.seekTo(startPosition * 1000);
            binding.ijkplayView._toggleControlBar(false);
            isFirst = false;
        }
    }

    /**
     * The button labelled cancel only records that the warning was shown. The one labelled
     * continue also starts audio.
     */
    public void showNetAlarm() {
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("当前播放会消耗流量，是否继续播放？")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IjkPlayerView.isAlarmNet = true;
                    }
                })
                .setNegativeButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        IjkPlayerView.isAlarmNet = true;
                        startAudio();
                    }
                })
                .show();
        // Buttons are recoloured after show(), because AlertDialog.getButton returns null until
        // the dialog is shown.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(getResources().getColor(R.color.black));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.blue));
    }

    /**
     * Set when the audio screen returns, and consumed by the next switchVideoSource, which pauses
     * instead of playing.
     */
    boolean isFromAudio = false;
    boolean isShowAudio = false;

    /**
     * Request code for AudioPlayerActivity, matched in onActivityResult.
     */
    private static final int Code_Audio = 100;

    /**
     * Pauses the video and stops service audio, then stores position, duration, lesson and speed
     * in shared storage for the audio screen before starting it for a result.
     */
    private void startAudio() {
        binding.ijkplayView.pause();
        stopAudio();
        Intent intent = new Intent(mContext, AudioPlayerActivity.class);
        PrfUtils.saveIntParams("ClassApplication.position", binding.ijkplayView.getCurPosition());
        PrfUtils.saveIntParams("ClassApplication.totalLength", binding.ijkplayView.getDuring());
        MMKV.defaultMMKV().encode("ClassApplication.courseLesson", courseLesson);
        PrfUtils.saveStrParams("ClassApplication.speed", binding.ijkplayView.getSpeed());
        startActivityForResult(intent, Code_Audio);
        isShowAudio = true;
        overridePendingTransition(R.anim.activity_open, R.anim.activity_open_bottom);
    }

    /**
     * Reports when the position is positive and the lock allows it. Study time is the position
     * gain rounded to seconds: 95400 ms with App.curPosition 60000 gives 35, and the position sent
     * is 95. A CourseSwitchEvent with the position in ms is always posted, even when nothing was
     * sent.
     */
    private void lastProgress() {
        int curPosition = binding.ijkplayView.getCurPosition();
        if (curPosition > 0 && operateLock.canRequest()) {

            HashMap<String, Object> params = new HashMap<>();
            params.put("deptId", deptId);
            params.put("recordId", recordId);
            params.put("lessonId", courseLesson.getPkId());
            params.put("studyTime", Math.round((curPosition - App.getInstance().curPosition) / 1000.00));
            int studyLessonPosition = curPosition / 1000;
            params.put("studyLessonPosition", studyLessonPosition);
            App.getInstance().curPosition = curPosition;
            Log.e("TAG_上报学习进度2", "id=" + courseLesson.getPkId() + "==studyLessonPosition=" + studyLessonPosition);
            Log.e("TAG_上报学习进度2", "params=" + params);
            String token = PrfUtils.getToken();
            EasyHttp.post("updateStudyProgress")
                    .baseUrl("https://saas.example/api/app/")
                    .headers("Authorization", token)
                    .headers("TopDeptId", (deptId != Constants.deptId ? PrfUtils.getTopDeptId() : Constants.deptId) + "")
                    .headers("DeptId", (deptId != Constants.deptId ? PrfUtils.getDeptId() : Constants.deptId) + "")
                    .headers("VersionCode", App.getInstance().getVersionName())
                    .headers("DeviceType", "android")
                    .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                    .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                    .upString(new Gson().toJson(params), "application/json")
                    .execute(String.class)
                    .subscribe(new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String response, String msg) {
                            super.onSuccess(response, msg);

                        }

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                        }
                    });
        }
        CourseSwitchEvent courseSwitchEvent = new CourseSwitchEvent();
        courseSwitchEvent.setPkId(courseLesson.getPkId());
        courseSwitchEvent.setStudyLessonPosition(curPosition);
        EventBus.getDefault().post(courseSwitchEvent);
    }


    /**
     * Uses the lesson passed in, not the field, for the lesson id. The department ids are stored
     * and isPlay is set before the position check, so they happen even when nothing is reported.
     */
    private void reportProgress(Content courseLesson) {
        boolean dialogForDetails = getIntent().getBooleanExtra("DialogForDetails", false);
        //获取开始播放的参数
        Intent intent = getIntent();
        int curPosition = binding.ijkplayView.getCurPosition();
        if (!dialogForDetails) {
            PrfUtils.setUpDeptId(deptId);
        }
        PrfUtils.setNotifDeptId(deptId);
        intent.putExtra("isPlay", true);
        if (curPosition <= 0) return;
        if (operateLock.canRequest()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("deptId", deptId);
            params.put("recordId", recordId);
            params.put("lessonId", courseLesson.getPkId());
            long studyTime = (curPosition - App.getInstance().curPosition);
            // A backward seek would give a negative gain, so it is clamped: position 90000 after
            // 120000 reports 0 seconds.
            if (studyTime < 0) {
                studyTime = 0;
            }
            params.put("studyTime", Math.round(studyTime / 1000.00));
            params.put("studyLessonPosition", curPosition / 1000);
            // Moving App.curPosition forward makes the next report count only time after this one.
            App.getInstance().curPosition = curPosition;
            Log.e("TAG_上报学习进度3", "params=" + params);
            String token = PrfUtils.getToken();
            EasyHttp.post("updateStudyProgress")
                    .baseUrl("https://saas.example/api/app/")
                    .headers("Authorization", token)
                    .headers("TopDeptId", (deptId != Constants.deptId ? PrfUtils.getTopDeptId() : Constants.deptId) + "")
                    .headers("DeptId", (deptId != Constants.deptId ? PrfUtils.getDeptId() : Constants.deptId) + "")
                    .headers("VersionCode", App.getInstance().getVersionName())
                    .headers("DeviceType", "android")
                    .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                    .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                    .upString(new Gson().toJson(params), "application/json")
                    .execute(String.class)
                    .subscribe(new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String response, String msg) {
                            super.onSuccess(response, msg);

                        }

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                        }
                    });
        }
    }


    /**
     * studyLessonPosition is in ms. The gain is rounded to seconds: 150000 with App.curPosition
     * 140600 gives 9. A report needs a positive gain and more than 1000 ms since App.updateTime.
     */
    private void seekToUpdateStudyProgress(long studyLessonPosition) {
        boolean dialogForDetails = getIntent().getBooleanExtra("DialogForDetails", false);
        if (!dialogForDetails) {
            PrfUtils.setUpDeptId(deptId);
        }
        PrfUtils.setNotifDeptId(deptId);
        getIntent().putExtra("isPlay", true);
        long lessonPosition = Math.round((studyLessonPosition - App.getInstance().curPosition) / 1000.00);

        if (System.currentTimeMillis() - App.getInstance().updateTime > 1000 && lessonPosition > 0) {
            // The throttle time is updated before the lock check, so a refused request still
            // starts a new one-second window.
            App.getInstance().updateTime = System.currentTimeMillis();
            if (operateLock.canRequest()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("deptId", deptId);
                params.put("recordId", recordId);
                params.put("lessonId", courseLesson.getPkId());
                params.put("studyTime", lessonPosition);
                params.put("studyLessonPosition", studyLessonPosition / 1000);
                App.getInstance().curPosition = studyLessonPosition;
                Log.e("TAG_上报学习进度4", "params=" + params);
                String token = PrfUtils.getToken();
                EasyHttp.post("updateStudyProgress")
                        .baseUrl("https://saas.example/api/app/")
                        .headers("Authorization", token)
                        .headers("TopDeptId", (deptId != Constants.deptId ? PrfUtils.getTopDeptId() : Constants.deptId) + "")
                        .headers("DeptId", (deptId != Constants.deptId ? PrfUtils.getDeptId() : Constants.deptId) + "")
                        .headers("VersionCode", App.getInstance().getVersionName())
                        .headers("DeviceType", "android")
                        .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                        .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                        .upString(new Gson().toJson(params), "application/json")
                        .execute(String.class)
                        .subscribe(new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String response, String msg) {
                                super.onSuccess(response, msg);

                            }

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                            }
                        });
            }
        }

    }


    /**
     * Reports the position carried by a speed change. Study time here uses integer division, so a
     * gain of 35900 ms sends 35.
     */
    private void switchSpeed(CourseSpeedEvent courseSpeedEvent) {
        boolean dialogForDetails = getIntent().getBooleanExtra("DialogForDetails", false);
        //获取开始播放的参数
        Intent intent = getIntent();
        int studyLessonPosition = courseSpeedEvent.getStudyLessonPosition();

        if (!dialogForDetails) {
            PrfUtils.setUpDeptId(deptId);
        }
        PrfUtils.setNotifDeptId(deptId);
        intent.putExtra("isPlay", true);
        // Department ids and isPlay are stored even when the position is not positive and no
        // report is sent.
        if (studyLessonPosition <= 0) return;
        if (operateLock.canRequest()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("deptId", deptId);
            params.put("recordId", recordId);
            params.put("lessonId", courseLesson.getPkId());
            params.put("studyTime", (studyLessonPosition - App.getInstance().curPosition) / 1000);
            int position = studyLessonPosition / 1000;
            params.put("studyLessonPosition", position);
            App.getInstance().curPosition = studyLessonPosition;
            Log.e("TAG_上报学习进度5", "id=" + courseLesson.getPkId() + "==studyLessonPosition=" + position);
            String token = PrfUtils.getToken();
            EasyHttp.post("updateStudyProgress")
                    .baseUrl("https://saas.example/api/app/")
                    .headers("Authorization", token)
                    .headers("TopDeptId", (deptId != Constants.deptId ? PrfUtils.getTopDeptId() : Constants.deptId) + "")
                    .headers("DeptId", (deptId != Constants.deptId ? PrfUtils.getDeptId() : Constants.deptId) + "")
                    .headers("VersionCode", App.getInstance().getVersionName())
                    .headers("DeviceType", "android")
                    .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                    .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                    .upString(new Gson().toJson(params), "application/json")
                    .execute(String.class)
                    .subscribe(new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String response, String msg) {
                            super.onSuccess(response, msg);

                        }

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                        }
                    });
        }
    }

    /**
     * Like the seek report, but the event's speedTime is added to the gain: position 200000,
     * App.curPosition 180000 and speedTime 5000 give 25 seconds.
     */
    private void reportProgress(PauseProgressEvent pauseProgressEvent) {

        Intent intent = getIntent();
        intent.putExtra("isPlay", true);
        boolean dialogForDetails = intent.getBooleanExtra("DialogForDetails", false);
        long studyLessonPosition = pauseProgressEvent.getStudyLessonPosition();

        long lessonPosition = Math.round((studyLessonPosition - App.getInstance().curPosition + pauseProgressEvent.getSpeedTime()) / 1000.00);
        Log.e("TAG_上报学习进度", "当前=" + studyLessonPosition + "==开始=" + App.getInstance().curPosition);
        if (!dialogForDetails) {
            // The upload department id is stored only outside the details dialog and only when
            // there is a positive gain.
            if (lessonPosition > 0)
                PrfUtils.setUpDeptId(deptId);
        }
        PrfUtils.setNotifDeptId(deptId);
        if (System.currentTimeMillis() - App.getInstance().updateTime > 1000 && lessonPosition > 0) {
            App.getInstance().updateTime = System.currentTimeMillis();
            // Reached only after updateTime has been refreshed, so a non-positive position still
            // uses up the one-second window.
            if (studyLessonPosition <= 0) return;
            if (operateLock.canRequest()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("deptId", deptId);
                params.put("recordId", recordId);
                params.put("lessonId", courseLesson.getPkId());
                params.put("studyTime", lessonPosition);
                params.put("studyLessonPosition", studyLessonPosition / 1000);
                App.getInstance().curPosition = studyLessonPosition;
                Log.e("TAG_上报学习进度6", "params=" + params);
                String token = PrfUtils.getToken();
                EasyHttp.post("updateStudyProgress")
                        .baseUrl("https://saas.example/api/app/")
                        .headers("Authorization", token)
                        .headers("TopDeptId", (deptId != Constants.deptId ? PrfUtils.getTopDeptId() : Constants.deptId) + "")
                        .headers("DeptId", (deptId != Constants.deptId ? PrfUtils.getDeptId() : Constants.deptId) + "")
                        .headers("VersionCode", App.getInstance().getVersionName())
                        .headers("DeviceType", "android")
                        .headers(Constants.TOKEN, PrfUtils.getStrParams("token"))
                        .headers(Constants.Authorization, PrfUtils.getStrParams("token"))
                        .upString(new Gson().toJson(params), "application/json")
                        .execute(String.class)
                        .subscribe(new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String response, String msg) {
                                super.onSuccess(response, msg);

                            }

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                            }
                        });
            }
        }
    }


    /**
     * White status bar with dark icons, matching resetStyle.
     */
    @Override
    public int getSystemStatusColor() {
        return R.color.white;
    }

    @Override
    public boolean isSysytemStatusLight() {
        return true;
    }

    @Override
    public void onClick(View v) {
        v.getId();
        UserUtils.isLogined(mContext);
    }

    @Override
    public void onDialogDismiss() {
        super.onDialogDismiss();
    }

    /**
     * Handles the return from the audio screen; a missing result changes nothing. The lesson's
     * progress percent is position * 100 / during: 45000 of 180000 gives 25. A during of 0 makes
     * the float division infinite, and the int cast turns that into Integer.MAX_VALUE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Code_Audio:
                if (data == null) {
                    return;
                }
                long position = data.getLongExtra("position", 0);
                // This local lesson hides the field; the field is updated separately with
                // setStudyProgress.
                CourseLesson courseLesson = (CourseLesson) data.getExtras().get("lession");
                String speed = data.getStringExtra("speed");
                long during = data.getLongExtra("during", 0);
                isFromAudio = true;
                int study_percent = (int) (position * 100.0F / during);
                courseLesson.setStudy_percent(study_percent);
                binding.ijkplayView.updateNewSkipPosition((int) position);
                this.courseLesson.setStudyProgress(study_percent);
                // The audio screen returns the speed as text, which speedMap turns back into the
                // player's rate.
                binding.ijkplayView.setSpeed(IjkPlayerView.speedMap.get(speed));
                EventBus.getDefault().post(courseLesson);
                break;
        }
    }

    /**
     * musicService is set when the binding connects and cleared on disconnect, so stopAudio only
     * calls it while connected.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicService = ((MusicService.MusicBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };

    MusicService musicService;

    private void stopAudio() {
        if (musicService != null) {
            musicService.stop();
        }
    }

    /**
     * The service is started before binding, so it keeps running after onDestroy unbinds it.
     */
    private void bindServiceConnection() {
        Intent intent = new Intent(getApplicationContext(), MusicService.class);
        startService(intent);
        try {
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private final int SDK_PERMISSION_REQUEST = 127;

    @TargetApi(23)
    private void getPersimmions() {
        ArrayList<String> permissions = new ArrayList<String>();
        if (addPermission(permissions, Manifest.permission.RECORD_AUDIO)) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (permissions.size() > 0) {
            requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
        }
    }

    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults != null) {
            for (int result : grantResults) {
                result = Integer.valueOf(result).intValue();
            }
        }
    }

    private String formatTime(int time) {
        StringBuilder sb = new StringBuilder();
        int m = time / 60;
        int s = time % 60;
        if (m < 10) {
            sb.append("0" + m);
        } else {
            sb.append(m);
        }
        sb.append(":");
        if (s < 10) {
            sb.append("0" + s);
        } else {
            sb.append(s);
        }
        return sb.toString();
    }


    /**
     * onDataArrived runs first for every reply. Free enrolment shows a toast and posts
     * AddCourseEvent. An order reply starts a Weixin payment only when the payment parameters
     * carry a non-empty sign.
     */
    @Override
    public void onCompleted(String method, JsonObject jsonObject) {
        onDataArrived();
        if (method.equals(Constants.addFreeCourse)) {
            showToast("加入成功");
            EventBus.getDefault().post(new AddCourseEvent());
        } else if (method.equals(Constants.createOrder)) {
            VXResponse vxResponse = gson.fromJson(jsonObject, VXResponse.class);
            VXPara wxPara = vxResponse.getPaymentParam();
            if (!TextUtils.isEmpty(wxPara.getSign())) {
                PayUtils payUtils = new PayUtils(mContext);
                payUtils.setOnPayResultCallBack(this);
                payUtils.payByWeixin(wxPara);
            }
        }
    }

    @Override
    public void onCompleted(String method, JsonArray jsonArray) {
        // Array replies only end the loading state.
        onDataArrived();
    }

    @Override
    public void onAlipaySuccessed() {

    }

    @Override
    public void onWXPaySuccessed() {
        Log.d(TAG, "onWXPaySuccessed: ");
    }

    /**
     * Show type passed to ijkplayView.setType on both first-load paths in switchVideoSource.
     */
    public int getVideoShowType() {
        return 0;
    }
}
