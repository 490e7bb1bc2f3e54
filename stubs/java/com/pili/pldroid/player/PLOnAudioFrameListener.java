// Stand-in for PLDroidPlayer's PLOnAudioFrameListener (com.pili.pldroid.player): told a decoded sound frame (never, as nothing is decoded).
package com.pili.pldroid.player;

public interface PLOnAudioFrameListener {
    void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channels, int datawidth, long ts);
}
