/*
 * Callbacks a player control bar calls when its buttons are pressed; the interface keeps no state,
 * and no method takes an argument.
 */
package com.brivonix.sass.widget;

/**
 * Button callbacks of the live player controllers: play and pause, the three speeds, full screen
 * and back, and the source switch.
 */
public interface OnClickSpeedAdjustListener {
    void onPause();

    void onPlay();

    void onClickNormal();

    void onClickFaster();

    void onClickSlower();

    void onFullScreen();

    void onSmallScreen();

    void onSwitchVideo();
}
