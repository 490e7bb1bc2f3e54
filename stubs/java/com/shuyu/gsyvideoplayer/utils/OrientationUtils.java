// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer.utils): the app only declares a field of
// this type, so it holds the activity and player and does nothing else.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer player;

    /**
     * Only stores both, where the library also starts tracking device rotation.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }
}
