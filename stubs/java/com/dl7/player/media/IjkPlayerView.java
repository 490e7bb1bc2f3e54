// Stand-in for the app's modified copy of dl7 IjkPlayerView (com.dl7.player.media): a player view built in code
// around the IjkVideoView stand-in (nothing is decoded). It offers the fields and methods the app calls: sources by
// quality, start/pause/seek, the position and duration, speed, the play and control-bar toggles, the share/audio
// actions and the ijkplayer listeners. Type 3 (set for a course that is not bought) keeps playback from starting.
package com.dl7.player.media;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dl7.player.utils.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkPlayerView extends FrameLayout {
    public static final int TYPE_LOCKED = 3;

    public static boolean isAlarmNet;
    public static int mSkipPosition;
    public static int mTargetPosition;
    public static TextView mTvCurTime;
    public static IjkVideoView mVideoView;
    public static final Map<String, Float> speedMap;

    static {
        Map<String, Float> map = new HashMap<>();
        map.put("0.75", 0.75f);
        map.put("1.0", 1.0f);
        map.put("1.25", 1.25f);
        map.put("1.5", 1.5f);
        map.put("2.0", 2.0f);
        speedMap = Collections.unmodifiableMap(map);
    }

    public ImageView mPlayerThumb;
    public ImageView mIvMediaQuality;
    public FrameLayout mFlVideoBox;
    public ImageView mIvPlayCircle;
    public ImageView mIvPlay;
    public boolean isPlayback;
    public Object courseLesson;

    private final IjkVideoView videoView;
    private final TextView tvTitle;
    private final TextView tvCurTime;
    private final LinearLayout controlBar;
    private final String[] sources = new String[5];
    private String title = "";
    private String cover;
    private int type;
    private String typeDesc = "";
    private int mediaType;
    private int mediaQuality;
    private int playbackState;
    private float speed = 1f;
    private boolean playingBeforePause;
    private OnAction onActionListener;

    public interface OnAction {
        void onShareClick();

        void onAudioClick();
    }

    public IjkPlayerView(Context context) {
        this(context, null);
    }

    public IjkPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFlVideoBox = new FrameLayout(context);
        videoView = new IjkVideoView(context);
        mFlVideoBox.addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPlayerThumb = new ImageView(context);
        mPlayerThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mFlVideoBox.addView(mPlayerThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mFlVideoBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tvTitle = new TextView(context);
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mIvPlayCircle = new ImageView(context);
        mIvPlayCircle.setOnClickListener(v -> _togglePlayStatus());
        addView(mIvPlayCircle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        controlBar = new LinearLayout(context);
        mIvPlay = new ImageView(context);
        mIvPlay.setOnClickListener(v -> _togglePlayStatus());
        controlBar.addView(mIvPlay);
        tvCurTime = new TextView(context);
        controlBar.addView(tvCurTime);
        mIvMediaQuality = new ImageView(context);
        controlBar.addView(mIvMediaQuality);
        ImageView ivAudio = new ImageView(context);
        ivAudio.setOnClickListener(v -> {
            if (onActionListener != null) onActionListener.onAudioClick();
        });
        controlBar.addView(ivAudio);
        ImageView ivShare = new ImageView(context);
        ivShare.setOnClickListener(v -> {
            if (onActionListener != null) onActionListener.onShareClick();
        });
        controlBar.addView(ivShare);
        addView(controlBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mVideoView = videoView;
        mTvCurTime = tvCurTime;
    }

    public IjkPlayerView init() {
        mVideoView = videoView;
        mTvCurTime = tvCurTime;
        mPlayerThumb.setVisibility(VISIBLE);
        mIvPlayCircle.setVisibility(VISIBLE);
        return this;
    }

    public IjkPlayerView setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
        return this;
    }

    /** The sources by quality: smooth, medium, high, super, blu-ray. */
    public IjkPlayerView setVideoSource(String mediaSmooth, String mediaMedium, String mediaHigh, String mediaSuper, String mediaBd) {
        sources[0] = mediaSmooth;
        sources[1] = mediaMedium;
        sources[2] = mediaHigh;
        sources[3] = mediaSuper;
        sources[4] = mediaBd;
        return this;
    }

    /** Opens the source of that quality, or the first one there is. */
    public IjkPlayerView setMediaQuality(int quality) {
        mediaQuality = quality;
        String url = quality >= 0 && quality < sources.length ? sources[quality] : null;
        for (int i = 0; url == null && i < sources.length; i++) url = sources[i];
        if (url != null) {
            videoView.setVideoPath(url);
            videoView.setSpeed(speed);
        }
        return this;
    }

    public IjkPlayerView setMediaype(int mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public IjkPlayerView setType(int type) {
        return setType(type, "");
    }

    public IjkPlayerView setType(int type, String desc) {
        this.type = type;
        this.typeDesc = desc;
        if (type == TYPE_LOCKED && videoView.isPlaying()) pause();
        return this;
    }

    public IjkPlayerView setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public void startPlay() {
        if (type == TYPE_LOCKED) return;
        videoView.start();
        mPlayerThumb.setVisibility(GONE);
        mIvPlayCircle.setVisibility(GONE);
        mIvPlay.setSelected(true);
    }

    public void autoPlay() {
        startPlay();
    }

    public void pause() {
        videoView.pause();
        mIvPlay.setSelected(false);
        mIvPlayCircle.setVisibility(VISIBLE);
    }

    public void stop() {
        pause();
        videoView.stopPlayback();
    }

    public void reset() {
        stop();
        mPlayerThumb.setVisibility(VISIBLE);
    }

    public void seekTo(int position) {
        videoView.seekTo(Math.max(0, position));
        tvCurTime.setText(StringUtils.generateTime(Math.max(0, position)));
    }

    public void updateNewSkipPosition(int position) {
        mSkipPosition = position / 1000;
        seekTo(position);
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public int getCurPosition() {
        return videoView.getCurrentPosition();
    }

    public int getDuring() {
        return videoView.getDuration();
    }

    public int getLastStudyPosition() {
        return videoView.getCurrentPosition() / 1000;
    }

    public String getSpeed() {
        return String.valueOf(speed);
    }

    public void setSpeed(Float speed) {
        if (speed == null || speed <= 0) return;
        this.speed = speed;
        videoView.setSpeed(speed);
    }

    public void _togglePlayStatus() {
        if (videoView.isPlaying()) {
            pause();
        } else {
            startPlay();
        }
    }

    public void _toggleControlBar(boolean show) {
        controlBar.setVisibility(show ? VISIBLE : GONE);
    }

    /** The lesson was already watched to the end: shown finished, not played. */
    public void onComplete() {
        pause();
        mPlayerThumb.setVisibility(VISIBLE);
    }

    public void initPlaybackState(int state) {
        playbackState = state;
        mPlayerThumb.setVisibility(VISIBLE);
        mIvPlayCircle.setVisibility(VISIBLE);
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public boolean handleVolumeKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN;
    }

    public void onResume() {
        if (playingBeforePause) startPlay();
        playingBeforePause = false;
    }

    public void onPause() {
        playingBeforePause = videoView.isPlaying();
        pause();
    }

    public void onDestroy() {
        videoView.release();
    }

    public void setOnActionListener(OnAction listener) {
        onActionListener = listener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        videoView.setOnPreparedListener(listener);
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        videoView.setOnCompletionListener(mp -> {
            mIvPlay.setSelected(false);
            mIvPlayCircle.setVisibility(VISIBLE);
            if (listener != null) listener.onCompletion(mp);
        });
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        videoView.setOnErrorListener(listener);
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        videoView.setOnInfoListener(listener);
    }
}
