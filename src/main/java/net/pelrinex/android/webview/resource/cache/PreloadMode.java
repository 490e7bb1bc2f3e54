/*
 * Lists the two preload modes, NORMAL and FORCE.
 */
package net.pelrinex.android.webview.resource.cache;

/**
 * 预加载方式
 */
public enum PreloadMode {
    NORMAL,
    FORCE
}
