/*
 * Immutable event carrying one of two statuses, fixed at construction; listeners compare
 * getStatus() with the enum constants.
 */
package com.brivonix.sass.filedownloader.event;

/**
 * Tells that the download service was connected or disconnected.
 */
public class DownloadServiceConnectChangedEvent extends IDownloadEvent {

    public enum ConnectStatus {
        connected, disconnected
    }

    private final ConnectStatus status;

    public DownloadServiceConnectChangedEvent(ConnectStatus status) {
        this.status = status;
    }

    public ConnectStatus getStatus() {
        return status;
    }
}
