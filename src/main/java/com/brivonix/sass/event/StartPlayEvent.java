package com.brivonix.sass.event;

/**
 * 开始播放的时候需要
 */

public class StartPlayEvent {
}
