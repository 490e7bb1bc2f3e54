/*
 * Shows a live lesson screen: it fetches lesson details for infoId and deptId, then builds the
 * player area and intro fragments from the returned live status and purchase flag. Statuses 0 and
 * 1 drive the stream view set up in initMediaPlayer, while statuses 2 and 3 drive the playback
 * player set up in buildPlaybackUIByState. Data goes from requestData through the ResponseCallback
 * onCompleted into buildUIByState. Watch progress is posted to the study-progress endpoint from
 * teardown, stop, pause events, seek events and lesson switches, all sharing
 * lastStudyLessonPosition as the baseline and operateLock.canRequest() as a gate. A pre-start
 * countdown runs on a Timer that updates static fields and posts to PlayerHandler to redraw the
 * label.
 */
package com.brivonix.sass.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.dl7.player.media.IjkPlayerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brivonix.sass.App;
import com.brivonix.sass.BaseCallBack;
import com.brivonix.sass.Constants;
import com.brivonix.sass.MessageEvent;
import com.brivonix.sass.R;
import com.brivonix.sass.databinding.ActivityLivePlayerBinding;
import com.brivonix.sass.entry.CourseLesson;
import com.brivonix.sass.entry.LiveDetailEntry;
import com.brivonix.sass.event.CourseSeekToEvent;
import com.brivonix.sass.event.LoginEvent;
import com.brivonix.sass.event.PauseProgressEvent;
import com.brivonix.sass.event.PlayCompletetEvent;
import com.brivonix.sass.http.ResponseCallback;
import com.brivonix.sass.ui.fragment.BaseFragment;
import com.brivonix.sass.ui.fragment.LiveCourseIntroduceFragment;
import com.brivonix.sass.uikit.UserUtils;
import com.brivonix.sass.utils.ActivityUtils;
import com.brivonix.sass.utils.AppLocalUtils;
import com.brivonix.sass.utils.BrightnessUtils;
import com.brivonix.sass.utils.NetworkUtils;
import com.brivonix.sass.utils.OperateLock;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.TimeUtils;
import com.brivonix.sass.widget.LivePlayLandscapeController;
import com.brivonix.sass.widget.LivePlayPortraitController;
import com.brivonix.sass.widget.OnClickSpeedAdjustListener;
import com.brivonix.sass.widget.PlayLiveReleateLayout;
import com.lzx.starrysky.StarrySky;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.zhouyou.http.EasyHttp;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;

/**
 * Implements ResponseCallback so that results of the base class's execute calls come back to the
 * two onCompleted overloads; setResponseCallback(this) in initViews wires this up.
 */
public class LivePlayerActivity extends VideoPlayerBaseActivity implements View.OnClickListener, ResponseCallback {
    private static final String TAG = LivePlayerActivity.class.getSimpleName();
    private static final int INVALID_VALUE = -1;
    /**
     * Filled in toggleConfig when the device is in landscape, from the decor view's system UI
     * flags.
     */
    int mScreenUiVisibility;
    /**
     * Unclamped brightness sum (base plus slide offset); it can exceed 1.0 or drop below 0.01,
     * unlike the value actually applied to the window.
     */
    float mCurActualValue;
    private AudioManager mAudioManager;
    RequestOptions optionsHeader;
    int screenWidth;
    int screenHeight;
    int videoPorHeight;
    /**
     * Seek target in milliseconds computed by _onProgressSlide, always clamped to the range 0 to
     * the current duration.
     */
    private long mTargetPosition = -1;
    private final int mCurPosition = -1;
    /**
     * -1 means the stream volume has not been read yet; _onVolumeSlide reads it once and then
     * keeps it as the base for every later slide.
     */
    private int mCurVolume = -1;
    /**
     * Brightness base as a fraction from 0 to 1; -1 means not read yet. It is read once and never
     * updated by the slide handlers, so each slide percent is an offset from this first value, not
     * a running total.
     */
    private float mCurBrightness = -1;
    /**
     * Upper bound of STREAM_MUSIC, read in initViews and used to clamp and scale volume slides.
     */
    private int mMaxVolume;
    /**
     * Null until the first detail response is parsed in onCompleted; lifecycle, key and click
     * handlers check it before reading the live status.
     */
    LiveDetailEntry liveDetailEntry;
    int deptId;
    int infoId;
    /**
     * Baseline position in milliseconds for the next progress report; studyTime is the distance
     * from this value, and each report moves it to the reported position.
     */
    long lastStudyLessonPosition = 0;
    /**
     * Created in initViews and set to null in onDestroy, which makes startCount stop posting
     * redraws.
     */
    private PlayerHandler handler;
    /**
     * Countdown parts kept in static fields, so every instance of this screen shares a single
     * countdown state.
     */
    private static long day, hour, minute, second;
    /**
     * Each flag marks that its unit is still in play for the countdown; secondNotAlready going
     * false ends the countdown and makes the timer task cancel itself.
     */
    private static boolean dayNotAlready, hourNotAlready, minuteNotAlready, secondNotAlready;
    /**
     * Created at most once per instance in buildUIByState and cancelled in onDestroy.
     */
    Timer countTimer;

    ActivityLivePlayerBinding binding;
    IjkPlayerView ijkPlayerView;
    LivePlayPortraitController mediaController;
    LivePlayLandscapeController mediaControllerLand;
    int ceshistate;
    boolean isRestart = false;
    /**
     * Count of started activities seen by the lifecycle callbacks registered in
     * initRegisterActivityLifecycleCallbacks; reaching 0 on stop triggers a progress report.
     */
    private int count = 0;

