// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which this registry does not
// serve: base of a load-more footer. SwipeToLoadLayout calls these as the footer is dragged up
// (onPrepare, then onMove with the visible height), let go (onRelease), starts loading
// (onLoadMore), finishes (onComplete) and is back at rest (onReset).
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLoadMoreFooterLayout extends FrameLayout {

    public SwipeLoadMoreFooterLayout(Context context) {
        this(context, null);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onLoadMore() {
    }

    public void onPrepare() {
    }

    public void onMove(int y, boolean isComplete, boolean automatic) {
    }

    public void onRelease() {
    }

    public void onComplete() {
    }

    public void onReset() {
    }
}
