/*
 * Extends the library's standard video player with a speed button, a quality picker, 15-second
 * back/forward buttons, a network check before playback and a preview mode that caps playback at
 * 5:00. The preview mode is on when permission is 0 and tryToLearn is 2. A state listener stores
 * the library's state in stateChanged, and the two isPlayState methods read it. setProgressAndTime
 * records currentTime and totalTime, which the seek buttons, the quality switch, seek-bar handling
 * and the play-error record all use. After a play error, listError keeps the URL and position, and
 * the next start or prepare restarts that URL at that position. Playback events are passed on to
 * an optional VideoPlayStatusListener.
 */
package com.brivonix.sass.gsy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sass.R;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.dialog.DefinitionAttachPopup;
import com.brivonix.sass.utils.LogUtils;
import com.brivonix.sass.utils.NetworkUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moe.codeest.enviews.ENDownloadView;

public class LandLayoutVideo extends StandardGSYVideoPlayer {

    /**
     * Last state reported by the GSYStateUiListener set in init; stays -1 until the first
     * callback.
     */
    private int stateChanged = -1;
    /**
     * Overwritten by each call to isPlayStateFast or isPlayStatePrecision, so it only holds the
     * result of the latest query.
     */
    private boolean playState = false;
    /**
     * When true and not fullscreen, onInterceptTouchEvent asks the parent not to intercept
     * touches, so the player's gestures win over an enclosing scroll.
     */
    private boolean isLinkScroll = false;
    /**
     * Mirrors the player's speed; resolveTypeUI cycles it 1.0 → 1.2 → 1.5 → 1.0.
     */
    private float speed = 1.0f;
    /**
     * Last playback position in ms recorded by setProgressAndTime, held at 300000 in preview mode;
     * 0 until the first progress update.
     */
    long currentTime = 0;
    private long totalTime;
    /**
     * Quality URLs offered by the picker; the chosen index 0, 1 or 2 sets the label shown on
     * tvRelRatio.
     */
    public volatile List<String> listPlayUrl;

    /**
     * Holds at most one map with keys "url" and "currentTime", built in onPlayError and cleared to
     * null once setListError or changeUiToPrepareingClear restores that position.
     */
    public List<Map<String, Object>> listError = null;

    public ImageView ivPlay;
    public ImageView iv_play_left;
    public ImageView iv_play_right;
    private LinearLayout llPreview;
    private RelativeLayout rePreviewEnd;

    public TextView tvRelRatio;
    TextView tvSpeed;
    ImageView backButton;

    VideoPlayStatusListener listener;

    /**
     * Makes onTouchScreenSeekStart fire once per drag gesture; set in showProgressDialog and reset
     * in onTouchScreenSeekPosition.
     */
    public boolean isStartSeek = false;

    /**
     * Step in ms used by the back/forward buttons: 15000 ms is a 15-second jump.
     */
    long seekOnStartPosition = 15000;