    WindowInsetsControllerCompat windowInsetsControllerCompat;
    /**
     * Only logs; none of these codes changes player or screen state.
     */
    private final PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra, Object extraObject) {
            Log.e("TAG_回放-7", "mOnInfoListener");
            switch (what) {
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 340:
                    Log.i(TAG, binding.videoView.getMetadata().toString());
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Once the stream is ready, the back button is shown and the loading indicator that was shown
     * in initMediaPlayer is hidden.
     */
    private final PLOnPreparedListener mOnPreparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            binding.llBack.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.GONE);
            Log.e("TAG_回放-7", "onPrepared");

        }
    };

    /**
     * Returns false only for code -3 and true for every other code; the boolean goes back to the
     * player library, and nothing else happens here beyond logging.
     */
    private final PLOnErrorListener mOnErrorListener = (errorCode, extra) -> {
        Log.e("TAG_回放-7", "mOnErrorListener");
        switch (errorCode) {
            case -3:
                Log.e(TAG, "IO Error!");
                return false;
            case -2:
                Log.i(TAG, "failed to open player !");
                break;
            case -4:
                Log.i(TAG, "failed to seek !");
                break;
            default:
                Log.i(TAG, "unknown error !");
                break;
        }
        return true;
    };

    /**
     * The completion, buffering, size, video-frame and audio-frame listeners below only log; frame
     * callbacks fire only when the matching intent flags enabled them in initMediaPlayer.
     */
    private final PLOnCompletionListener mOnCompletionListener = () -> {
        Log.e("TAG_回放-7", "mOnCompletionListener");
    };

    private final PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int precent) {
            Log.e("TAG_回放-7", "mOnBufferingUpdateListener");
        }
    };

    private final PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.e("TAG_回放-7", "mOnVideoSizeChangedListener");

        }
    };

    private final PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
            Log.e("TAG_回放-7", "mOnVideoFrameListener");
        }
    };

    private final PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long ts) {
            Log.e("TAG_回放-7", "mOnAudioFrameListener");
        }
    };
    /**
     * One listener instance is shared by the portrait and landscape controllers, so both trigger
     * the same speed and orientation actions.
     */
    private final OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new OnClickSpeedAdjustListener() {
        @Override
        public void onPause() {

        }

        @Override
        public void onPlay() {

        }

        @Override
        public void onClickNormal() {
            binding.videoView.setPlaySpeed(0x10001);
        }

        @Override
        public void onClickFaster() {
            binding.videoView.setPlaySpeed(0x30002);
        }

        @Override
        public void onClickSlower() {
            Log.e("TAG_视频回放", "onClickSlower");
            binding.videoView.setPlaySpeed(0x60005);
            // Besides changing the speed, this branch also reloads the source URL into the stream
            // view.
            binding.videoView.setVideoPath(liveDetailEntry.getSourceUrl());
        }

        @Override
        public void onFullScreen() {
            // Only requests the orientation; layout changes then happen in onConfigurationChanged
            // when the system reports the new configuration.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onSmallScreen() {
            // Going back to portrait ends up in onConfigurationChanged, which relaunches this
            // screen unless the status is 3.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onSwitchVideo() {
            // Delegates to showVideoSourcePop, which has an empty body.
            showVideoSourcePop();
        }
    };

    /**
     * Splits a second count into days, hours, minutes and seconds and sets a flag for each unit
     * that is present. For 90061: minute 1501 and second 1, then hour 25 and minute 1, then day 1
     * and hour 1. Because the day split needs hour greater than 24, an input of 86400 stays as 24
     * hours with day 0. Zero or a negative input leaves every field 0 and every flag false, so no
     * countdown runs.
     */
    private static void initData(long diffTime) {
        // Reset first so units left over from an earlier call, such as the day from a previous
        // refetch, do not survive into a shorter interval.
        resetData();
        if (diffTime > 0) {
            secondNotAlready = true;
            second = diffTime;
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
     * Steps the countdown down by one second per call and posts a redraw; the TextView argument is
     * not read. It borrows from the next larger unit only when the smaller one is 0. For example,
     * at 1 minute 0 seconds the second branch gives 0 minutes 59 seconds, and minuteNotAlready
     * clears if no hours remain. When seconds reach 0 with no minutes left, secondNotAlready
     * clears and the timer task cancels on its next tick.
     */
    public void startCount(TextView tv) {
        if (secondNotAlready) {
            if (second > 0 && secondNotAlready) {
                --second;
                if (second == 0 && !minuteNotAlready) {
                    secondNotAlready = false;
                }
            } else if (secondNotAlready && minuteNotAlready && minute > 0) {
                --minute;
                second = 59;
                if (minute == 0 && !hourNotAlready) {
                    minuteNotAlready = false;
                }
            } else if (minuteNotAlready && hourNotAlready && hour > 0) {
                --hour;
                minute = 59;
                second = 59;
                if (hour == 0 && !dayNotAlready) {
                    hourNotAlready = false;
                }
            } else if (hourNotAlready && dayNotAlready && day > 0) {
                --day;
                hour = 23;
                minute = 59;
                second = 59;
                if (day == 0) {
                    dayNotAlready = false;
                }
            }
        }
        // Runs on the Timer thread, so drawing is handed to the handler created on the UI thread.
        // Pending redraws are removed first so they do not pile up, and after onDestroy the null
        // handler stops any further posts.
        if (handler != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * The saved bundle only decides whether the block runs; both ids are always read from the
     * launch intent.
     */
    @Override
    protected void initConfigs(Bundle savedInstanceState) {
        super.initConfigs(savedInstanceState);
        Bundle bundle = savedInstanceState;
        if (savedInstanceState == null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            deptId = getIntent().getIntExtra("deptId", 0);
            // Any deptId other than Constants.deptId is replaced with the stored top department
            // id. A missing extra reads as 0 and is handled the same way unless Constants.deptId
            // is itself 0.
            if (deptId != Constants.deptId) {
                deptId = PrfUtils.getTopDeptId();
            }
            infoId = getIntent().getExtras().getInt("infoId");
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Sharing stays inactive until details have arrived, because the title comes from
        // liveDetailEntry.
        binding.ivShare.setOnClickListener(v -> {
            if (liveDetailEntry != null) {
                ActivityUtils.shareDialog(3, liveDetailEntry.getTitle(), String.valueOf(infoId));
            }
        });
    }

    /**
     * Sets up the shared pieces that later steps need: the handler for countdown redraws, audio
     * limits for volume slides, screen size for the 16:9 and landscape sizing, and then the first
     * detail request.
     */
    @Override
    protected void initViews() {
        super.initViews();
        initRegisterActivityLifecycleCallbacks();
        // Pauses any StarrySky music playback so it does not play over the lesson.
        StarrySky.with().pauseMusic();
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        setResponseCallback(this);
        if (handler == null) {
            handler = new PlayerHandler(this);
        }
        // Image options shared by every cover load into coverView, coverView1 and the player
        // thumb.
        optionsHeader = new RequestOptions()
                .fitCenter()
                .placeholder(R.mipmap.icon_teacher_default)
                .override(420, 1000)
                .error(R.mipmap.icon_teacher_default)
                .priority(Priority.HIGH);
        // Captured once in the orientation current at creation; onConfigurationChanged later swaps
        // them to size the landscape view.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG_返回", "llBack");
                onBackPressed();
            }
        });
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        binding.rlTopControl.setVisibility(View.VISIBLE);

        binding.videoView.setCoverView(binding.coverView);
        binding.coverView.setOnClickListener(this);

        // 16:9 height from the width, using integer math; a width of 1080 gives 9720 / 16 = 607.
        videoPorHeight = screenWidth * 9 / 16;
        binding.videoView.getLayoutParams().height = videoPorHeight;
        binding.coverView.getLayoutParams().height = videoPorHeight;
        binding.flLive.getLayoutParams().height = videoPorHeight;
        binding.playerView.getLayoutParams().height = videoPorHeight;

        // Leads to requestData; the UI is built only when the response reaches onCompleted.
        loadDatas(true);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("deptId", deptId);
        Log.e("TAG_保存", "deptId=" + deptId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void loadDatas(boolean isRefresh) {
        super.loadDatas(isRefresh);
        requestData();
    }


    /**
     * Configures the stream view and builds both controllers. It is called from buildUIByState on
     * every detail response, including refetches from onRestart, so the controllers and listeners
     * are recreated each time.
     */
    private void initMediaPlayer() {
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.videoView.getLayoutParams().height = screenWidth * 9 / 16;
        binding.videoView.setBufferingIndicator(binding.loadingView);
        int codec = getIntent().getIntExtra("mediaCodec", 0);
        AVOptions options = new AVOptions();
        // Player options: a 10000 ms timeout, accurate seeking, the decoder choice from the
        // mediaCodec extra (0 if missing) and live-stream mode.
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("accurate-seek", 1);
        options.setInteger("mediacodec", codec);
        options.setInteger("live-streaming", 1);
        options.setInteger("cache-buffer-duration", 200);
        options.setInteger("cache-buffer-duration-speed-adjust", 0);

        // Cache directory and frame callbacks are enabled only when the launching intent sets the
        // matching boolean extras; all default to off.
        boolean cache = getIntent().getBooleanExtra("cache", false);
        if (cache) {
            options.setString("cache-dir", Constants.DEFAULT_CACHE_DIR);
        }
        boolean vcallback = getIntent().getBooleanExtra("video-data-callback", false);
        if (vcallback) {
            options.setInteger("video-data-callback", 1);
        }


        boolean acallback = getIntent().getBooleanExtra("audio-data-callback", false);
        if (acallback) {
            options.setInteger("audio-data-callback", 1);
        }
        binding.videoView.setAVOptions(options);
        binding.videoView.setOnInfoListener(mOnInfoListener);
        binding.videoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        binding.videoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        binding.videoView.setOnCompletionListener(mOnCompletionListener);
        binding.videoView.setOnErrorListener(mOnErrorListener);
        binding.videoView.setOnVideoFrameListener(mOnVideoFrameListener);
        binding.videoView.setOnAudioFrameListener(mOnAudioFrameListener);
        binding.videoView.setOnPreparedListener(mOnPreparedListener);

        // When playback finishes and a network is available, posts a PlayCompletetEvent and the
        // "reportProcess" string on EventBus; offline completions post nothing.
        binding.playerView.setOnCompletionListener(mp -> {
            if (NetworkUtils.isAvailable(mContext)) {
                PlayCompletetEvent playEvent = new PlayCompletetEvent();
                EventBus.getDefault().post(playEvent);
                EventBus.getDefault().post("reportProcess");

            }

        });
        boolean isLooping = getIntent().getBooleanExtra("loop", false);
        binding.videoView.setLooping(isLooping);
        // The portrait controller is attached first; showLandscape and showPortrait later swap
        // which controller the stream view and the cover layout use.
        mediaController = new LivePlayPortraitController(this, true, false);
        mediaControllerLand = new LivePlayLandscapeController(this, true, false);

        mediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
        mediaControllerLand.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
        binding.videoView.setMediaController(mediaController);
        // Show and hide callbacks from both controllers keep the top bar visible only while a
        // controller is showing.
        mediaController.setOnShownListener(new LivePlayPortraitController.OnShownListener() {
            @Override
            public void onShown() {
                binding.rlTopControl.setVisibility(View.VISIBLE);
            }
        });
        mediaController.setOnHiddenListener(() -> {
            Log.d("PLMediaController", "time==" + System.currentTimeMillis());
            binding.rlTopControl.setVisibility(View.GONE);
        });
        mediaControllerLand.setOnShownListener(() -> binding.rlTopControl.setVisibility(View.VISIBLE));
        mediaControllerLand.setOnHiddenListener(() -> binding.rlTopControl.setVisibility(View.GONE));
        // An empty click listener makes the top bar clickable, so taps on it are consumed instead
        // of reaching the views beneath.
        binding.rlTopControl.setOnClickListener(v -> {
        });
        binding.videoView.setDisplayAspectRatio(1);
        binding.rlCover.setmVideoView(binding.videoView);
        binding.rlCover.setVodMediaPortraitController(mediaController);
        // In portrait only the portrait controller is given to the cover layout; showLandscape
        // swaps the two.
        binding.rlCover.setVodMediaLandscapeController(null);
        // Raises brightness by 0.75 over the current level, capped at 1.0; a current level of 0.2
        // gives 0.95.
        _onBrightnessInit(0.75f);
        binding.rlCover.setPlayStateChangedListener(new PlayLiveReleateLayout.PlayStateChangedListener() {

            @Override
            public void onProgressSlide(float percent) {
                _onProgressSlide(percent);
            }

            @Override
            public void onVolumeSlide(float percent) {
                _onVolumeSlide(percent);
            }

            @Override
            public void onBrightnessSlide(float percent) {
                _onBrightnessSlide(percent);
            }

            // Hides the overlay and resets the progress baseline to the saved study position in
            // seconds, times 1000. liveDetailEntry is set here because this listener is only
            // installed from buildUIByState.
            @Override
            public void onSeekFinish() {
                binding.rlAlert.setVisibility(View.GONE);
                float lastStudyPosition = liveDetailEntry.getLastStudyPosition();
                lastStudyLessonPosition = (long) (lastStudyPosition * 1000);
                Log.e("TAG_回放onSeekFinish", "lastStudyPosition=" + lastStudyPosition);
            }

            @Override
            public void onVolumeFinish() {
                binding.rlAlert.setVisibility(View.GONE);
            }

            @Override
            public void onBrightnessFinish() {
                binding.rlAlert.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Compares against ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, whose value 1 equals
     * Configuration.ORIENTATION_PORTRAIT, so this branch runs when the device returns to portrait.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (liveDetailEntry != null && liveDetailEntry.getLiveStatus() == 3) {
                binding.playerView.configurationChanged(newConfig);
            } else {
                // For statuses other than 3, returning to portrait finishes this screen and starts
                // a fresh one with the same infoId and deptId, so the portrait layout is rebuilt
                // from scratch instead of undoing the landscape sizes.
                finish();
                Intent intent = new Intent(LivePlayerActivity.this, LivePlayerActivity.class);
                intent.putExtra("infoId", infoId);
                intent.putExtra("deptId", deptId);
                startActivity(intent);
            }
            //竖屏 设置widget
        } else {
            //横屏 设置widget
            if (liveDetailEntry != null && liveDetailEntry.getLiveStatus() == 3) {
                binding.playerView.configurationChanged(newConfig);
            } else {
                // screenWidth and screenHeight were read at creation, so they are swapped here; a
                // 1080 x 2340 capture gives a 2340 x 1080 area. The same params object is given to
                // the live frame and to the stream view.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.videoView.getLayoutParams();
                params.width = screenHeight;
                params.height = screenWidth;
                binding.flLive.setLayoutParams(params);
                FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mParams.width = screenHeight;
                mParams.height = screenWidth;
                binding.rlCover.setLayoutParams(mParams);
                binding.videoView.setLayoutParams(params);
                binding.llContent.setVisibility(View.GONE);
                binding.flContentLive.setVisibility(View.GONE);
            }
            // The landscape controller exists only after initMediaPlayer has run, which happens
            // once details arrive.
            if (mediaController != null) {
                showLandscape();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isRestart = true;
        Log.e("TAG_重新请求", "onRestart");
        requestData();
    }

    /**
     * Statuses 0 and 1 resume the primary video view. Statuses 2 and 3 resume the playback player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (liveDetailEntry != null) {
            if (liveDetailEntry.getLiveStatus() == 0 || liveDetailEntry.getLiveStatus() == 1) {
                if (binding.videoView != null) {
                    binding.videoView.start();
                }
            } else if (liveDetailEntry.getLiveStatus() == 2 || liveDetailEntry.getLiveStatus() == 3) {
                if (binding.playerView != null) {
                    binding.playerView.onResume();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (liveDetailEntry != null) {
            if (liveDetailEntry.getLiveStatus() == 0 || liveDetailEntry.getLiveStatus() == 1) {
                if (!AppLocalUtils.getPlaybackTag(mContext)) {
                    binding.videoView.pause();
                }
            } else if (liveDetailEntry.getLiveStatus() == 2 || liveDetailEntry.getLiveStatus() == 3) {
                if (!AppLocalUtils.getPlaybackTag(mContext)) {
                    binding.playerView.onPause();
                }
            }
            // Ends the analytics page started in onCompleted, using the same name built from the
            // title so the two calls match.
            StatService.onPageEnd(this, "录播" + "-" + liveDetailEntry.getTitle());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
        reportProgress();
        if (handler != null){
            handler = null;
        }
        if (binding.playerView != null) {
            binding.playerView.onDestroy();
        }
        // The stream view is stopped only for statuses 0 and 1, the ones that used it.
        if (liveDetailEntry != null && (liveDetailEntry.getLiveStatus() == 0 || liveDetailEntry.getLiveStatus() == 1)) {
            binding.videoView.stopPlayback();
        }
    }

    private void showVideoSourcePop() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (liveDetailEntry != null) {
            if (liveDetailEntry.getLiveStatus() == 2 || liveDetailEntry.getLiveStatus() == 3) {
                if (binding.playerView.handleVolumeKey(keyCode)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            super.onBackPressed();
        }
    }


    /**
     * Needs liveDetailEntry to be set. For status 3 it picks the first non-empty URL in the order
     * high, standard, fluency, source, and uses the HLS URL when all four are empty; every other
     * status uses the HLS URL.
     */
    protected void play() {
        if (liveDetailEntry.getLiveStatus() == 3) {
            String sourceUrl = liveDetailEntry.getSourceUrl();
            String highDefinitionUrl = liveDetailEntry.getHighDefinitionUrl();
            String standardDefinitionUrl = liveDetailEntry.getStandardDefinitionUrl();
            String fluencyDefinitionUrl = liveDetailEntry.getFluencyDefinitionUrl();
            if (TextUtils.isEmpty(sourceUrl) && TextUtils.isEmpty(highDefinitionUrl) && TextUtils.isEmpty(standardDefinitionUrl) && TextUtils.isEmpty(fluencyDefinitionUrl)) {
                binding.videoView.setVideoPath(liveDetailEntry.getPlayHlsUrl());
            } else {
                String path = "";
                if (!TextUtils.isEmpty(highDefinitionUrl)) {
                    path = highDefinitionUrl;
                } else if (!TextUtils.isEmpty(standardDefinitionUrl)) {
                    path = standardDefinitionUrl;
                } else if (!TextUtils.isEmpty(fluencyDefinitionUrl)) {
                    path = fluencyDefinitionUrl;
                } else if (!TextUtils.isEmpty(sourceUrl)) {
                    path = sourceUrl;
                }
                binding.videoView.setVideoPath(path);
            }

        } else {
            binding.videoView.setVideoPath(liveDetailEntry.getPlayHlsUrl());
        }
        binding.videoView.start();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
    }

    /**
     * Puts the portrait controller back on the stream view and, 50 ms later, on the cover layout,
     * then restores the content area and the status bar.
     */
    protected void showPortrait() {
        binding.videoView.setMediaController(mediaController);

        binding.videoView.postDelayed(() -> {
            binding.rlCover.setVodMediaPortraitController(mediaController);
            binding.rlCover.setVodMediaLandscapeController(null);
        }, 50);
        binding.llContent.setVisibility(View.VISIBLE);
        toggleConfig();
    }

    /**
     * Hides the portrait controller before the swap so it is not left on screen; the landscape
     * controller is installed and shown after a 50 ms delay, after the stream view has already
     * switched.
     */
    protected void showLandscape() {
        mediaController.hide();
        binding.videoView.setMediaController(mediaControllerLand);
        binding.videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rlCover.setVodMediaPortraitController(null);
                binding.rlCover.setVodMediaLandscapeController(mediaControllerLand);
                mediaControllerLand.show();
            }
        }, 50);
        binding.llContent.setVisibility(View.GONE);
        toggleConfig();
    }

    /**
     * In landscape this only records the system UI flags and fetches the insets controller. In
     * portrait it shows the status bar with its light appearance, which gives dark icons on the
     * white bar.
     */
    protected void toggleConfig() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mScreenUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            windowInsetsControllerCompat = ViewCompat.getWindowInsetsController(binding.getRoot());
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            windowInsetsControllerCompat = ViewCompat.getWindowInsetsController(binding.getRoot());
            windowInsetsControllerCompat.setAppearanceLightStatusBars(true);
            windowInsetsControllerCompat.show(WindowInsetsCompat.Type.statusBars());
        }
    }


    /**
     * Converts a horizontal slide into a seek target without seeking. The largest jump is 100
     * seconds or half the duration, whichever is smaller. With a duration of 600000, a position of
     * 120000 and percent 0.25: deltaMax is 100000, delta 25000, target 145000.
     */
    private void _onProgressSlide(float percent) {
        long position = binding.videoView.getCurrentPosition();
        long duration = binding.videoView.getDuration();
        long deltaMax = Math.min(100 * 1000, duration / 2);
        long delta = (long) (deltaMax * percent);
        mTargetPosition = delta + position;
        if (mTargetPosition > duration) {
            mTargetPosition = duration;
        } else if (mTargetPosition <= 0) {
            mTargetPosition = 0;
        }
    }

    /**
     * The percent is scaled by the maximum volume and added to the volume read at the first slide.
     * With a maximum of 15, a base of 5 and percent 0.4: 6 + 5 = 11, and the bar shows 11 * 255 /
     * 15 = 187.
     */
    private void _onVolumeSlide(float percent) {
        if (mCurVolume == -1) {
            mCurVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (mCurVolume < 0) {
                mCurVolume = 0;
            }
        }
        int index = (int) (percent * mMaxVolume) + mCurVolume;
        if (index > mMaxVolume) {
            index = mMaxVolume;
        } else if (index < 0) {
            index = 0;
        }
        // Flags 0 means no system volume UI is shown; the overlay bar below replaces it.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        binding.rlAlert.setVisibility(View.VISIBLE);
        binding.ivControlType.setImageResource(R.mipmap.icon_volum_controler);
        int i = (int) (index * 255.0f / mMaxVolume);
        binding.barMedialControl.setProgress(i);
    }

    /**
     * Same steps as _onBrightnessSlide but without showing the overlay, for the initial boost. A
     * system value of 128 gives a base of about 0.502; adding 0.75 gives 1.252, which is applied
     * as 1.0 and shown as 255.
     */
    private void _onBrightnessInit(float percent) {
        if (mCurBrightness == -1) {
            mCurBrightness = BrightnessUtils.getScreenBrightness(this) * 1.0f / 255;
            // A system reading of 0 falls back to the level stored by UserUtils.getScreenLight.
            if (mCurBrightness == 0) {
                mCurBrightness = UserUtils.getScreenLight(mContext);
            }
        }
        WindowManager.LayoutParams lpa = getWindow().getAttributes();
        lpa.screenBrightness = mCurBrightness + percent;
        mCurActualValue = mCurBrightness + percent;
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        getWindow().setAttributes(lpa);
        binding.ivControlType.setImageResource(R.mipmap.icon_light_controler);
        binding.barMedialControl.setProgress((int) (lpa.screenBrightness * 255));
    }

    /**
     * Adds the slide percent to the fixed base and clamps the result between 0.01 and 1.0 before
     * applying it to this window only. With a base of 0.5 and percent -0.6 the sum is -0.1, which
     * is applied as 0.01 and shown as (int) 2.55 = 2.
     */
    private void _onBrightnessSlide(float percent) {
        if (mCurBrightness == -1) {
            mCurBrightness = BrightnessUtils.getScreenBrightness(this) * 1.0f / 255;
            if (mCurBrightness == 0) {
                mCurBrightness = UserUtils.getScreenLight(mContext);
            }
        }
        WindowManager.LayoutParams lpa = getWindow().getAttributes();
        lpa.screenBrightness = mCurBrightness + percent;
        mCurActualValue = mCurBrightness + percent;
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        getWindow().setAttributes(lpa);
        binding.rlAlert.setVisibility(View.VISIBLE);
        binding.ivControlType.setImageResource(R.mipmap.icon_light_controler);
        binding.barMedialControl.setProgress((int) (lpa.screenBrightness * 255));

    }

    @Override
    public void onEventReceive(Object message) {
        super.onEventReceive(message);
        if (message.equals("ACTION_WXPAY")) {
            loadDatas(true);
        } else if (message.equals("ACTION_Apily_PAY")) {
            loadDatas(true);
        } else if (message instanceof CourseLesson) {
            switchPlaybackVideoSource((CourseLesson) message);
        } else if (message instanceof LoginEvent) {
            loadDatas(true);
        } else if (message instanceof MessageEvent) {
            String tag = ((MessageEvent) message).msg;
            if ("appintSucess".equals(tag)) {
                loadDatas(true);
            }
        } else if (message.equals("appiontSucess")) {
            loadDatas(true);
        } else if (message.equals("init263PlayStatus")) {
            // Hides the playback player's control bar, removes its touch handling and hides the
            // play circle.
            binding.playerView._toggleControlBar(false);
            binding.playerView.mFlVideoBox.setOnTouchListener(null);
            binding.playerView.mIvPlayCircle.setVisibility(View.GONE);
        } else if (message instanceof PauseProgressEvent) {
            reportProgress((PauseProgressEvent) message);
        } else if (message instanceof CourseSeekToEvent) {
            CourseSeekToEvent event = (CourseSeekToEvent) message;
            // Status 1 posts a report at the seek position; any other status only moves the
            // baseline, so the skipped span is not counted as study time.
            if (event.getStatus() == 1) {
                seekToUpdateStudyProgress(event.getStudyLessonPosition());
            } else {
                lastStudyLessonPosition = event.getStudyLessonPosition();
            }
        }
    }

    /**
     * Checked by switchPlaybackVideoSource and buildPlaybackUIByState to decide between
     * initializing the playback player and only replacing its sources.
     */
    boolean isFirst = true;
    /**
     * Gates every progress post in this class; a report is dropped when canRequest() returns
     * false, and the baseline is then left as it was.
     */
    OperateLock operateLock = new OperateLock();

    /**
     * Reports study time up to a seek position. With a position of 180000 and a baseline of
     * 120000, studyTime is 60 and studyPosition is 180. Positions of 0 or less are ignored.
     */
    private void seekToUpdateStudyProgress(long studyLessonPosition) {
        if (studyLessonPosition > 0 && operateLock.canRequest()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("deptId", deptId);
            params.put("infoId", infoId);
            int seconds = (int) Math.round((studyLessonPosition - lastStudyLessonPosition) / 1000d);
            params.put("studyTime", seconds);
            long duration = binding.playerView.getDuring() / 1000;
            long position = (studyLessonPosition) / 1000;
            // When the position in whole seconds equals the duration, 0 is sent, so the next visit
            // sees a saved position of 0 and buildUIByState resets the player instead of seeking
            // to the end.
            if (duration == position) {
                params.put("studyPosition", 0);
            } else {
                params.put("studyPosition", position);
            }
            // The baseline moves before the request is sent, so a failed post still counts that
            // span as reported.
            lastStudyLessonPosition = studyLessonPosition;
            String token = PrfUtils.getToken();
            // The department headers use the stored top and current department ids when deptId
            // differs from Constants.deptId, and Constants.deptId otherwise; the token is sent
            // under three header names.
            EasyHttp.post("live/updateStudyProgress")
                    .baseUrl("https://service.example/api/app/").headers("Authorization", token)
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
                        public void onSuccess(String data, String message) {
                            super.onSuccess(data, message);
                        }

                        @Override
                        public void onError(int code, String message) {
                            super.onError(code, message);
                        }
                    });
        }
    }


    /**
     * The url argument is not read; play() picks the URL itself. On 4G, playback starts at once
     * only if the static IjkPlayerView.isAlarmNet flag was already set, otherwise the data-usage
     * dialog is shown first. Other networks play directly.
     */
    private void switchVideoSource(String url) {
        if (NetworkUtils.is4G(mContext)) {
            if (IjkPlayerView.isAlarmNet) {
                play();
            } else {
                showNetAlarm();
            }
        } else {
            play();
        }
    }

    /**
     * Both buttons set the app-wide isAlarmNet flag, so the dialog is not shown again for later 4G
     * checks; only the negative button also starts playback.
     */
    public void showNetAlarm() {
        AlertDialog alert = new AlertDialog.Builder(mContext)
                .setTitle("当前播放会消耗流量，是否继续播放？")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        IjkPlayerView.isAlarmNet = true;
                    }
                })
                .setNegativeButton("继续", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        IjkPlayerView.isAlarmNet = true;
                        play();
                    }
                })
                .show();

        // Button colors are set after show(), because getButton returns the buttons only once the
        // dialog is showing.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.blue));
    }

    /**
     * Builds the screen for the current status. Status 0 is handled whatever the buy value is;
     * statuses 1 to 3 are handled only when buy is 0 or 1. Every handled case creates an intro
     * fragment that replaces the content area at the end; other combinations leave the existing
     * fragment in place.
     */
    private void buildUIByState(LiveDetailEntry liveDetailEntry) {
        // Runs first so both controllers exist before setLesson_name is called on the landscape
        // one below.
        initMediaPlayer();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Fragment mContent = null;
        binding.tvLessonName.setText(liveDetailEntry.getTitle());
        String mTime = sdf.format(new Date());
        FragmentTransaction mFrTran = getSupportFragmentManager().beginTransaction();
        Bundle mBundle = new Bundle();
        mBundle.putInt("state", liveDetailEntry.getLiveStatus());
        mBundle.putParcelable("data", liveDetailEntry);
        mBundle.putInt("deptId", deptId);
        mBundle.putInt("infoId", infoId);
        if (!TextUtils.isEmpty(liveDetailEntry.getCoverUrl())) {
            Glide.with(this).asBitmap().apply(optionsHeader).load(liveDetailEntry.getCoverUrl()).into(binding.coverView);
        }
        // Status 0: a countdown when the start time is still ahead, otherwise the header views are
        // hidden.
        if (liveDetailEntry.getLiveStatus() == 0) {
            binding.rlPlayBack.setVisibility(View.GONE);
            binding.loadingView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(liveDetailEntry.getCoverUrl()) && liveDetailEntry.getLiveStatus() != 1) {
                Glide.with(this).asBitmap().apply(optionsHeader).load(liveDetailEntry.getCoverUrl()).into(binding.coverView);
            }
            // Despite its name this holds the absolute start time in milliseconds, compared with
            // the current time to decide whether a countdown is needed.
            long difTime = TimeUtils.string2Milliseconds(liveDetailEntry.getStartTime());
            if (difTime > new Date().getTime()) {
                binding.tvLessionState.setVisibility(View.VISIBLE);
                binding.tvLessionLeftTime.setVisibility(View.VISIBLE);
                binding.tvLessionState.setText("距离直播开始还有");
                // The interval to the start time goes through initData, which treats it as
                // seconds.
                initData(TimeUtils.getIntervalByNow(liveDetailEntry.getStartTime(), 1000));
                // The guard stops a second timer on refetch, but initData above still resets the
                // shared fields, so an existing timer continues from the new values.
                if (countTimer == null) {
                    countTimer = new Timer();
                    // Ticks every 1000 ms on the Timer thread, starting at once. When
                    // secondNotAlready is false the task cancels itself; the Timer object stays
                    // until onDestroy cancels it.
                    countTimer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            if (secondNotAlready) {
                                startCount(binding.tvLessionLeftTime);
                            } else {
                                this.cancel();
                            }
                        }
                    }, 0, 1000);
                }
            } else {
                binding.lllayout01.setVisibility(View.GONE);
                binding.tvLessonName.setVisibility(View.GONE);
                binding.rlPlayBack.setVisibility(View.GONE);
                binding.tvLessionState.setVisibility(View.GONE);
                binding.tvLessionLeftTime.setVisibility(View.GONE);
                binding.loadingView.setVisibility(View.GONE);
            }
            mContent = BaseFragment.newInstance(LiveCourseIntroduceFragment.class, mBundle);
        }
        if (liveDetailEntry.getBuy() == 0) {
            // Status 1 with buy 0 shows the live label and starts the HLS stream through the
            // network check, only if an HLS URL exists, and posts "StopAudio" on EventBus.
            if (liveDetailEntry.getLiveStatus() == 1) {
                binding.rlPlayBack.setVisibility(View.GONE);
                binding.tvLessionLeftTime.setVisibility(View.GONE);
                binding.tvLessionState.setVisibility(View.VISIBLE);
                binding.tvLessionState.setText("直播中...");
                binding.loadingView.setVisibility(View.GONE);
                mediaControllerLand.setLesson_name(liveDetailEntry.getTitle());
                binding.playerView.setType(0);
                if (!TextUtils.isEmpty(liveDetailEntry.getPlayHlsUrl())) {
                    switchVideoSource(liveDetailEntry.getPlayHlsUrl());
                }
                EventBus.getDefault().post("StopAudio");
                mContent = BaseFragment.newInstance(LiveCourseIntroduceFragment.class, mBundle);
            } else if (liveDetailEntry.getLiveStatus() == 2) {
                binding.tvLessionState.setVisibility(View.VISIBLE);
                binding.tvLessionState.setText("直播已结束,回放生成中,请稍后观看");
                binding.tvLessionLeftTime.setVisibility(View.GONE);
                binding.loadingView.setVisibility(View.GONE);
                mContent = BaseFragment.newInstance(LiveCourseIntroduceFragment.class, mBundle);
            } else if (liveDetailEntry.getLiveStatus() == 3) {
                binding.loadingView.setVisibility(View.GONE);
                binding.rlPlayBack.setVisibility(View.GONE);
                binding.tvLessionLeftTime.setVisibility(View.GONE);
                binding.tvLessionState.setVisibility(View.VISIBLE);
                binding.tvLessionState.setText("观看回放,回放已生成,购买后即可观看...");
                mContent = BaseFragment.newInstance(LiveCourseIntroduceFragment.class, mBundle);
                // With buy 0, status 3 still builds the playback fragment and player state through
                // buildPlaybackUIByState.
                buildPlaybackUIByState(liveDetailEntry);
            }
        } else if (liveDetailEntry.getBuy() == 1) {
            // Status 1 with buy 1 does the same as with buy 0 but also hides the state label and
            // the header layout.
            if (liveDetailEntry.getLiveStatus() == 1) {
                binding.rlPlayBack.setVisibility(View.GONE);
                binding.tvLessionState.setVisibility(View.GONE);
                binding.tvLessionLeftTime.setVisibility(View.GONE);
                mediaControllerLand.setLesson_name(liveDetailEntry.getTitle());
                binding.lllayout01.setVisibility(View.GONE);
                binding.playerView.setType(0);
                if (!TextUtils.isEmpty(liveDetailEntry.getPlayHlsUrl())) {
                    switchVideoSource(liveDetailEntry.getPlayHlsUrl());
                }
                EventBus.getDefault().post("StopAudio");
                mContent = BaseFragment.newInstance(LiveCourseIntroduceFragment.class, mBundle);
            } else if (liveDetailEntry.getLiveStatus() == 2) {
                binding.tvLessionState.setVisibility(View.VISIBLE);
                binding.tvLessionState.setText("回放生成中");
                binding.tvLessionLeftTime.setVisibility(View.GONE);
                binding.loadingView.setVisibility(View.GONE);
                mContent = BaseFragment.newInstance(LiveCourseIntroduceFragment.class, mBundle);
            } else if (liveDetailEntry.getLiveStatus() == 3) {
                String sourceUrl = liveDetailEntry.getSourceUrl();
                String highDefinitionUrl = liveDetailEntry.getHighDefinitionUrl();
                String standardDefinitionUrl = liveDetailEntry.getStandardDefinitionUrl();
                String fluencyDefinitionUrl = liveDetailEntry.getFluencyDefinitionUrl();
                // The separate cover image is shown only when all four playback URLs are empty.
                if (TextUtils.isEmpty(sourceUrl) && TextUtils.isEmpty(highDefinitionUrl) && TextUtils.isEmpty(standardDefinitionUrl) && TextUtils.isEmpty(fluencyDefinitionUrl)) {
                    binding.coverView1.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(liveDetailEntry.getCoverUrl())) {
                        Glide.with(this).asBitmap().apply(optionsHeader).load(liveDetailEntry.getCoverUrl()).into(binding.coverView1);
                    }
                } else {
                    binding.coverView1.setVisibility(View.GONE);
                }
                // Switches from the live frame to the playback area; the player type and quality
                // view changes apply only to the playback player.
                binding.flLive.setVisibility(View.GONE);
                binding.rlPlayBack.setVisibility(View.VISIBLE);
                binding.playerView.setType(7);
                binding.playerView.mIvMediaQuality.setVisibility(View.GONE);
                buildPlaybackUIByState(liveDetailEntry);


                // Saved positions come in seconds and the baseline is kept in milliseconds; 95.4
                // becomes 95400.
                float lastStudyPosition = liveDetailEntry.getLastStudyPosition();
                lastStudyLessonPosition = (long) (lastStudyPosition * 1000);

                Log.e("TAG_回放", "lastStudyPosition=" + lastStudyPosition);
                if (lastStudyPosition == 0) {
                    binding.playerView.reset();
                } else {
                    // The cast applies before the multiply, so fractional seconds are dropped:
                    // 12.7 seeks to 12000 while the baseline above is 12700.
                    binding.playerView.seekTo((int) lastStudyPosition * 1000);
                }
            }
        }
        // Allowing state loss lets the replace go through even when the response arrives after the
        // state has been saved, such as while the screen is in the background.
        if (mContent != null) {
            mFrTran.replace(R.id.fl_content, mContent).commitAllowingStateLoss();
        }
    }

    /**
     * Sends infoId and deptId as a JSON body; the result comes back through onCompleted, an object
     * for details or an array that closes the screen.
     */
    private void requestData() {
        JsonObject object = new JsonObject();
        object.addProperty("infoId", infoId);
        object.addProperty("deptId", deptId);
        execute(object, Constants.getLiveDetail);
    }

    private void enterLive(String url) {

    }

    /**
     * The lesson currently loaded into the playback player, compared by reference in
     * switchPlaybackVideoSource.
     */
    CourseLesson courseLesson;

    private void switchPlaybackVideoSource(CourseLesson lesson) {
        // Comparison is by reference, so only the very same object is skipped; an equal but
        // distinct lesson object still triggers a switch.
        if (courseLesson == lesson) {
            return;
        }
        // Reporting before the switch reads the player's position for the lesson being left.
        reportProgress();
        courseLesson = lesson;
        // The new lesson starts with a baseline of 0, so its first report counts from the
        // beginning.
        lastStudyLessonPosition = 0;
        String fluency_definition_url = courseLesson.getVideo_urls().getFluency_definition_url();
        String standard_definition_url = courseLesson.getVideo_urls().getStandard_definition_url();
        String high_definition_url = courseLesson.getVideo_urls().getHigh_definition_url();
        // After the first setup only the quality URLs are replaced; on the first switch the player
        // is initialized with the cover thumb, the lesson title and quality 2. The cover comes
        // from liveDetailEntry, so details must already be loaded.
        if (!isFirst) {
            binding.playerView.setVideoSource(null, fluency_definition_url, standard_definition_url, high_definition_url, null);
        } else {
            Glide.with(this).asBitmap().load(liveDetailEntry.getCoverUrl()).into(binding.playerView.mPlayerThumb);
            ijkPlayerView = binding.playerView.init();
            ijkPlayerView.setTitle(lesson.getLesson_name())
                    .setVideoSource(null, fluency_definition_url, standard_definition_url, high_definition_url, null)
                    .setMediaQuality(2);
        }
    }

    /**
     * Reports from the playback player's own position. Nothing is sent when that position is 0 or
     * less or when the lock refuses.
     */
    private void reportProgress() {
        int currentPosition = binding.playerView.getCurPosition();
        if (currentPosition > 0 && operateLock.canRequest()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("deptId", deptId);
            params.put("infoId", infoId);
            // studyTime is the watched span since the last recorded position, rounded to whole
            // seconds. For example, 95400 ms now and 60000 ms last gives 35. The current position
            // then becomes the new baseline, so the next report counts only new time.
            int seconds = (int) Math.round((currentPosition - lastStudyLessonPosition) / 1000d);
            params.put("studyTime", seconds);
            lastStudyLessonPosition = currentPosition;
            // Integer division drops milliseconds, so 600400 and 600900 both become 600, and that
            // position is sent as 0.
            int duration = binding.playerView.getDuring() / 1000;
            int position = currentPosition / 1000;
            if (duration == position) {
                params.put("studyPosition", 0);
            } else {
                params.put("studyPosition", position);
            }
            String token = PrfUtils.getToken();
            EasyHttp.post("live/updateStudyProgress")
                    .baseUrl("https://service.example/api/app/").headers("Authorization", token)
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
                        public void onSuccess(String data, String message) {
                            super.onSuccess(data, message);
                        }

                        @Override
                        public void onError(int code, String message) {
                            super.onError(code, message);
                        }
                    });
        }
    }

    /**
     * Same report as reportProgress but with the position taken from the event and the event's
     * speed time, in milliseconds, added to the span. A position of 95000, a baseline of 60000 and
     * a speed time of 5000 give (35000 + 5000) / 1000 = 40.
     */
    private void reportProgress(PauseProgressEvent event) {
        long currentPosition = event.getStudyLessonPosition();
        if (currentPosition > 0 && operateLock.canRequest()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("deptId", deptId);
            params.put("infoId", infoId);
            int seconds = (int) Math.round((currentPosition - lastStudyLessonPosition + event.getSpeedTime()) / 1000d);
            params.put("studyTime", seconds);
            long duration = binding.playerView.getDuring() / 1000;
            long position = currentPosition / 1000;
            if (duration == position) {
                params.put("studyPosition", 0);
            } else {
                params.put("studyPosition", position);
            }
            lastStudyLessonPosition = currentPosition;
            String token = PrfUtils.getToken();
            EasyHttp.post("live/updateStudyProgress")
                    .baseUrl("https://service.example/api/app/").headers("Authorization", token)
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
                        public void onSuccess(String data, String message) {
                            super.onSuccess(data, message);
                        }

                        @Override
                        public void onError(int code, String message) {
                            super.onError(code, message);
                        }
                    });
        }
    }

    /**
     * Puts an intro fragment into the live content area, then sets up the playback player
     * according to appointmentStatus. Any other value only installs the fragment.
     */
    private void buildPlaybackUIByState(LiveDetailEntry liveDetailEntry) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        FragmentTransaction mFrTran = getSupportFragmentManager().beginTransaction();
        Bundle mBundle = new Bundle();
        mBundle.putInt("state", liveDetailEntry.getLiveStatus());
        mBundle.putParcelable("data", liveDetailEntry);
        mBundle.putInt("infoId", infoId);
        mBundle.putInt("deptId", deptId);
        Fragment mContent = BaseFragment.newInstance(LiveCourseIntroduceFragment.class, mBundle);
        if (mContent != null) {
            mFrTran.replace(R.id.fl_content_live, mContent).commitAllowingStateLoss();
        }
        // Appointment status 2 initializes the player in playback mode with its control bar hidden
        // and loads no source.
        if (liveDetailEntry.getAppointmentStatus() == 2) {
            Glide.with(this).asBitmap().load(liveDetailEntry.getCoverUrl()).into(binding.playerView.mPlayerThumb);
            ijkPlayerView = binding.playerView.init();
            ijkPlayerView.isPlayback = true;
            ijkPlayerView._toggleControlBar(false);
        } else if (liveDetailEntry.getAppointmentStatus() == 1) {
            // With appointment status 1, live status 2 only sets the playback state and loads no
            // source.
            if (liveDetailEntry.getLiveStatus() == 2) {
                Glide.with(this).asBitmap().load(liveDetailEntry.getCoverUrl()).into(binding.playerView.mPlayerThumb);
                ijkPlayerView = binding.playerView.init();
                ijkPlayerView.isPlayback = true;
                ijkPlayerView.setType(0, "");
                ijkPlayerView.initPlaybackState(liveDetailEntry.getLiveStatus());
            } else if (liveDetailEntry.getLiveStatus() == 3 && isFirst) {
                Glide.with(this).asBitmap().load(liveDetailEntry.getCoverUrl()).into(binding.playerView.mPlayerThumb);
                ijkPlayerView = binding.playerView.init();
                ijkPlayerView.isPlayback = true;
                ijkPlayerView.setType(0, "");
                ijkPlayerView.initPlaybackState(liveDetailEntry.getLiveStatus());
                ijkPlayerView.setTitle(liveDetailEntry.getTitle())
                        .setVideoSource(null, liveDetailEntry.getVodMp4Url(), liveDetailEntry.getVodMp4Url(), liveDetailEntry.getVodMp4Url(), null)
                        .setMediaQuality(2);
                float lastStudyPosition = liveDetailEntry.getLastStudyPosition();
                lastStudyLessonPosition = (long) (lastStudyPosition * 1000);
                Log.e("TAG_回放设置", "lastStudyPosition=" + lastStudyPosition);
                if (lastStudyPosition == 0) {
                    ijkPlayerView.reset();
                } else {
                    // As in buildUIByState, the cast before the multiply drops fractional seconds
                    // from the seek target.
                    ijkPlayerView.seekTo((int) lastStudyPosition * 1000);
                }
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }


    /**
     * Uses the Activity version of this call, added in Android 10, so the callbacks see only this
     * activity: count goes from 0 to 1 on start and back to 0 on stop, and every stop reports
     * progress. Older versions register nothing.
     */
    private void initRegisterActivityLifecycleCallbacks() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                }


                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    if (count == 0) {
                        Log.e("TAG_关闭", ">>>>>>>>>>>>>>>>>>>App切到前台");
                    }
                    count++;
                }


                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    // Reports while the player still holds its position, before any destroy path
                    // runs.
                    count--;
                    if (count == 0) {
                        Log.e("TAG_关闭", ">>>>>>>>>>>>>>>>>>>App切到后台");
                        reportProgress();
                    }
                }
            });
        }
    }

    @Override
    protected View getRoot() {
        binding = ActivityLivePlayerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCompleted(String action, JsonObject data) {
        isRestart = false;
        if (action.equals(Constants.getLiveDetail)) {
            liveDetailEntry = gson.fromJson(data, LiveDetailEntry.class);
            StatService.onPageStart(this, "录播" + "-" + liveDetailEntry.getTitle());
            onDataArrived();
            buildUIByState(liveDetailEntry);
        }
    }

    @Override
    public void onCompleted(String action, JsonArray data) {
        if (action.equals(Constants.getLiveDetail)) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public int getSystemStatusColor() {
        // White status bar with light appearance, matching the StatusBarCompat call in initViews.
        return R.color.white;
    }

    @Override
    public boolean isSysytemStatusLight() {
        return true;
    }

    /**
     * Static with a weak reference, so pending countdown messages do not keep a destroyed screen
     * alive.
     */
    static class PlayerHandler extends Handler {

        private WeakReference<LivePlayerActivity> weakReference;

        PlayerHandler(LivePlayerActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LivePlayerActivity activity = weakReference.get();
            if (msg.what == 1) {
                // Draws the shared static countdown fields as days, hours, minutes and seconds
                // with their unit labels; only message 1 is handled.
                activity.binding.tvLessionLeftTime.setText(day + "天" + hour + "小时" + minute + "分钟" + second + "秒");
            }


        }
    }
}
