// Stand-in for PLDroidPlayer's PLOnCompletionListener (com.pili.pldroid.player): told the end of the source.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
