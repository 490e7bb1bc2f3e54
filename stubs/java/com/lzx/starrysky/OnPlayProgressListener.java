// Stand-in for StarrySky's OnPlayProgressListener (com.lzx.starrysky): position and duration in ms, once a second
// while playing.
package com.lzx.starrysky;

public interface OnPlayProgressListener {
    void onPlayProgress(long currPos, long duration);
}
