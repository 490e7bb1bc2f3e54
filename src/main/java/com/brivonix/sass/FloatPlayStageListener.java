/*
 * Callback that App invokes with every StarrySky playback stage once it is registered through
 * setPlayStageListener.
 */
package com.brivonix.sass;

import com.lzx.starrysky.manager.PlaybackStage;

public interface FloatPlayStageListener {
    void onFloatPlaybackStageChange(PlaybackStage stage);
}
