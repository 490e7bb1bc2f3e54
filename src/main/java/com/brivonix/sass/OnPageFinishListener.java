/*
 * A single callback with no arguments, so the listener learns only that loading ended.
 */
package com.brivonix.sass;

/**
 * Told by BaseWebActivity when its page has finished loading.
 */
public interface OnPageFinishListener {
    void onPageFinish();
}
