/*
 * Lets the feed pager take swipe gestures only in portrait, and only when no child, no caller and
 * no shared draw flag has turned interception off; in every other case touches go to the children.
 */
package net.pelrinex.android.webview.modules.feed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import net.pelrinex.android.webview.common.feedview.widget.PLVFeedViewPager;
import net.pelrinex.android.webview.utils.library.utils.ScreenUtils;

public class PLVFeedWebViewViewPager extends PLVFeedViewPager {
    private boolean disallowIntercept = false;
    private boolean toInterceptEvent = false;
    /**
     * Static, so one call to setIsInterceptPagerDraw affects every instance of this pager at once.
     */
    private static boolean interceptPagerDraw = false;
    public PLVFeedWebViewViewPager(Context context) {
        super(context);
    }

    public PLVFeedWebViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setIsInterceptPagerDraw(boolean isInterceptPagerDraw){
        interceptPagerDraw = isInterceptPagerDraw;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each new gesture starts with interception allowed again, so a child's disallow
            // request lasts for a single gesture.
            this.disallowIntercept = false;
        }
        if (!ScreenUtils.isLandscape() && !this.disallowIntercept && !interceptPagerDraw && !toInterceptEvent) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        // Remembered for the rest of this gesture unless a child clears it first.
        this.disallowIntercept = disallowIntercept;
    }

    /**
     * Unlike the disallow flag, this is not reset on ACTION_DOWN and stays in force across
     * gestures until it is set again.
     */
    public void setToInterceptEvent(boolean toInterceptEvent){
        this.toInterceptEvent = toInterceptEvent;
    }
}
