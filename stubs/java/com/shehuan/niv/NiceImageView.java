// Stand-in for NiceImageView (com.shehuan.niv), which this registry does not serve.
// The app only uses it as an ImageView (layouts set no corner, border or circle attributes), so it
// is a plain ImageView.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NiceImageView extends ImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
