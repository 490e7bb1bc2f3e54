// Stand-in for dl7 IjkPlayerView's IjkVideoView (com.dl7.player.media): the video surface view. Nothing is decoded or
// drawn; it plays through the ijkplayer stand-in engine: setVideoPath() prepares on the main looper, start() plays
// once prepared, the position advances with time, pause stops it, seek moves it, and the end reports completion.
package com.dl7.player.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoView extends FrameLayout {
    private final IjkMediaPlayer engine = new IjkMediaPlayer();
    private String path;
    private boolean targetPlaying;
    private long pendingSeek = -1;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnInfoListener onInfoListener;

    public IjkVideoView(Context context) {
        super(context);
        init();
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        engine.setOnPreparedListener(mp -> {
            if (pendingSeek >= 0) {
                engine.seekTo(pendingSeek);
                pendingSeek = -1;
            }
            if (onPreparedListener != null) onPreparedListener.onPrepared(mp);
            engine.notifyInfo(IMediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            if (targetPlaying) engine.start();
        });
        engine.setOnCompletionListener(mp -> {
            targetPlaying = false;
            if (onCompletionListener != null) onCompletionListener.onCompletion(mp);
        });
        engine.setOnErrorListener((mp, what, extra) -> {
            targetPlaying = false;
            return onErrorListener != null && onErrorListener.onError(mp, what, extra);
        });
        engine.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(mp, what, extra));
    }

    public void setVideoPath(String path) {
        this.path = path;
        long keep = pendingSeek;
        engine.setDataSource(path);
        pendingSeek = keep;
        // Buffering start and end are reported by this view itself around preparing, while the
        // library's IjkVideoView only passes on the info events the player sends.
        engine.notifyInfo(IMediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        engine.prepareAsync();
    }

    public String getVideoPath() {
        return path;
    }

    public void start() {
        targetPlaying = true;
        if (engine.isPrepared()) engine.start();
    }

    public void pause() {
        targetPlaying = false;
        engine.pause();
    }

    public void stopPlayback() {
        targetPlaying = false;
        engine.reset();
        path = null;
    }

    public void seekTo(int msec) {
        if (engine.isPrepared()) {
            engine.seekTo(msec);
        } else {
            pendingSeek = Math.max(0, msec);
        }
    }

    public boolean isPlaying() {
        return engine.isPlaying();
    }

    public int getCurrentPosition() {
        return (int) engine.getCurrentPosition();
    }

    public int getDuration() {
        return engine.isPrepared() ? (int) engine.getDuration() : 0;
    }

    public void setSpeed(float speed) {
        engine.setSpeed(speed);
    }

    public void release() {
        targetPlaying = false;
        engine.reset();
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }
}
