/*
 * A subclass supplies callback; this base holds no state of its own.
 */
package com.brivonix.sass.filedownloader.event;

/**
 * Receives download events; returns true when the event is consumed.
 */
public abstract class IDownloadListener {

    public abstract boolean callback(IDownloadEvent event);
}
