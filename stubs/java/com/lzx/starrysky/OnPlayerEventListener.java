// Stand-in for StarrySky's OnPlayerEventListener (com.lzx.starrysky): a screen's stage listener, kept under a tag.
package com.lzx.starrysky;

import com.lzx.starrysky.manager.PlaybackStage;

public interface OnPlayerEventListener {
    void onPlaybackStageChange(PlaybackStage stage);
}
