// Stand-in for StarrySky's player control (what StarrySky.with() returns). It keeps the real playlist the app hands
// it (current song, skip next/previous, repeat mode, skipping the queue) and plays through the ijkplayer stand-in
// engine, which decodes nothing: the position advances with time while playing. Stages (SWITCH with the previous
// song, BUFFERING, PLAYING, PAUSE, IDLE, ERROR) go to the global listener, then to the tagged screen listeners, then to
// the playbackState() LiveData; progress goes once a second to the progress listeners. All on the main looper.
package com.lzx.starrysky.control;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lzx.starrysky.GlobalPlaybackStageListener;
import com.lzx.starrysky.OnPlayProgressListener;
import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.manager.PlaybackStage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class PlayerControl {
    private static final long PROGRESS_INTERVAL = 1000;
    private static final String DEFAULT_TAG = "StarrySky.default";

    private Handler handler;
    private final IjkMediaPlayer player = new IjkMediaPlayer();
    private final List<SongInfo> playList = new ArrayList<>();
    private final LinkedHashMap<String, OnPlayerEventListener> eventListeners = new LinkedHashMap<>();
    private final LinkedHashMap<String, OnPlayProgressListener> progressListeners = new LinkedHashMap<>();
    private final MutableLiveData<PlaybackStage> playbackState = new MutableLiveData<>();
    private GlobalPlaybackStageListener globalListener;
    private SongInfo current;
    private SongInfo last;
    private String stage = PlaybackStage.IDLE;
    private boolean wantPlay;
    private boolean skipMediaQueue;
    private RepeatMode repeatMode = new RepeatMode(RepeatMode.REPEAT_MODE_NONE, true);
    private float speed = 1f;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (!PlaybackStage.PLAYING.equals(stage)) return;
            reportProgress();
            handler().postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public PlayerControl() {
        player.setOnPreparedListener(mp -> {
            if (!wantPlay) return;
            player.start();
            setStage(PlaybackStage.PLAYING, null);
        });
        player.setOnCompletionListener(mp -> onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            wantPlay = false;
            setStage(PlaybackStage.ERROR, "cannot play " + (current == null ? null : current.getSongUrl()));
            return true;
        });
    }

    public void setGlobalPlaybackStageListener(GlobalPlaybackStageListener listener) {
        globalListener = listener;
    }

    // ---- playlist ----

    public void playMusicByInfo(SongInfo info) {
        if (info == null) return;
        int i = indexOf(info.getSongId());
        if (i < 0) {
            playList.add(info);
        } else {
            playList.set(i, info);
        }
        play(info, false);
    }

    public void playMusic(List<SongInfo> songs, int index) {
        playList.clear();
        if (songs != null) playList.addAll(songs);
        if (index >= 0 && index < playList.size()) play(playList.get(index), false);
    }

    public void addPlayList(List<SongInfo> songs) {
        if (songs == null) return;
        for (SongInfo song : songs) {
            if (indexOf(song.getSongId()) < 0) playList.add(song);
        }
    }

    public void clearPlayList() {
        playList.clear();
    }

    public List<SongInfo> getPlayList() {
        return new ArrayList<>(playList);
    }

    public void skipMediaQueue(boolean skip) {
        skipMediaQueue = skip;
    }

    public void skipToNext() {
        SongInfo next = neighbour(1, repeatMode.isLoop());
        if (next != null) play(next, true);
    }

    public void skipToPrevious() {
        SongInfo previous = neighbour(-1, repeatMode.isLoop());
        if (previous != null) play(previous, true);
    }

    public void setRepeatMode(int mode, boolean isLoop) {
        repeatMode = new RepeatMode(mode, isLoop);
    }

    public RepeatMode getRepeatMode() {
        return repeatMode;
    }

    // ---- playback ----

    /** A song still loading stays loaded and paused without a PAUSE report: it has no position of its own yet. */
    public void pauseMusic() {
        if (PlaybackStage.PLAYING.equals(stage)) {
            wantPlay = false;
            player.pause();
            setStage(PlaybackStage.PAUSE, null);
        } else if (PlaybackStage.BUFFERING.equals(stage)) {
            wantPlay = false;
            stage = PlaybackStage.PAUSE;
        }
    }

    /** Resumes a paused song; a stopped or finished current song starts again. */
    public void restoreMusic() {
        if (current == null) return;
        if (PlaybackStage.PAUSE.equals(stage)) {
            wantPlay = true;
            if (player.isPrepared()) {
                player.start();
                setStage(PlaybackStage.PLAYING, null);
            } else {
                setStage(PlaybackStage.BUFFERING, null);
            }
        } else if (PlaybackStage.IDLE.equals(stage) || PlaybackStage.ERROR.equals(stage)) {
            load(current);
        }
    }

    public void stopMusic() {
        wantPlay = false;
        player.stop();
        setStage(PlaybackStage.IDLE, null);
    }

    public void seekTo(long position, boolean isPlayWhenPaused) {
        if (current == null) return;
        player.seekTo(position);
        if (isPlayWhenPaused && PlaybackStage.PAUSE.equals(stage)) restoreMusic();
    }

    /** refer: multiply the current speed by multiple; else set it to multiple. */
    public void onDerailleur(boolean refer, float multiple) {
        speed = refer ? speed * multiple : multiple;
        player.setSpeed(speed);
    }

    public boolean isPlaying() {
        return PlaybackStage.PLAYING.equals(stage);
    }

    public boolean isPaused() {
        return PlaybackStage.PAUSE.equals(stage);
    }

    public SongInfo getNowPlayingSongInfo() {
        return current;
    }

    public String getNowPlayingSongId() {
        return current == null ? "" : current.getSongId();
    }

    public String getNowPlayingSongUrl() {
        return current == null ? "" : current.getSongUrl();
    }

    public long getDuration() {
        return current == null ? 0 : player.getDuration();
    }

    public long getPlayingPosition() {
        return current == null ? 0 : player.getCurrentPosition();
    }

    public MutableLiveData<PlaybackStage> playbackState() {
        return playbackState;
    }

    // ---- listeners ----

    public void addPlayerEventListener(OnPlayerEventListener listener, String tag) {
        if (listener != null) eventListeners.put(tag, listener);
    }

    public void removePlayerEventListener(String tag) {
        eventListeners.remove(tag);
    }

    public void setOnPlayProgressListener(OnPlayProgressListener listener) {
        setOnPlayProgressListener(listener, DEFAULT_TAG);
    }

    public void setOnPlayProgressListener(OnPlayProgressListener listener, String tag) {
        if (listener != null) progressListeners.put(tag == null ? DEFAULT_TAG : tag, listener);
    }

    public void removeProgressListener(String tag) {
        progressListeners.remove(tag);
    }

    /** Stops playback and drops the listeners (used when StarrySky is installed again). */
    public void release() {
        wantPlay = false;
        handler().removeCallbacks(progressTask);
        player.release();
        eventListeners.clear();
        progressListeners.clear();
        globalListener = null;
    }

    // ---- internals ----

    private void play(SongInfo song, boolean force) {
        boolean same = current != null && TextUtils.equals(current.getSongId(), song.getSongId());
        if (same && !force) {
            current = song;
            if (PlaybackStage.PAUSE.equals(stage) || PlaybackStage.IDLE.equals(stage)) restoreMusic();
            return;
        }
        if (current != null && !same) {
            last = current;
            current = song;
            setStage(PlaybackStage.SWITCH, null);
        } else {
            current = song;
        }
        load(song);
    }

    private void load(SongInfo song) {
        wantPlay = true;
        player.setDataSource(song.getSongUrl());
        player.setSpeed(speed);
        player.prepareAsync();
        setStage(PlaybackStage.BUFFERING, null);
    }

    private void onCompletion() {
        reportProgress();
        wantPlay = false;
        setStage(PlaybackStage.IDLE, null);
        int mode = repeatMode.getRepeatMode();
        if (mode == RepeatMode.REPEAT_MODE_ONE || skipMediaQueue) {
            if (mode == RepeatMode.REPEAT_MODE_ONE && repeatMode.isLoop()) load(current);
            return;
        }
        SongInfo next;
        if (mode == RepeatMode.REPEAT_MODE_SHUFFLE && playList.size() > 1) {
            next = playList.get(new Random().nextInt(playList.size()));
        } else {
            next = neighbour(mode == RepeatMode.REPEAT_MODE_REVERSE ? -1 : 1, repeatMode.isLoop());
        }
        if (next != null) play(next, true);
    }

    /** The song step places away from the current one, wrapping round only when loop is set. */
    private SongInfo neighbour(int step, boolean loop) {
        if (skipMediaQueue || playList.isEmpty() || current == null) return null;
        int i = indexOf(current.getSongId());
        if (i < 0) return playList.get(0);
        int n = i + step;
        if (n < 0 || n >= playList.size()) {
            if (!loop) return null;
            n = (n + playList.size()) % playList.size();
        }
        return playList.get(n);
    }

    private int indexOf(String songId) {
        for (int i = 0; i < playList.size(); i++) {
            if (TextUtils.equals(playList.get(i).getSongId(), songId)) return i;
        }
        return -1;
    }

    private void reportProgress() {
        long position = getPlayingPosition();
        long duration = getDuration();
        for (OnPlayProgressListener listener : new ArrayList<>(progressListeners.values())) {
            listener.onPlayProgress(position, duration);
        }
    }

    private void setStage(String newStage, String errorMsg) {
        stage = newStage;
        PlaybackStage playbackStage = new PlaybackStage(newStage, current, last, errorMsg);
        handler().removeCallbacks(progressTask);
        if (PlaybackStage.PLAYING.equals(newStage)) handler().postDelayed(progressTask, PROGRESS_INTERVAL);
        if (globalListener != null) globalListener.onPlaybackStageChange(playbackStage);
        for (OnPlayerEventListener listener : new ArrayList<>(eventListeners.values())) {
            listener.onPlaybackStageChange(playbackStage);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            playbackState.setValue(playbackStage);
        } else {
            playbackState.postValue(playbackStage);
        }
    }

    /** The main-looper handler (made again if the main looper was replaced, as between tests). */
    private Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
