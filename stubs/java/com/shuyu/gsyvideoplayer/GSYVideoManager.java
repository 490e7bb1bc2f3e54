// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): the one shared media engine. No sound or
// picture is decoded: a source "prepares" on the main looper, the position advances with SystemClock.uptimeMillis
// (times the speed) while playing, stops on pause, moves on seek, and the end of the fixed duration completes.
// The duration is the url's "duration" query parameter (milliseconds) if it has one, else defaultDuration.
package com.shuyu.gsyvideoplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    public static long defaultDuration = 10 * 60 * 1000L;

    private static GSYVideoManager sInstance;

    private Handler handler;
    private GSYBaseVideoPlayer listener;
    private GSYBaseVideoPlayer lastListener;
    private String url;
    private long duration;
    private boolean prepared;
    private boolean playing;
    private long basePosition;
    private long startedAt;
    private float speed = 1f;

    private final Runnable prepareTask = new Runnable() {
        @Override
        public void run() {
            prepared = true;
            if (listener != null) listener.onPrepared();
        }
    };

    /**
     * An empty or null url is reported on the main looper as onError(-1, -1), fixed codes, whereas
     * GSYVideoPlayer passes on the error codes its player kernel reports.
     */
    private final Runnable errorTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onError(-1, -1);
        }
    };

    /**
     * Completion here comes from a timer on the clock, not from the decoder reaching the end as in
     * GSYVideoPlayer; if the position is still short of the duration when the timer fires, it is
     * posted again rather than completing early.
     */
    private final Runnable endTask = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            if (getCurrentPosition() < duration) {
                scheduleEnd();
                return;
            }
            basePosition = duration;
            playing = false;
            if (listener != null) listener.onAutoCompletion();
        }
    };

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    /** Tells the current player it was released, then releases the engine. */
    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        if (m.listener != null) m.listener.onCompletion();
        m.releaseMediaPlayer();
    }

    /**
     * A value that is not a whole number, such as duration=abc, also gives defaultDuration;
     * GSYVideoPlayer takes the length from the media itself.
     */
    static long durationOf(String url) {
        try {
            String d = Uri.parse(url).getQueryParameter("duration");
            if (d != null) return Long.parseLong(d);
        } catch (RuntimeException ignored) {
        }
        return defaultDuration;
    }

    public void prepare(String url) {
        releaseMediaPlayer();
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            handler().post(errorTask);
            return;
        }
        duration = durationOf(url);
        handler().post(prepareTask);
    }

    public void start() {
        if (!prepared || playing) return;
        if (basePosition >= duration) basePosition = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    public void pause() {
        if (!playing) return;
        basePosition = getCurrentPosition();
        playing = false;
        handler().removeCallbacks(endTask);
    }

    public void seekTo(long position) {
        if (!prepared) return;
        basePosition = Math.max(0, Math.min(position, duration));
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    public void setSpeed(float speed) {
        if (speed <= 0) return;
        basePosition = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed;
        scheduleEnd();
    }

    public long getCurrentPosition() {
        if (!playing) return basePosition;
        long played = (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return Math.min(duration, basePosition + played);
    }

    public long getDuration() {
        return prepared ? duration : 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getPlayUrl() {
        return url;
    }

    public void releaseMediaPlayer() {
        handler().removeCallbacks(prepareTask);
        handler().removeCallbacks(errorTask);
        handler().removeCallbacks(endTask);
        prepared = false;
        playing = false;
        basePosition = 0;
        url = null;
    }

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    public GSYBaseVideoPlayer lastListener() {
        return lastListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYBaseVideoPlayer lastListener) {
        this.lastListener = lastListener;
    }

    private void scheduleEnd() {
        handler().removeCallbacks(endTask);
        if (!playing) return;
        long left = duration - getCurrentPosition();
        handler().postDelayed(endTask, Math.max(0, (long) Math.ceil(left / speed)));
    }

    /** The main-looper handler (made again if the main looper was replaced, as between tests). */
    private Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
