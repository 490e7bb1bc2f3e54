/*
 * A WebView that records its latest vertical scroll offset and returns false from onTouchEvent
 * without calling the superclass. Its own touch handling never runs, and each event falls back to
 * the parent views.
 */
package com.brivonix.sass.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ChildWebView extends WebView {

    private float oldX;
    public float oldY;
    private int scrollY;

    public ChildWebView(Context context){
        super(context);
    }

    public ChildWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChildWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // t is the new vertical scroll offset in pixels.
        this.scrollY = t;
        super.onScrollChanged(l, t, oldl, oldt);
    }

    // 不处理触摸事件，交由父控件处理
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;


    }

}
