/*
 * Runs a single bottom mini audio player, drawn as an application overlay window above other
 * windows, and ties it to the StarrySky player. `refresh` stores the current `MiniAudioEvent` and
 * fills the views. `show` adds the view to the `WindowManager` only when overlay permission and a
 * login token exist, and `hide` removes it. Stage callbacks, received as App's play-stage
 * listener, switch the play icon and drive a 60-second timer that reports listening time through
 * `UpdateStudyProgressUtils`. The view's buttons open detail screens, toggle playback or close the
 * window; closing sets `isClose`, which keeps `show` from re-adding the view until the next
 * `refresh`.
 */
package com.brivonix.sass.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.brivonix.sass.App;
import com.brivonix.sass.Constants;
import com.brivonix.sass.FloatPlayStageListener;
import com.brivonix.sass.R;
import com.brivonix.sass.base.MarqueeTextView;
import com.brivonix.sass.entry.Contents;
import com.brivonix.sass.event.MiniAudioEvent;
import com.brivonix.sass.record.PlayDetailActivity;
import com.brivonix.sass.ui.activity.MainNewActivity;
import com.brivonix.sass.ui.activity.TjzzMoreActivity;
import com.brivonix.sass.ui.activity.VodPlayerNewActivity;
import com.brivonix.sass.ui.activity.base.FloatWindowActivity;
import com.brivonix.sass.utils.ActivityTracker;
import com.brivonix.sass.utils.DelayTaskManager;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.PrfUtils;
import com.brivonix.sass.utils.UpdateStudyProgressUtils;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.manager.PlaybackStage;
import com.lzx.starrysky.utils.CommExtKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FloatWindowManager implements FloatPlayStageListener {
    /**
     * Created lazily by getInstance; the first creation also registers the play-stage listener and
     * builds the timer.
     */
    private static FloatWindowManager instance;
    private WindowManager windowManager;
    private View floatView;
    /**
     * True only between a successful addView and a successful removeView, so show never adds the
     * view twice and hide never removes it twice.
     */
    private boolean isShowing = false;
    /**
     * Set by the close actions; while true, show does not attach the view, and refresh clears it
     * again.
     */
    private boolean isClose = false;
    private int bottomMarginPx; // 底部边距像素值
    private RelativeLayout clBottomAudio, clSkipDetails;
    private MarqueeTextView tvAudioTitle;
    private TextView tvAudioTime;
    private ImageView ivPlayState, ivPlayClose;
    private SeekBar seekBar;
    private ActivityResultLauncher<Intent> intentActivity;
    /**
     * Last stage received in onFloatPlaybackStageChange, read by the timer when it reports
     * progress; null until the first stage callback.
     */
    PlaybackStage playbackStage;
    /**
     * Item currently shown in the window; null until the first refresh, which the click handlers
     * check.
     */
    MiniAudioEvent miniAudioEvent;

    /**
     * 添加当前播放音频对象
     */
    private List<MiniAudioEvent> audioList = new ArrayList<>();

    /**
     * Drops every history entry whose record id equals tag, then returns the newest remaining
     * entry, or the current event when none remain; e.g. history [A, B, C] with C's id gives [A,
     * B] and returns B.
     */
    public MiniAudioEvent getPreviousMiniAudio(String tag) {
        audioList.removeIf(event -> event.getRecordId().equals(tag));
        MiniAudioEvent audioEvent = null;
        if (audioList.isEmpty()) {
            audioEvent = miniAudioEvent;
        } else {
            audioEvent = audioList.get(audioList.size() - 1);
        }
        return audioEvent;
    }

    // 类型标识枚举
    public enum FloatType {
        TYPE_DEFAULT,    // 默认类型（默认界面）
        TYPE_SPECIAL    // 特殊类型（特殊界面）
    }
    /**
     * Holds the delayed "refresh_task" posted after a play or pause toggle; cancelTask removes it
     * by that key.
     */
    DelayTaskManager taskManager = new DelayTaskManager();
    // 私有构造方法
    private FloatWindowManager() {
        // Uses the application context, so the manager outlives single activities; the bottom
        // offset is computed once here.
        windowManager = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
        bottomMarginPx = dpToPx(85); // 初始化底部边距
        App.getInstance().setPlayStageListener(this);
        if (timerHandler == null) {
            initTimer();
        }
    }
    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public static synchronized FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    private Handler timerHandler;
    private Runnable timerRunnable;
    /**
     * Zero means the timer is stopped; otherwise the wall-clock time in ms of the start or of the
     * last report.
     */
    private long startTime = 0L; // 开始时间

    private void initTimer() {
        // A no-argument Handler binds to the calling thread's Looper, so the first getInstance
        // call must run on a thread that has one, normally the main thread.
        timerHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.e("TAG_上报学习进度", "调用计时器=" + startTime);
                // pauseTimer sets startTime to 0, so a run that was already queued ends here
                // without reporting or rescheduling.
                if (startTime != 0) {
                    long currentTime = System.currentTimeMillis();
                    long elapsedTime = currentTime - startTime;
                    audioUpdateStudyProgress(playbackStage, elapsedTime);
                    // Moving startTime forward makes each report cover only its own interval,
                    // about 60,000 ms, rather than a running total.
                    startTime = currentTime;
                    timerHandler.postDelayed(this, 60000); // 每隔60秒执行一次
                }
            }
        };
    }

    /**
     * Only starts when stopped, so repeated PLAYING stages do not reset the 60-second window;
     * removeCallbacks keeps at most one run pending.
     */
    private void startTimer() {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler.postDelayed(timerRunnable, 60000); // 每隔60秒执行一次
        }
    }

    /**
     * Reports the time since the last report before stopping; e.g. a pause 25,000 ms after the
     * last tick sends "25" seconds.
     */
    private void pauseTimer() {
        if (startTime != 0) {
            long currentTime = System.currentTimeMillis();
            long elapsedTime = currentTime - startTime;
            audioUpdateStudyProgress(playbackStage, elapsedTime);
            startTime = 0;
            timerHandler.removeCallbacks(timerRunnable);
        }
    }

    public void show() {
        LogUtils.e("TAG_activity", "isClose=" + isClose + ";isShowing=" + isShowing + "；权限=" + hasPermission());
        // The view is built lazily, so show may run before any refresh has filled it.
        if (floatView == null) {
            initFloatView();
        }

        // Without overlay permission or a token, the window is taken down instead of shown.
        if (hasPermission() && !TextUtils.isEmpty(PrfUtils.getToken())) {

            if (!isClose && !isShowing) {
                WindowManager.LayoutParams params = createLayoutParams();
                try {
                    // Screens whose class name appears in FloatWindowActivity.listActArray never
                    // get the window; the method returns without attaching it.
                    Activity topActivity = ActivityTracker.getValidTop();
                    Class<?>[] listActArray = FloatWindowActivity.listActArray;
                    for (Class<?> clazz : listActArray) {
                        if (clazz.getName().equals(topActivity.getClass().getName())) {
                            return;
                        }
                    }
                    LogUtils.e("TAG_activity","添加");
                    windowManager.addView(floatView, params);
                    isShowing = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            hide();
        }
    }

    // 类型切换方法
    public void setFloatType(FloatType type) {
        // Rebuilds only when the type really changes and the view is currently attached; otherwise
        // the new type applies at the next inflation.
        if (currentType != type) {
            currentType = type;
            if (isShowing) {
                refreshFloatView();
            }
        }
    }

    private void refreshFloatView() {
        // The old view must be removed before initFloatView replaces floatView, or it would stay
        // attached with no reference left to remove it. The new view shows layout defaults until
        // the next refresh.
        hide();
        initFloatView();
        show();
    }
    public void playMusic(){
        // When the player is neither playing nor paused, it restarts and seeks to the stored
        // position, which needs miniAudioEvent to be set. Otherwise it toggles between pause and
        // resume.
        if (!StarrySky.with().isPlaying() && !StarrySky.with().isPaused()) {
            StarrySky.with().restoreMusic();
            StarrySky.with().seekTo(miniAudioEvent.progress, false);
        }else{
            if (StarrySky.with().isPlaying()){
                StarrySky.with().pauseMusic();
            }else{
                StarrySky.with().restoreMusic();
            }
            
        }
    }
    // 初始化悬浮窗视图
    private FloatType currentType = FloatType.TYPE_DEFAULT;

    private void initFloatView() {
        // Replaces floatView and every view reference; nothing is attached to the window until
        // show runs.
        int layoutRes = (currentType == FloatType.TYPE_SPECIAL) ?
                R.layout.audio_bottom_popup_base :
                R.layout.audio_bottom_popup_base;

        floatView = LayoutInflater.from(App.getInstance()).inflate(layoutRes, null);

        // 统一基础设置
        setupCommonBehavior();
        // 根据类型应用特殊设置
        setupSpecificBehavior();
    }

    private void setupCommonBehavior() {
        tvAudioTitle = floatView.findViewById(R.id.tvAudioTitle);
        tvAudioTime = floatView.findViewById(R.id.tvAudioTime);
        ivPlayState = floatView.findViewById(R.id.ivPlayState);
        ivPlayClose = floatView.findViewById(R.id.ivPlayClose);
        seekBar = floatView.findViewById(R.id.seekBar);
        clBottomAudio = floatView.findViewById(R.id.clBottomAudio);
        clBottomAudio.setVisibility(View.VISIBLE);
        clSkipDetails = floatView.findViewById(R.id.clSkipDetails);
        clSkipDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the first refresh are ignored.
                if (miniAudioEvent==null){
                    return;
                }
                // Type 1 opens the video player, passing the record id parsed as an Integer.
                if (miniAudioEvent.recordType == 1) {
                    Intent intent = new Intent(ActivityTracker.getValidTop(), VodPlayerNewActivity.class);
                    intent.putExtra("recordId", Integer.valueOf(miniAudioEvent.getRecordId()));
                    intent.putExtra("deptId", Constants.deptId);
                    intent.putExtra("DialogForDetails", true);
                    intent.putExtra("UpDeptId", PrfUtils.getUpDeptId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Started through the current top activity with NEW_TASK and CLEAR_TOP.
                    launchIntentSafely(intent);
                } else if (miniAudioEvent.recordType == 3) {
                    Intent intent = new Intent(ActivityTracker.getValidTop(), PlayDetailActivity.class);
                    intent.putExtra("recordId", miniAudioEvent.getRecordId());
                    intent.putExtra("progress", (long) seekBar.getProgress());
                    intent.putExtra("maxProgress", (long) seekBar.getMax());
                    if (StarrySky.with().isPlaying()) {
                        // The record id comes from the song's head data with quote characters
                        // stripped, so it can be compared with the event's id.
                        String songId = ((String) StarrySky.with().getNowPlayingSongInfo().getHeadData().get("recordId")).replaceAll("\"", "");
                        if (songId.equals(miniAudioEvent.getRecordId())) {
                            intent.putExtra("playing", true);
                        } else {
                            intent.putExtra("playing", false);
                        }
                    } else {
                        intent.putExtra("playing", false);
                    }
                    intent.putExtra("isShow", true);
                    intent.putExtra("title", tvAudioTitle.getText().toString());
                    intent.putExtra("sourceUrl", StarrySky.with().getNowPlayingSongUrl());
                    launchIntentSafely(intent);
                    // Playback is paused once the detail screen has been started.
                    StarrySky.with().pauseMusic();
                }
            }
        });

        ivPlayState.setOnClickListener(v -> {
            // With no event, the play button acts like the close button.
            if (miniAudioEvent == null) {
                isClose = true;
                StarrySky.with().onDerailleur(false, 1f);
                StarrySky.with().pauseMusic();
                hide();
                Activity tempActivity = ActivityTracker.getValidTop();
                LogUtils.e("TAG_activity", "当前类名=" + tempActivity.getClass());
                if (tempActivity instanceof MainNewActivity) {
                    ((MainNewActivity) tempActivity).refreshHome();
                } else if (tempActivity instanceof TjzzMoreActivity) {
                    ((TjzzMoreActivity) tempActivity).refreshHome();
                }
            } else if (miniAudioEvent.recordType == 3) {
                if (StarrySky.with().isPlaying()) {
                    StarrySky.with().pauseMusic();
                    ivPlayState.setImageResource(R.drawable.gdt_ic_play);
                } else {
                    // A paused player resumes where it stopped; an idle one restarts and then
                    // jumps to the event's saved progress.
                    boolean wasPaused = StarrySky.with().isPaused();
                    StarrySky.with().restoreMusic();
                    if (!wasPaused) {
                        StarrySky.with().seekTo(miniAudioEvent.progress, false);
                    }
                    ivPlayState.setImageResource(R.drawable.gdt_ic_pause);
                }
                // After 200 ms the home list is refreshed if the top screen is MainNewActivity or
                // TjzzMoreActivity.
                taskManager.submitTask("refresh_task", () -> {
                    Activity tempActivity = ActivityTracker.getValidTop();
                    LogUtils.e("TAG_activity", "当前类名=" + tempActivity.getClass());
                    if (tempActivity instanceof MainNewActivity) {
                        ((MainNewActivity) tempActivity).refreshHome();
                    } else if (tempActivity instanceof TjzzMoreActivity) {
                        ((TjzzMoreActivity) tempActivity).refreshHome();
                    }
                }, 200);
            } else if (miniAudioEvent.recordType == 1) {
                int deptId = PrfUtils.getDeptId();
                Intent intent = new Intent(ActivityTracker.getValidTop(), VodPlayerNewActivity.class);
                intent.putExtra("recordId", Integer.valueOf(miniAudioEvent.getRecordId()));
                intent.putExtra("deptId", deptId);
                intent.putExtra("DialogForDetails", true);
                intent.putExtra("UpDeptId", Constants.deptId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                launchIntentSafely(intent);
            }


        });
        ivPlayClose.setOnClickListener(v -> {
            // Closing pauses playback, removes the window and blocks show until the next refresh,
            // then refreshes the home list on the matching screens.
            isClose = true;
            StarrySky.with().onDerailleur(false, 1f);
            StarrySky.with().pauseMusic();
            hide();
            Activity tempActivity = ActivityTracker.getValidTop();
            LogUtils.e("TAG_activity", "当前类名=" + tempActivity.getClass());
            if (tempActivity instanceof MainNewActivity) {
                ((MainNewActivity) tempActivity).refreshHome();
            } else if (tempActivity instanceof TjzzMoreActivity) {
                ((TjzzMoreActivity) tempActivity).refreshHome();
            }
        });
    }

    private void setupSpecificBehavior() {
        switch (currentType) {
            case TYPE_SPECIAL:
                floatView.findViewById(R.id.clBottomAudio).setOnClickListener(v -> {
                });
                break;
            case TYPE_DEFAULT:
            default:
                break;
        }
        // Registered again on every inflation under the tag "BaseActivity". Timing stops within
        // the last second; e.g. 59,200 of 60,000 ms gives 60,200 >= 60,000, so pauseTimer reports
        // and stops.
        StarrySky.with().setOnPlayProgressListener((currentProgress, duration) -> {
            if ((currentProgress + 1000) >= duration) {
                pauseTimer();
            }
            // Zero positions are not stored, so App keeps the last known position.
            if (currentProgress > 0) {
                App.getInstance().currentProgress = currentProgress;
            }
            if (tvAudioTime != null) {
                tvAudioTime.setText(CommExtKt.formatTime(currentProgress) + " / " + CommExtKt.formatTime(duration));
            }
            if (seekBar != null) {
                // The long duration is cast to int; the maximum is set only when it changes.
                if (seekBar.getMax() != duration) {
                    seekBar.setMax((int) duration);
                }
                seekBar.setProgress((int) currentProgress);
            }
        }, "BaseActivity");

    }

    /**
     * Removes the pending home refresh scheduled by the play button.
     */
    public void cancelTask() {
        taskManager.cancelTask("refresh_task");
    }

    // 创建统一布局参数
    private WindowManager.LayoutParams createLayoutParams() {
        // Full width and content height, as an overlay type that needs canDrawOverlays; it is not
        // focusable, so key input still goes to the windows beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With bottom gravity, y counts up from the bottom edge, so the bar floats 85 dp above it.
        params.gravity = Gravity.BOTTOM | Gravity.START;
        params.y = bottomMarginPx; // 应用可定制的底部边距
        return params;
    }

    // 统一DP转PX方法
    private int dpToPx(int dp) {
        // Uses system density and truncates; e.g. 85 dp at density 2.75 gives 233.75, stored as
        // 233.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // 隐藏悬浮窗（统一逻辑）
    public void hide() {
        // A failed removeView is printed and leaves isShowing true.
        if (isShowing && floatView != null) {
            try {
                windowManager.removeView(floatView);
                isShowing = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only events with a source URL go into the history used by getPreviousMiniAudio. This does
     * not call show; it clears isClose and fills the views.
     */
    public void refresh(MiniAudioEvent miniAudioEvent) {
        this.miniAudioEvent = miniAudioEvent;
        if (!TextUtils.isEmpty(miniAudioEvent.sourceUrl)) {
            audioList.add(miniAudioEvent);
        }
        isClose = false;
        initBottomAudioData(miniAudioEvent);
    }

    protected void initBottomAudioData(MiniAudioEvent miniAudioEvent) {
        StarrySky.with().setRepeatMode(200, true);
        // The views are null until floatView has been inflated, so these texts are set only when
        // it exists.
        if (clBottomAudio != null) {
            clBottomAudio.setVisibility(View.VISIBLE);
        }
        if (tvAudioTitle != null) {
            tvAudioTitle.setText(miniAudioEvent.title);
        }
        // Type 1 shows the study percentage and saved position over total; e.g. studyProgress 40
        // gives "已学习40%" followed by both formatted times.
        if (miniAudioEvent.recordType == 1) {
            ivPlayState.setImageResource(R.drawable.gdt_ic_play);
            if (tvAudioTime != null) {
                tvAudioTime.setText("已学习" + miniAudioEvent.studyProgress + "%" + "      " + CommExtKt.formatTime(miniAudioEvent.progress) + " | " + CommExtKt.formatTime(miniAudioEvent.maxProgress));
            }
        } else if (miniAudioEvent.recordType == 3) {
            if (tvAudioTime != null) {
                tvAudioTime.setText(CommExtKt.formatTime(miniAudioEvent.progress)
                        + " / " + CommExtKt.formatTime(miniAudioEvent.maxProgress));
            }
            String songId = StarrySky.with().getNowPlayingSongId();
            // The playlist is rebuilt only when the player's current song id is empty or differs
            // from lessonId. Otherwise playback continues untouched and the seek bar maximum is
            // not reset.
            if (TextUtils.isEmpty(songId) || !songId.equals(miniAudioEvent.lessonId)) {
                if (!TextUtils.isEmpty(miniAudioEvent.sourceUrl)) {
                    List<SongInfo> songInfoList = new ArrayList<>();
                    if (miniAudioEvent.contents != null) {
                        // Each content item becomes a song whose id is its pkId, tagged in head
                        // data with the record id and type "3". The first song is played and the
                        // whole list is queued.
                        for (Contents content : miniAudioEvent.contents) {
                            SongInfo songInfo = new SongInfo();
                            HashMap<String, String> headData = new HashMap<>();
                            headData.put("recordId", miniAudioEvent.getRecordId());
                            headData.put("recordType", "3");
                            songInfo.setHeadData(headData);
                            songInfo.setSongId(content.getPkId() + "");
                            songInfo.setSongUrl(content.getAudioDetalisInfo().getAudio().getSourceUrl());
                            songInfo.setSongName(content.getTitle());
                            songInfo.setTag("tag");
                            songInfoList.add(songInfo);
                        }
                        StarrySky.with().playMusicByInfo(songInfoList.get(0));
                        StarrySky.with().addPlayList(songInfoList);
                    }
                    // The saved position is applied either way; if the event is not meant to play,
                    // the player is paused after seeking.
                    if (miniAudioEvent.isPlay) {
                        StarrySky.with().seekTo(miniAudioEvent.progress, true);
                    } else {
                        StarrySky.with().seekTo(miniAudioEvent.progress, false);
                        StarrySky.with().pauseMusic();
                    }
                }
                if (seekBar != null) {
                    seekBar.setMax((int) StarrySky.with().getDuration());
                }
            }

        }
    }

    /**
     * The result returns to whichever activity is on top at launch time, under request code 2.
     */
    protected void launchIntentSafely(Intent intent) {
        ActivityTracker.getValidTop()
                .startActivityForResult(intent, 2);
    }

    @Override
    public void onFloatPlaybackStageChange(PlaybackStage stage) {
        playbackStage = stage;
        switch (stage.getStage()) {
            case "PLAYING":
                if (ivPlayState != null) {
                    ivPlayState.setImageResource(R.drawable.gdt_ic_pause);
                }
                startTimer();
                break;
            // PAUSE and SWITCH have no break, so both continue into ERROR's play icon. After the
            // first pauseTimer sets startTime to 0, the second call does nothing.
            case "PAUSE":
                pauseTimer();
            case "SWITCH":
                pauseTimer();
            case "ERROR":
                if (ivPlayState != null) {
                    ivPlayState.setImageResource(R.drawable.gdt_ic_play);
                }
                break;
            case "IDLE":
                if (ivPlayState != null) {
                    ivPlayState.setImageResource(R.drawable.gdt_ic_play);
                }
                break;
        }
    }

    /**
     * On SWITCH the report goes to the previous song, since the stage already points at the new
     * one. Both values are converted from ms to whole seconds by integer division, e.g. 59,999 ms
     * becomes "59".
     */
    protected void audioUpdateStudyProgress(PlaybackStage stage, long writeSeconds) {
        SongInfo songInfo;
        switch (stage.getStage()) {
            case "SWITCH":
                songInfo = stage.getLastSongInfo();
                break;
            default:
                songInfo = stage.getSongInfo();
                break;
        }
        int currentProgress = seekBar.getProgress();
        String id = songInfo.getSongId();
        LogUtils.e("TAG_听见真知-float", "id=" + id + "；进度=" + currentProgress + "；Stage=" + stage.getStage() + ";lastSongInfo=" + (songInfo == null));
        HashMap<String, String> headData = songInfo.getHeadData();
        // The seek bar position is also written into the song's own head data map.
        headData.put("currentProgress", currentProgress + "");
        UpdateStudyProgressUtils.audioUpdateStudyProgress(((String) (headData.get("recordId"))).replaceAll("\"", ""), id, writeSeconds / 1000 + "", currentProgress / 1000 + "");

    }

    // 权限检查方法
    private boolean hasPermission() {
        return Settings.canDrawOverlays(App.getInstance());
    }
}
