package com.brivonix.sass.event;

/**
 * 视频播放结束之后的消息
 */

public class PlayCompletetEvent {
}
