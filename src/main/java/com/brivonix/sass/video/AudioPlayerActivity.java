/*
 * Builds a title and a play/pause label in code, reads the lesson and start position, then binds
 * MusicService. Playback starts in onServiceConnected from that position. The label toggles the
 * service between pause and resume, and onDestroy stops the player before unbinding. audioUrl and
 * position are set before bindService, because the connection callback reads them.
 */
package com.brivonix.sass.video;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivonix.sass.entry.Content;
import com.brivonix.sass.entry.RecordContentsFileInfo;
import com.brivonix.sass.utils.PrfUtils;
import com.tencent.mmkv.MMKV;

/**
 * Audio-only mode of the old VOD player: plays the lesson's audio track from where the video
 * stopped. The video screen hands over the lesson (MMKV "ClassApplication.courseLesson") and the
 * position, length and speed (prefs "ClassApplication.*").
 */
public class AudioPlayerActivity extends AppCompatActivity {
    /**
     * Null until the connection arrives and again after a disconnect; every use checks for that.
     */
    private MusicService musicService;
    private String audioUrl;
    private int position;
    private TextView tvPlay;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicService = ((MusicService.MusicBinder) service).getService();
            if (!TextUtils.isEmpty(audioUrl)) {
                // A lesson without any audio URL leaves the service bound but silent.
                musicService.play(audioUrl, position);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Content lesson = MMKV.defaultMMKV().decodeParcelable("ClassApplication.courseLesson", Content.class);
        position = PrfUtils.getIntParams("ClassApplication.position");
        audioUrl = audioUrlOf(lesson);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView tvTitle = new TextView(this);
        tvTitle.setText(lesson == null ? "" : lesson.getTitle());
        tvPlay = new TextView(this);
        // Starts on the pause text because playback begins on its own once the service connects.
        tvPlay.setText("暂停");
        tvPlay.setOnClickListener(v -> togglePlay());
        root.addView(tvTitle);
        root.addView(tvPlay);
        setContentView(root);

        bindService(new Intent(this, MusicService.class), connection, Context.BIND_AUTO_CREATE);
    }

    private static String audioUrlOf(Content lesson) {
        // Returns null if any level is missing, which onServiceConnected treats as nothing to
        // play.
        if (lesson == null || lesson.getRecordContentsFileInfo() == null) {
            return null;
        }
        RecordContentsFileInfo info = lesson.getRecordContentsFileInfo();
        // The video's own audio track wins; the audio item's source URL is the fallback.
        if (info.getVideo() != null && !TextUtils.isEmpty(info.getVideo().getAudioUrl())) {
            return info.getVideo().getAudioUrl();
        }
        return info.getAudio() == null ? null : info.getAudio().getSourceUrl();
    }

    private void togglePlay() {
        // Taps before the service connects do nothing.
        if (musicService == null) {
            return;
        }
        // The label then names the action the next tap will take.
        if (musicService.isPlaying()) {
            musicService.pause();
            tvPlay.setText("播放");
        } else {
            musicService.resume();
            tvPlay.setText("暂停");
        }
    }

    @Override
    protected void onDestroy() {
        if (musicService != null) {
            // Stops playback before unbinding, so the audio ends with the screen.
            musicService.stop();
        }
        unbindService(connection);
        super.onDestroy();
    }
}
