// Stand-in for GSYVideoPlayer's IjkPlayerManager (com.shuyu.gsyvideoplayer.player): the ijk kernel marker; keeps
// the log level it is given.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int logLevel;

    /**
     * The level is only stored here, whereas GSYVideoPlayer's manager hands it to IjkMediaPlayer's
     * native log when it creates the player.
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
