// Stand-in for PLDroidPlayer's PLOnInfoListener (com.pili.pldroid.player): told an info code.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra, Object extraObject);
}
