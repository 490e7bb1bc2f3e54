// Stand-in for StarrySky's GlobalPlaybackStageListener (com.lzx.starrysky): told every stage, set at install.
package com.lzx.starrysky;

import com.lzx.starrysky.manager.PlaybackStage;

public interface GlobalPlaybackStageListener {
    void onPlaybackStageChange(PlaybackStage stage);
}
