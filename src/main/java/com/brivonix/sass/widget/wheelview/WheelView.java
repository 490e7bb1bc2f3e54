/*
 * A NumberPicker subclass that adds no behaviour. Its three constructors pass straight through, so
 * it can be built from code or inflated from XML with a style.
 */
package com.brivonix.sass.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A scrolling wheel picker (wheel_view_layout), on the platform's NumberPicker.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
