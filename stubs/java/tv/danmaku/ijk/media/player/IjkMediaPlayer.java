// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player). A device stand-in: nothing is decoded.
// prepareAsync() reports prepared on the main looper; while started, the position advances with
// SystemClock.uptimeMillis (times the speed), stops on pause, moves on seek, and at the end of the fixed duration
// (the source's "duration" query parameter in milliseconds, else defaultDuration) completion is reported.
// The other player stand-ins (dl7 IjkPlayerView, PLDroid PLVideoView, StarrySky) play through this class too.
package tv.danmaku.ijk.media.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_SILENT = 8;

    public static long defaultDuration = 10 * 60 * 1000L;

    private Handler handler;
    private String path;
    private long duration;
    private boolean prepared;
    private boolean playing;
    private boolean looping;
    private long basePosition;
    private long startedAt;
    private float speed = 1f;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    private final Runnable prepareTask = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(path)) {
                if (onErrorListener != null) onErrorListener.onError(IjkMediaPlayer.this, MEDIA_ERROR_UNKNOWN, 0);
                return;
            }
            prepared = true;
            if (onPreparedListener != null) onPreparedListener.onPrepared(IjkMediaPlayer.this);
        }
    };

    private final Runnable endTask = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            if (getCurrentPosition() < duration) {
                scheduleEnd();
                return;
            }
            if (looping) {
                basePosition = 0;
                startedAt = SystemClock.uptimeMillis();
                scheduleEnd();
                return;
            }
            basePosition = duration;
            playing = false;
            if (onCompletionListener != null) onCompletionListener.onCompletion(IjkMediaPlayer.this);
        }
    };

    public static long durationOf(String path) {
        try {
            String d = Uri.parse(path).getQueryParameter("duration");
            if (d != null) return Long.parseLong(d);
        } catch (RuntimeException ignored) {
        }
        return defaultDuration;
    }

    @Override
    public void setDataSource(String path) {
        reset();
        this.path = path;
        this.duration = TextUtils.isEmpty(path) ? 0 : durationOf(path);
    }

    public String getDataSource() {
        return path;
    }

    @Override
    public void prepareAsync() {
        handler().removeCallbacks(prepareTask);
        handler().post(prepareTask);
    }

    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void start() {
        if (!prepared || playing) return;
        if (basePosition >= duration) basePosition = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    @Override
    public void pause() {
        if (!playing) return;
        basePosition = getCurrentPosition();
        playing = false;
        handler().removeCallbacks(endTask);
    }

    @Override
    public void stop() {
        pause();
        handler().removeCallbacks(prepareTask);
        prepared = false;
        basePosition = 0;
    }

    @Override
    public void seekTo(long msec) {
        // The position jumps at once and no seek-complete event follows, whereas ijkplayer seeks
        // asynchronously and reports through OnSeekCompleteListener, which this stub lacks.
        basePosition = Math.max(0, Math.min(msec, duration));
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

    public float getSpeed(float defaultSpeed) {
        return speed;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) return basePosition;
        long played = (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return Math.min(duration, basePosition + played);
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void reset() {
        handler().removeCallbacks(prepareTask);
        handler().removeCallbacks(endTask);
        prepared = false;
        playing = false;
        basePosition = 0;
        path = null;
        duration = 0;
    }

    @Override
    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    /** Reports an info code (e.g. buffering start/end) to the info listener. */
    public void notifyInfo(int what, int extra) {
        // Nothing else in this stub raises info events, whereas ijkplayer raises buffering and
        // rendering-start info on its own during playback.
        if (onInfoListener != null) onInfoListener.onInfo(this, what, extra);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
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