    public void setVideoPlayStatusListener(VideoPlayStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Counts preparing and buffering-start as playing, so a player that is about to play is
     * reported as playing.
     */
    public boolean isPlayStateFast() {
        if (stateChanged == CURRENT_STATE_PREPAREING ||
                stateChanged == CURRENT_STATE_PLAYING ||
                stateChanged == CURRENT_STATE_PLAYING_BUFFERING_START)
            playState = true;
        else {
            playState = false;
        }
        return playState;
    }

    /**
     * True only in the exact playing state; setTextAndProgress uses this stricter check before it
     * reads the position and duration.
     */
    public boolean isPlayStatePrecision() {
        if (stateChanged == CURRENT_STATE_PLAYING)
            playState = true;
        else {
            playState = false;
        }
        return playState;
    }


    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // The superclass inflates the layout, so it must run before any findViewById below.
        super.init(context);
        backButton = (ImageView) getBackButton();
        // The click handler casts the context to Activity, so a player built with a non-Activity
        // context throws ClassCastException when the back button is tapped.
        if (null != backButton) {
            //设置返回键

            backButton.setVisibility(View.VISIBLE);
            //设置返回按键功能
            backButton.setOnClickListener(v -> {
                ((Activity) context).finish();
            });
        }

        //倍速
        tvSpeed = findViewById(R.id.tvSpeed);
        // Each tap moves to the next of the three speeds and applies it at once.
        tvSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveTypeUI();
            }

        });
        llPreview = findViewById(R.id.ll_preview);
        rePreviewEnd = findViewById(R.id.rePreviewEnd);

        //清晰度
        tvRelRatio = findViewById(R.id.tvRelRatio);
        tvRelRatio.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when URLs have been supplied; with a null or empty list
                // the tap does nothing.
                if (listPlayUrl != null && listPlayUrl.size() > 0) {
                    setPlayUrl();
                }
            }
        });


        //播放
        ivPlay = findViewById(R.id.ivPlay);

        iv_play_left = findViewById(R.id.iv_play_left);
        iv_play_left.setVisibility(GONE);
        // Seeks back 15 s from the recorded position, clamped at zero: at 40000 ms it goes to
        // 25000, at 10000 ms it goes to 0.
        iv_play_left.setOnClickListener((view)->{
            long currentTime = getCurrentPosition();
            seekTo(currentTime > seekOnStartPosition ? currentTime - seekOnStartPosition : 0);
        });
        iv_play_right = findViewById(R.id.iv_play_right);
        iv_play_right.setVisibility(GONE);
        // Seeks forward 15 s with no upper clamp here, so at 50000 ms it asks for 65000.
        iv_play_right.setOnClickListener((view)->{
            long currentTime = getCurrentPosition();
            seekTo(currentTime + seekOnStartPosition);
        });

        // The cover view that loadCoverImage and loadCoverImageBy draw into.
        mCoverImage = findViewById(R.id.thumbImage);

        //初始、空闲或出错状态下显示封面
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Posted so the detector is built after the superclass has finished setting up; it then
        // replaces the inherited gesture detector.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        touchDoubleUp(e);
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // A single tap toggles the controls only when no drag is changing
                        // position, volume or brightness and the player is not in error.
                        if (!mChangePosition && !mChangeVolume && !mBrightness && mCurrentState != CURRENT_STATE_ERROR) {
                            onClickUiToggle(e);
                        }
                        return super.onSingleTapConfirmed(e);
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                    }
                });
            }
        });
        // Stores every state change so the isPlayState methods can be answered without asking the
        // player.
        setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                stateChanged = state;
            }

        });

        // Most callbacks only pass the event on to the optional listener; prepare and error also
        // schedule updateBack.
        setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                updateBack();
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                updateBack();
                if (listener != null)
                    listener.onStartPlay(url, objects);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                if (listener != null)
                    listener.onStopPlay(url, objects);

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                if (listener != null)
                    listener.onStopPlay(url, objects);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                if (listener != null)
                    listener.onStartPlay(url, objects);

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                if (listener != null)
                    listener.onStartPlay(url, objects);
            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {
                LogUtils.e("TAG_播放", "onClickSeekbar");
            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {
                LogUtils.e("TAG_播放", "onClickSeekbarFullscreen");
                if (listener != null)
                    listener.onSeekbar(url, objects);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                if (listener != null)
                    listener.onAutoComplete(url, objects);
            }

            @Override
            public void onComplete(String url, Object... objects) {
                if (listener != null)
                    listener.onComplete(url, objects);
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                LogUtils.e("TAG_播放-切换", "onEnterFullscreen=" + speed);

                setSpeedUi();
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                LogUtils.e("TAG_播放-切换", "onQuitFullscreen=" + speed);
                setSpeedUi();

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {
                LogUtils.e("TAG_播放", "onTouchScreenSeekVolume");
            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {
                LogUtils.e("TAG_播放", "onTouchScreenSeekPosition=" + getCurrentPositionWhenPlaying());
                // Marks the end of the drag that showProgressDialog opened, reporting the landing
                // position and re-arming isStartSeek for the next drag.
                if (listener != null)
                    listener.onTouchScreenSeekStop(getCurrentPositionWhenPlaying());

                isStartSeek = false;
            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {
                LogUtils.e("TAG_播放", "onTouchScreenSeekLight");
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                // Shows the network-error toast and shows the top bar again so the user can leave.
                ToastUtil.showToast("网络波动异常，请稍后重试！");

                updateBack();
                // A record is kept only if some progress was seen; an error at position 0 saves
                // nothing and does not notify the listener.
                if (currentTime > 0) {
                    // A fresh list each time, so only the latest failure is kept; the listener is
                    // told playback completed.
                    listError = new ArrayList<>();

                    Map<String, Object> maps = new HashMap<>();
                    maps.put("url", url);
                    maps.put("currentTime", currentTime);
                    listError.add(0, maps);
                    if (listener != null)
                        listener.onComplete(url, objects);
                }
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                if (listener != null)
                    listener.onStartPlay(url, objects);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
            }


            @Override
            public void onEnterSmallWidget(String url, Object... objects) {
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
            }
        });
    }

    /**
     * Reads the live speed and applies it again with setSpeedPlaying, so the chosen speed survives
     * fullscreen switches and pause/play UI changes; the label reads like "1.2X".
     */
    private void setSpeedUi() {
        speed = getSpeed();
        tvSpeed.setText(speed + "X");
        //设置上次播放和的播放速度一致
        setSpeedPlaying(speed, true);
    }


    /**
     * Returns the total from the last setProgressAndTime call, not from the player; 0 before the
     * first update.
     */
    public long getTotalDuration() {
        return totalTime;
    }

    /**
     * Returns the last position recorded by setProgressAndTime, which in preview mode never
     * exceeds 300000.
     */
    public long getCurrentPosition() {
        return currentTime;
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        // In preview mode a drag past 5 minutes shows "5:00" at 300000 ms instead of the real
        // target; a drag to 420000 ms still displays 5:00.
        if (permission == 0 && tryToLearn == 2) {
            if (seekTimePosition >= 300000L) {
                super.showProgressDialog(deltaX, "5:00", 300000L, totalTime, totalTimeDuration);
            } else {
                super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
            }
        } else {
            super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        }
        if (listener != null) {
            // Only the first dialog update of a drag reports the start position.
            if (!isStartSeek) {
                listener.onTouchScreenSeekStart((int) getCurrentPositionWhenPlaying());
                isStartSeek = true;
            }
        }
    }

    public void settvRelRatioVisiblisty(int state) {
        tvRelRatio.setVisibility(state);
    }

    //更新后退按钮
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Waits 1000 ms and then shows the top container, overriding any hiding the library does right
     * after prepare or error.
     */
    private void updateBack() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //显示顶部控制器
                setViewShowState(mTopContainer, VISIBLE);
            }
        }, 1000);
    }

    //内置布局ID
    @Override
    public int getLayoutId() {
        // Fullscreen and normal players inflate different layouts; both must contain every view ID
        // looked up in init.
        if (mIfCurrentIsFullscreen) {
            return R.layout.sample_video_land_speed;
        }
        return R.layout.sample_video_normal_speed;
    }

    int mDefaultRes;
    ImageView mCoverImage;


    /**
     * 设置开始按键的资源
     */
    @Override
    protected void updateStartImage() {
        // In fullscreen the icon is a pause selector while playing and a play selector in every
        // other state; normal mode keeps the library's icons.
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        } else {
            super.updateStartImage();
        }
    }


    /**
     * 显示播放中的界面
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // The seek buttons become usable only once the playing UI is shown; hideAllWidget hides
        // them again.
        iv_play_left.setVisibility(VISIBLE);
        iv_play_right.setVisibility(VISIBLE);
        // The preview banner is shown only in preview mode.
        if (permission == 0 && tryToLearn == 2) {
            llPreview.setVisibility(VISIBLE);
        } else {
            llPreview.setVisibility(GONE);
        }

        LogUtils.e("TAG_更新-播放状态", "mCurrentState=" + mCurrentState);


        LogUtils.e("TAG_布局调用", "changeUiToPlayingShow");
        // Reapplies the speed, since the player may restart at its default speed after a state
        // change.
        setSpeedUi();
    }


    /**
     * 显示暂停界面
     */
    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        LogUtils.e("TAG_布局调用", "changeUiToPauseShow");
        setSpeedUi();
    }

    /**
     * 设置速率 三档
     */
    private void resolveTypeUI() {

        // Starts from the player's live speed; a speed other than the three steps stays unchanged
        // but is still written to the label and applied again.
        speed = getSpeed();
        if (speed == 1.0f) {
            speed = 1.2f;
        } else if (speed == 1.2f) {
            speed = 1.5f;
        } else if (speed == 1.5) {
            speed = 1.0f;
        }

        tvSpeed.setText(speed + "X");
        setSpeedPlaying(speed, true);
    }

    /**
     * 画质选择
     */
    private void setPlayUrl() {
        // Shows a popup to the left of the anchor view R.id.v, without shadow or blur, dismissed
        // by an outside tap.
        XPopup.Builder builder = new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .hasNavigationBar(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .hasBlurBg(false)
                .dismissOnTouchOutside(true)
                .autoDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromRight)
                .popupPosition(PopupPosition.Left);
        // The popup gets the current label and the URL list, and calls back with the chosen index
        // and URL.
        builder.atView(findViewById(R.id.v)).asCustom(new DefinitionAttachPopup(getContext(), tvRelRatio.getText().toString(), listPlayUrl, (index, url) -> {
            switch (index) {
                case 0: {
                    tvRelRatio.setText("高清");
                    break;
                }
                case 1: {
                    tvRelRatio.setText("标清");
                    break;
                }
                case 2: {
                    tvRelRatio.setText("流畅");
                    break;
                }
            }
            // Restarts on the chosen URL from the recorded position: choosing index 1 at 83000 ms
            // sets the label and replays the new stream from 83000.
            setUp(url, false, mTitle);
            // Calling setUp again does not restore the list here, so it is set again to keep the
            // switch button visible.
            setPlayUrlList(listPlayUrl);
            setSeekOnStart(currentTime);
            startPlayLogic();
        })).show();
    }


    /**
     * Every progress tick flows through here; the values go to the superclass UI, the listener and
     * the cached currentTime/totalTime.
     */
    @Override
    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        if (permission == 0 && tryToLearn == 2) {
            // At or past 5 minutes in preview mode, all outputs are pinned to 300000 and playback
            // pauses; a tick at 301200 ms is reported as 300000.
            if (currentTime >= 300000L) {
                super.setProgressAndTime(progress, secProgress, 300000L, totalTime, forceChange);
                if (listener != null)
                    listener.setProgressAndTime(progress, secProgress, 300000L, totalTime, forceChange);
                this.currentTime = 300000L;
                this.totalTime = totalTime;
                onVideoPause();
            } else {
                super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
                if (listener != null)
                    listener.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
                this.currentTime = currentTime;
                this.totalTime = totalTime;
            }
        } else {
            super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
            if (listener != null)
                listener.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
            this.currentTime = currentTime;
            this.totalTime = totalTime;
        }
    }

    /**
     * The switch button appears only when there are two or more URLs; a one-URL list is stored but
     * the button is hidden.
     */
    public void setPlayUrlList(List<String> listPlayUrl) {
        if (listPlayUrl != null && listPlayUrl.size() > 1) {
            tvRelRatio.setVisibility(View.VISIBLE);
        } else {
            tvRelRatio.setVisibility(View.GONE);
        }
        this.listPlayUrl = listPlayUrl;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // requestDisallowInterceptTouchEvent is issued on each intercept pass because parents
        // clear the flag when a gesture ends.
        if (isLinkScroll && !isIfCurrentIsFullscreen()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // The cast assumes the player being restored is also a LandLayoutVideo; its open drag
        // dialogs are dismissed before the view moves back.
        LandLayoutVideo gsyVideoPlayer1 = (LandLayoutVideo) gsyVideoPlayer;
        gsyVideoPlayer1.dismissProgressDialog();
        gsyVideoPlayer1.dismissVolumeDialog();
        gsyVideoPlayer1.dismissBrightnessDialog();
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer1);
    }

    @Override
    protected void clickStartIcon() {
        // Pausing is never gated by the network check.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            super.clickStartIcon();
            return;
        }
        // Same network gate as startPlayLogic, applied when the start button starts or resumes.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            if (!NetworkUtils.isOnlyWifi() || NetworkUtils.isWifiConnected(mContext)) {
                setListError();
                super.clickStartIcon();
            } else {
                // After the user confirms on the XPopup dialog, the Wi-Fi-only flag is cleared and
                // play proceeds directly through the superclass.
                new XPopup.Builder(mContext)
                        .asConfirm("温馨提示", "当前网络环境为流量播放，是否继续播放？",
                                () -> {
                                    NetworkUtils.setOnlyWifi(false);
                                    setListError();
                                    super.clickStartIcon();
                                }).show();
            }
        } else {
            ToastUtil.showToast("网络波动异常，请稍后重试！");
        }
    }


    public void previewPlay() {
        // Goes through the start button's click handler, so the same network check and
        // error-resume path apply.
        mStartButton.performClick();
    }

    @Override
    public void startPlayLogic() {
        // With no network only a toast is shown; on mobile data while Wi-Fi-only is set, the user
        // is asked first.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            if (!NetworkUtils.isOnlyWifi() || NetworkUtils.isWifiConnected(mContext)) {
                setListError();
                super.startPlayLogic();
            } else {
                new XPopup.Builder(mContext)
                        .asConfirm("温馨提示", "当前网络环境为流量播放，是否继续播放？",
                                () -> {
                                    NetworkUtils.setOnlyWifi(false);
                                    // Re-enters this method after the flag is cleared, so the
                                    // second pass goes straight to setListError and
                                    // super.startPlayLogic.
                                    startPlayLogic();
                                }).show();
            }
        } else {
            ToastUtil.showToast("网络波动异常，请稍后重试！");
        }
    }


    /**
     * Runs before each start or resume so a play interrupted by an error picks up where it
     * stopped.
     */
    private void setListError() {
        //网络问题重新播放
        if (listError != null && listError.size() > 0) {
            Map<String, Object> maps = listError.get(0);
            String url = (String) maps.get("url");
            long currentTime = (long) maps.get("currentTime");
            // The saved position is used only if the failed URL is still the current one; an entry
            // for another URL stays stored.
            if (url.equals(mOriginUrl)) {
                setUp(mOriginUrl, false, mTitle);
                setPlayUrlList(listPlayUrl);
                //重新播放设置初始进度
                setSeekOnStart(currentTime);
                listError = null;
            }
        }

        // Hides the preview-end layout that setPreviewVisibility shows, so a new start clears it.
        if (rePreviewEnd != null) {
            rePreviewEnd.setVisibility(GONE);
        }
    }

    /**
     * Keeps the URL and default resource so startWindowFullscreen can load the same cover into the
     * fullscreen copy.
     */
    public void loadCoverImage(String url, int res) {
        this.mCoverOriginUrl = url;
        mDefaultRes = res;
        // Glide's frame option is in microseconds, so 1000000 takes the frame at 1 s when the URL
        // is a video; res is both placeholder and error image.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(res)
                        .placeholder(res))
                .load(url)
                .into(mCoverImage);
    }


    /**
     * startWindowFullscreen prefers the URL cover, then the resource ID; an ID of 0 means none was
     * set.
     */
    String mCoverOriginUrl;
    int mCoverOriginId = 0;

    /**
     * Shows a local drawable as the cover and records it for the fullscreen copy.
     */
    public void loadCoverImageBy(int res, int defaultRes) {
        this.mCoverOriginId = res;
        mDefaultRes = defaultRes;
        mCoverImage.setImageResource(res);
    }

    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.custom_enlarge;
    }


    @Override
    public int getShrinkImageRes() {
        return R.mipmap.custom_shrink;
    }


    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library builds a new player for fullscreen; the cover is not carried over by the
        // cast, so it is loaded again here.
        LandLayoutVideo gsyBaseVideoPlayer = (LandLayoutVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        if (mCoverOriginUrl != null) {
            gsyBaseVideoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        } else if (mCoverOriginId != 0) {
            gsyBaseVideoPlayer.loadCoverImageBy(mCoverOriginId, mDefaultRes);
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both players are cast to this class, so cloning between other player types would throw.
        LandLayoutVideo sf = (LandLayoutVideo) from;
        LandLayoutVideo st = (LandLayoutVideo) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    protected void hideAllWidget() {
        // Also hides this class's seek buttons and preview banner along with the library's
        // widgets.
        super.hideAllWidget();
        LogUtils.e("TAG_播放", "hideAllWidget");

        iv_play_left.setVisibility(GONE);
        iv_play_right.setVisibility(GONE);
        llPreview.setVisibility(GONE);
    }

    @Override
    protected void changeUiToError() {
        // Does not call the superclass; it sets each widget itself and keeps the top bar visible
        // so the back button stays reachable.
        LogUtils.e("TAG_播放", "changeUiToError");
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        // This request has no effect, because setViewShowState below drops any non-VISIBLE change
        // to the thumbnail.
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);

        // Resets the loading animation so it restarts cleanly on the next attempt.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ENDownloadView enDownloadView = ((ENDownloadView) mLoadingProgressBar);
            enDownloadView.reset();
        }

        updateStartImage();


    }

    @Override
    protected void changeUiToPrepareingClear() {
        // Runs the same error-resume restore as setListError, but leaves rePreviewEnd as it is.
        super.changeUiToPrepareingClear();
        LogUtils.e("TAG_播放", "changeUiToPrepareingClear");
        //网络问题重新播放
        if (listError != null && listError.size() > 0) {
            Map<String, Object> maps = listError.get(0);
            String url = (String) maps.get("url");
            long currentTime = (long) maps.get("currentTime");
            if (url.equals(mOriginUrl)) {
                setUp(mOriginUrl, false, mTitle);
                setPlayUrlList(listPlayUrl);
                //重新播放设置初始进度
                setSeekOnStart(currentTime);
                listError = null;
            }
        }
    }

    @Override
    protected void changeUiToCompleteClear() {
        // Resets the progress display; setTextAndProgress writes only while the state is exactly
        // playing.
        super.changeUiToCompleteClear();
        LogUtils.e("TAG_播放", "changeUiToCompleteClear");
        setTextAndProgress(0, true);
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        LogUtils.e("TAG_播放", "changeUiToClear");
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setTextAndProgress(0, true);
        LogUtils.e("TAG_播放", "changeUiToCompleteShow");
    }

    /**
     * Skips the update unless the player is exactly playing; a duration of 0 is replaced by 1 to
     * avoid dividing by zero.
     */
    @Override
    protected void setTextAndProgress(int secProgress, boolean forceChange) {
        long position = getCurrentPositionWhenPlaying();
        if (isPlayStatePrecision()) {
            long duration = getDuration();
            // Percent of the media played: position 30000 with duration 120000 gives 25.
            long progress = position * 100 / (duration == 0 ? 1 : duration);
            setProgressAndTime(progress, secProgress, position, duration, forceChange);
        }
    }

    /**
     * Converts ms to whole seconds and formats them: 125000 gives "2:05".
     */
    private String mm2HMs(long time) {
        long seconds = time / 1000;
        return DateUtils.formatElapsedTime(seconds);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        LogUtils.e("TAG_播放-进度条——开始=", String.valueOf(seekBar.getProgress()));
        // Reports the seek bar's percent at the start of a drag.
        if (listener != null)
            listener.onSeekbarStart(seekBar.getProgress());

    }

    /**
     * Replaces the superclass handler so the seek target can be computed here and the listener
     * told where the drag ended.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LogUtils.e("TAG_播放-进度条——结束=", String.valueOf(seekBar.getProgress()));
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (isIfCurrentIsFullscreen()) {
                Debuger.printfLog("onClickSeekbarFullscreen");
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                Debuger.printfLog("onClickSeekbar");
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        if (getGSYVideoManager() != null && mHadPlay) {
            try {
                LogUtils.e("TAG_拖动", "总时长=" + getDuration());
                // A bar at 100 seeks 6 s before the recorded total; otherwise it uses a percent of
                // the duration, so 40 of 200000 ms seeks to 80000.
                long time = (seekBar.getProgress() == 100 ? (getTotalDuration() - 6000) : (seekBar.getProgress() * getDuration() / 100));
                LogUtils.e("TAG_拖动", "监听时长=" + getCurrentPosition() + "\n计算时长=" + ((seekBar.getProgress() * getDuration() / 100)));
                getGSYVideoManager().seekTo(time);
            } catch (Exception e) {
                Debuger.printfWarning(e.toString());
            }
        }
        // Clears the seek-touch flag so progress ticks can move the bar again.
        mHadSeekTouch = false;

        if (listener != null)
            listener.onSeekbarStop(seekBar.getProgress());
    }

    /**
     * Together these two select preview mode when permission is 0 and tryToLearn is 2; both start
     * at 0, so preview mode is off by default.
     */
    int tryToLearn = 0;
    int permission = 0;

    /**
     * Sets the mode and shows the preview banner at once; later UI changes reapply the same rule.
     */
    public void setPreview(int permission, int tryToLearn) {
        this.permission = permission;
        this.tryToLearn = tryToLearn;
        if (permission == 0 && tryToLearn == 2) {
            llPreview.setVisibility(VISIBLE);
        } else {
            llPreview.setVisibility(GONE);
        }
    }

    public void setPreviewVisibility(int visibility) {
        llPreview.setVisibility(visibility);
        // Always shows the preview-end layout, whatever visibility is given for the banner.
        rePreviewEnd.setVisibility(VISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // In preview mode the bar is pulled back to the 5-minute percent and the superclass never
        // sees the change; with totalTime 600000 any drag past 50 snaps back to 50.
        if (permission == 0 && tryToLearn == 2) {
            if (progress * totalTime / 100 > 300000L) {
                seekBar.setProgress((int) ((300000L * 100) / totalTime));
            }
        } else {
            super.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // The superclass toggles the controls first, so the visibility read below is already the
        // new state.
        super.onClickUiToggle(e);

        // A locked fullscreen player shows only the lock button.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        LogUtils.e("TAG_更新-播放状态222", "mCurrentState=" + mCurrentState);
        // While playing, the seek buttons and preview banner follow the bottom bar, so they show
        // and hide together with it.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mBottomContainer != null) {
                LogUtils.e("TAG_屏幕", "底部=" + (mBottomContainer.getVisibility() == VISIBLE));
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    iv_play_left.setVisibility(VISIBLE);
                    iv_play_right.setVisibility(VISIBLE);
                } else {
                    iv_play_left.setVisibility(GONE);
                    iv_play_right.setVisibility(GONE);
                }
            }

            if (llPreview != null && permission == 0 && tryToLearn == 2) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    llPreview.setVisibility(VISIBLE);
                } else {
                    llPreview.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        // A new surface means frames are drawn, so the cover is hidden with a direct setVisibility
        // call, which the filter below does not catch.
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Calls that would hide the thumbnail are dropped, so the library's state changes cannot
        // hide the cover; hiding happens only in onSurfaceUpdated.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            //不响应这个
        } else {
            super.setViewShowState(view, visibility);
        }
    }
}
