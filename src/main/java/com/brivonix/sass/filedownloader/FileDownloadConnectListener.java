/*
 * Maps download-service connection changes to the abstract connected() and disconnected() hooks
 * and keeps the latest status. getConnectStatus returns null until the first change event arrives.
 */
package com.brivonix.sass.filedownloader;

import com.brivonix.sass.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.brivonix.sass.filedownloader.event.IDownloadEvent;
import com.brivonix.sass.filedownloader.event.IDownloadListener;

public abstract class FileDownloadConnectListener extends IDownloadListener {
    private DownloadServiceConnectChangedEvent.ConnectStatus mConnectStatus;

    @Override
    public boolean callback(IDownloadEvent event) {
        if (event instanceof DownloadServiceConnectChangedEvent) {
            // The status is stored before the hook runs, so getConnectStatus already reflects it
            // inside connected() or disconnected(). Any status other than connected, including
            // null, leads to disconnected().
            mConnectStatus = ((DownloadServiceConnectChangedEvent) event).getStatus();
            if (mConnectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                connected();
            } else {
                disconnected();
            }
        }


        return false;
    }

    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return mConnectStatus;
    }

    public abstract void connected();

    public abstract void disconnected();
}
