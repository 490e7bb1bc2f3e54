// Stand-in for StarrySky's PlaybackStage (com.lzx.starrysky.manager): one reported stage with the current and the
// previous song. The stage names are compile-time constants because the app uses them as case labels.
package com.lzx.starrysky.manager;

import com.lzx.starrysky.SongInfo;

public class PlaybackStage {
    public static final String IDLE = "IDLE";
    public static final String SWITCH = "SWITCH";
    public static final String PAUSE = "PAUSE";
    public static final String PLAYING = "PLAYING";
    public static final String BUFFERING = "BUFFERING";
    public static final String ERROR = "ERROR";

    private final String stage;
    private final SongInfo songInfo;
    private final SongInfo lastSongInfo;
    private final String errorMsg;

    public PlaybackStage(String stage, SongInfo songInfo, SongInfo lastSongInfo, String errorMsg) {
        this.stage = stage;
        this.songInfo = songInfo;
        this.lastSongInfo = lastSongInfo;
        this.errorMsg = errorMsg;
    }

    public String getStage() {
        return stage;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }

    public SongInfo getLastSongInfo() {
        return lastSongInfo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "PlaybackStage{" + stage + ", " + songInfo + "}";
    }
}
