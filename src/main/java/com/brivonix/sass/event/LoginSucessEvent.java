/*
 * Event carrying one package-private int, startPosition, which code outside the package reaches
 * only through its accessors.
 */
package com.brivonix.sass.event;

public class LoginSucessEvent {

    int startPosition;

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }
}
