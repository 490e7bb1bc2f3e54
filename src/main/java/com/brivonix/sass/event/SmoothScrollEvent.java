/*
 * Event with two public int fields that locate a group and a child position.
 */
package com.brivonix.sass.event;

public class SmoothScrollEvent {

    /**
     * 组的位置
     */
    public int groupPosition;

    /**
     * 子的位置
     */
    public int childPosition;
}
