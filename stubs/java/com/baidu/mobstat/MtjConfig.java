// Stand-in for Baidu Mobile Statistics' MtjConfig: the feed-tracking setting App passes.
package com.baidu.mobstat;

public final class MtjConfig {
    private MtjConfig() {
    }

    public enum FeedTrackStrategy {
        TRACK_ALL
    }
}
