// Stand-in for PLDroidPlayer's PLOnErrorListener (com.pili.pldroid.player): told an error code; true when handled.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode, Object extra);
}
