/*
 * Owns at most one MediaPlayer, which the bound activity reaches through MusicBinder. play()
 * replaces any current player and starts it asynchronously. pause, resume, position and isPlaying
 * all treat a missing player as idle, and stop() or onDestroy releases it.
 */
package com.brivonix.sass.video;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import java.io.IOException;

/**
 * Plays a lesson's audio track for the audio-only mode of the old VOD player.
 */
public class MusicService extends Service {
    private final MusicBinder binder = new MusicBinder();
    private MediaPlayer player;

    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Starts url at positionMs once it is prepared.
     */
    public void play(String url, int positionMs) {
        // The previous player is released first, so two tracks never play at once.
        stop();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        // Seek and start wait for preparation, since prepareAsync returns before the source is
        // ready.
        player.setOnPreparedListener(mp -> {
            mp.seekTo(positionMs);
            mp.start();
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            // A bad URL or state leaves player null, so later calls see nothing playing.
            stop();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (isPlaying()) player.pause();
    }

    public void resume() {
        if (player != null && !player.isPlaying()) player.start();
    }

    public int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public void stop() {
        if (player != null) {
            player.release();
            // Cleared after release, so no call reaches a released player.
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }
}
