// Stand-in for PLDroidPlayer's PLVideoView (com.pili.pldroid.player.widget). A device stand-in: nothing is decoded
// or drawn. setVideoPath() opens the source on the ijkplayer stand-in engine (main looper); once prepared it plays if
// start() was asked for, the position advances with time, pause stops it, seek moves it, and the end reports
// completion (or starts over when looping). setPlaySpeed takes PLDroid's (numerator << 16 | denominator) form.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.util.HashMap;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PLVideoView extends FrameLayout implements IMediaController.MediaPlayerControl {
    public static final int ASPECT_RATIO_ORIGIN = 0;
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;
    public static final int ASPECT_RATIO_16_9 = 3;
    public static final int ASPECT_RATIO_4_3 = 4;

    private static final int ERROR_OPEN_FAILED = -2;

    private final IjkMediaPlayer engine = new IjkMediaPlayer();
    private final HashMap<String, String> metadata = new HashMap<>();
    private String path;
    private boolean targetPlaying;
    private long openedAt;
    private int aspectRatio = ASPECT_RATIO_FIT_PARENT;
    private AVOptions options;
    private View coverView;
    private View bufferingIndicator;
    private IMediaController mediaController;
    /**
     * This listener is stored but never called, so no info codes are sent, not even the
     * rendering-start one that PLDroidPlayer's view reports.
     */
    private PLOnInfoListener onInfoListener;
    private PLOnPreparedListener onPreparedListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;
    /**
     * This listener is stored but never called, whereas PLDroidPlayer's view reports the picture
     * size once it is known.
     */
    private PLOnVideoSizeChangedListener onVideoSizeChangedListener;
    private PLOnVideoFrameListener onVideoFrameListener;
    private PLOnAudioFrameListener onAudioFrameListener;

    public PLVideoView(Context context) {
        super(context);
        init();
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        engine.setOnPreparedListener(mp -> {
            show(bufferingIndicator, false);
            if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(100);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared((int) (SystemClock.uptimeMillis() - openedAt));
            }
            if (mediaController != null) mediaController.setEnabled(true);
            if (targetPlaying) startEngine();
        });
        engine.setOnCompletionListener(mp -> {
            targetPlaying = false;
            if (onCompletionListener != null) onCompletionListener.onCompletion();
        });
        engine.setOnErrorListener((mp, what, extra) -> {
            targetPlaying = false;
            show(bufferingIndicator, false);
            // Every engine error reaches the listener as the one code ERROR_OPEN_FAILED with a
            // null extra, whereas PLDroidPlayer passes the code of the failure that happened.
            if (onErrorListener != null) onErrorListener.onError(ERROR_OPEN_FAILED, null);
            return true;
        });
    }

    public void setVideoPath(String path) {
        this.path = path;
        metadata.clear();
        engine.setDataSource(path);
        openedAt = SystemClock.uptimeMillis();
        show(bufferingIndicator, true);
        show(coverView, true);
        if (mediaController != null) mediaController.setEnabled(false);
        engine.prepareAsync();
    }

    public String getVideoPath() {
        return path;
    }

    @Override
    public void start() {
        targetPlaying = true;
        if (engine.isPrepared()) startEngine();
    }

    private void startEngine() {
        engine.start();
        show(coverView, false);
    }

    @Override
    public void pause() {
        targetPlaying = false;
        engine.pause();
    }

    public void stopPlayback() {
        targetPlaying = false;
        engine.reset();
        show(bufferingIndicator, false);
    }

    @Override
    public void seekTo(long pos) {
        engine.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return engine.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return engine.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return engine.isPrepared() ? engine.getDuration() : 0;
    }

    @Override
    public int getBufferPercentage() {
        // The value is 0 or 100 by prepared state alone, not the amount actually buffered.
        return engine.isPrepared() ? 100 : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    public void setPlaySpeed(int speed) {
        int numerator = speed >>> 16;
        int denominator = speed & 0xFFFF;
        if (numerator > 0 && denominator > 0) engine.setSpeed((float) numerator / denominator);
    }

    public HashMap<String, String> getMetadata() {
        // The map is cleared on each setVideoPath and never filled, unlike PLDroidPlayer, which
        // returns the stream's metadata.
        return metadata;
    }

    public void setLooping(boolean looping) {
        engine.setLooping(looping);
    }

    public void setDisplayAspectRatio(int ratio) {
        // The ratio is only stored and changes no layout, whereas PLDroidPlayer scales its render
        // view by it.
        aspectRatio = ratio;
    }

    public int getDisplayAspectRatio() {
        return aspectRatio;
    }

    /**
     * The options are kept but never read, so none of them affects playback as they do in
     * PLDroidPlayer.
     */
    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setCoverView(View coverView) {
        this.coverView = coverView;
    }

    public void setBufferingIndicator(View bufferingIndicator) {
        this.bufferingIndicator = bufferingIndicator;
    }

    public void setMediaController(IMediaController controller) {
        if (mediaController != null) mediaController.hide();
        mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(engine.isPrepared());
        }
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnVideoFrameListener(PLOnVideoFrameListener listener) {
        onVideoFrameListener = listener;
    }

    public void setOnAudioFrameListener(PLOnAudioFrameListener listener) {
        onAudioFrameListener = listener;
    }

    private static void show(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? VISIBLE : GONE);
    }
}
