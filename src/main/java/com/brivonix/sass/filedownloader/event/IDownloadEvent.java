package com.brivonix.sass.filedownloader.event;

/**
 * An event handed to an {@link IDownloadListener}.
 */
public abstract class IDownloadEvent {
}
