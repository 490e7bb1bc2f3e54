// Stand-in for Sophix's SophixManager (no hot-fix service here): takes the settings, and initialize() and
// queryAndLoadNewPatch() report to the listener that there is no patch (code CODE_NO_PATCH).
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public final class SophixManager {
    public static final int CODE_NO_PATCH = 6;
    private static final SophixManager INSTANCE = new SophixManager();

    private PatchLoadStatusListener listener;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /**
     * This stub ignores the application passed to setContext, and the version and debug flags
     * passed to the next three setters. The real SDK uses them to set up its patch query.
     */
    public SophixManager setContext(Application application) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enable) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        queryAndLoadNewPatch();
    }

    public void queryAndLoadNewPatch() {
        if (listener != null) listener.onLoad(0, CODE_NO_PATCH, "no patch", 0);
    }
}
