// Stand-in for PLDroidPlayer's PLOnBufferingUpdateListener (com.pili.pldroid.player): told the buffered percentage.
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
