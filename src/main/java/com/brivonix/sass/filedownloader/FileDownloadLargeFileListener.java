/*
 * Adapts FileDownloadListener to long byte counts, since an int holds at most 2147483647 bytes.
 * Each int-based callback is overridden with an empty body, and a long overload stands beside it.
 * The long progress, paused and pending overloads are abstract and must be implemented, while the
 * long connected and retry overloads default to doing nothing.
 */
package com.brivonix.sass.filedownloader;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * 大文件下载调用，返回值为long
 */

public abstract class FileDownloadLargeFileListener extends FileDownloadListener {
    public FileDownloadLargeFileListener() {
    }

    /**
     * @deprecated Use {@link #FileDownloadLargeFileListener()} instead.
     */
    @Deprecated
    public FileDownloadLargeFileListener(int minIntervalUpdateSpeed) {
        // Only forwards minIntervalUpdateSpeed to the superclass; the no-argument constructor
        // leaves the superclass default in place.
        super(minIntervalUpdateSpeed);
    }


    /**
     * @see #connected(BaseDownloadTask, String, boolean, long, long)
     */
    @Deprecated
    @Override
    protected void connected(final BaseDownloadTask task, final String etag,
                             final boolean isContinue, final int soFarBytes, final int totalBytes) {
    }

    /**
     * Empty by default; override it to receive connection details with long sizes.
     */
    protected void connected(final BaseDownloadTask task, final String etag,
                             final boolean isContinue, final long soFarBytes, final long totalBytes) {
    }

    /**
     * @see #progress(BaseDownloadTask, long, long)
     */
    @Deprecated
    @Override
    protected void progress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
    }

    /**
     * 已经下载的大小
     */
    protected abstract void progress(final BaseDownloadTask task, long soFarBytes, long totalBytes);

    /**
     * @see #pending(BaseDownloadTask, long, long)
     */
    @Override
    @Deprecated
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    /**
     * Swallows the int-based pause callback; subclasses handle pauses in the abstract long
     * overload below.
     */
    @Override
    @Deprecated
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    protected abstract void paused(BaseDownloadTask task, long soFarBytes, long totalBytes);

    @Deprecated
    @Override
    protected void retry(final BaseDownloadTask task, final Throwable ex,
                         final int retryingTimes, final int soFarBytes) {
    }

    /**
     * Like connected, a no-op unless overridden; only soFarBytes is widened to long, while
     * retryingTimes stays an int.
     */
    protected void retry(final BaseDownloadTask task, final Throwable ex,
                         final int retryingTimes, final long soFarBytes) {
    }

    protected abstract void pending(BaseDownloadTask task, long soFarBytes,
                                    long totalBytes);
}
