/*
 * Adapts the one-argument float callback to the two-argument one. Implementers write only
 * onPlaybackStageChange, and it must accept a null view.
 */
package com.brivonix.sass;

import android.view.View;

import com.lzx.starrysky.manager.PlaybackStage;

/**
 * A player stage listener that App can hold as its FloatPlayStageListener; the stage arrives
 * without a view.
 */
public interface PlayStageListener extends FloatPlayStageListener {
    void onPlaybackStageChange(View view, PlaybackStage stage);

    @Override
    default void onFloatPlaybackStageChange(PlaybackStage stage) {
        onPlaybackStageChange(null, stage);
    }
}
