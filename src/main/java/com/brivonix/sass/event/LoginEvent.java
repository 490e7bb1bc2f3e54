/*
 * Event carrying a single public flag, isOnline, with no accessors.
 */
package com.brivonix.sass.event;

public class LoginEvent {

    /**
     * 登陆成功
     */
    public boolean isOnline;


}
