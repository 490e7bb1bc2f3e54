// Stand-in for FlycoRoundView (com.flyco.roundview), which this registry does not serve.
// The app only uses it as a TextView (layouts set android: attributes only, no round-view attributes),
// so it is a plain TextView.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
