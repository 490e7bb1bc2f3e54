/*
 * Single callback that receives the changed value as a String.
 */
package com.brivonix.sass.callback;

public interface ValueChangedListener {
    void onValueChanged(String number);
}
