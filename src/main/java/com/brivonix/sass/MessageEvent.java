/*
 * A plain holder; msg is public and mutable, set once by the constructor.
 */
package com.brivonix.sass;

/**
 * A tagged event for the event bus; msg says what happened (e.g. "appintSucess").
 */
public class MessageEvent {
    public String msg;

    public MessageEvent(String msg) {
        this.msg = msg;
    }
}
