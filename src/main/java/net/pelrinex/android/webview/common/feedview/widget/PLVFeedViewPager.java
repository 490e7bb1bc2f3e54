/*
 * Makes a vertical feed pager that measures how far a drag runs past the top or bottom of the
 * pager's scroll range and turns that overshoot into edge callbacks. The scroll handler installed
 * by init adjusts each proposed scroll position and adds any overshoot to topOffset or
 * bottomOffset, passing the running values to the scroll listener. When the drag ends, both
 * offsets are checked against their thresholds and then reset to zero. Selecting a page also asks
 * canSwitch with a zero offset, so by default landing near the end of the list reports the bottom
 * edge. All listeners are optional and are set through chainable setters.
 */
package net.pelrinex.android.webview.common.feedview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import net.pelrinex.android.webview.utils.library.utils.ScreenUtils;

/**
 * 基于{@link VerticalViewPager}的信息流ViewPager
 */
public class PLVFeedViewPager extends VerticalViewPager {

    public PLVFeedViewPager(Context context) {
        super(context);
        init();
    }

    public PLVFeedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Both the scroll handler and the page change listener are field initialisers, so they
        // already exist when the constructor reaches this call.
        setOnHandleScrollListener(scrollHandler);
        setOnPageChangeListener(pageChangeListener);
    }

    //region 监听上下滚动及切换页面
    private float topOffset = 0.f, bottomOffset = 0.f;
    /**
     * Receives the running offsets on every scroll step and the final offsets when the drag ends;
     * null means nobody is told.
     */
    private ScrollListener scrollListener = null;

    /**
     * The parameter bottomOffset is the bottom limit and shadows the field, which is why the field
     * is written as PLVFeedViewPager.this.bottomOffset.
     */
    private final OnHandleScrollListener scrollHandler = new OnHandleScrollListener() {
        @Override
        public float onHandleScroll(float currentPosition, float firstPosition, final float step, float pageChangePosition, float bottomOffset) {
            // Example: limit 1000, currentPosition 950, step 80 and field 0 give 1030 >= 1000, so
            // the field grows by 80 - (1000 - 950) = 30 and the position is clamped to 1000.
            if (PLVFeedViewPager.this.bottomOffset + currentPosition + step >= bottomOffset) {
                // 滚动超出底部临界值
                PLVFeedViewPager.this.bottomOffset += step - (bottomOffset - currentPosition);
                // A further overshoot at the bottom keeps adding to the field, because the field
                // is part of the test above.
                pageChangePosition = bottomOffset;
            } else if (topOffset + currentPosition + step >= pageChangePosition) {
                // 在临界值之间，正常滚动并重置偏移量
                pageChangePosition = currentPosition + topOffset + step;
                // Once movement is back inside the limits, any overshoot that has built up is
                // folded into the returned position and cleared. Example: topOffset -40,
                // currentPosition 100 and step 50 give 110.
                topOffset = .0f;
                PLVFeedViewPager.this.bottomOffset = .0f;
            } else {
                // 滚动超出顶部临界值
                topOffset += step - (currentPosition - pageChangePosition);
            }
            // Called on every step, whichever branch ran, with the offset from the top branch kept
            // negative.
            if (scrollListener != null) {
                scrollListener.onScrolling(topOffset, PLVFeedViewPager.this.bottomOffset);
            }
            return pageChangePosition;
        }

        @Override
        public void onHandleScrollEnd() {
            // topOffset only goes below zero in the top branch, so this fires only after pulling
            // past the top by more than a fifth of the screen height.
            if (isBeyondTopThreshold(topOffset) && edgeListener != null) {
                edgeListener.onEdgeReached(0);
            }
            // The bottom edge is reported with the adapter count as its value, which matches the
            // EdgeListener contract.
            if (isBottomTriggered(bottomOffset, getCurrentItem(), getAdapter().getCount()) && edgeListener != null) {
                edgeListener.onEdgeReached(getAdapter().getCount());
            }
            if (scrollListener != null) {
                scrollListener.onScrollEnd(topOffset, bottomOffset);
            }
            // The reset comes after the callbacks so they see the final values, and so the next
            // drag starts from zero.
            topOffset = .0f;
            bottomOffset = .0f;
        }
    };

    public interface ScrollListener {
        /**
         * 页面内容发生纵向平移时回调
         */
        void onScrolling(float topOffset, float bottomOffset);

        /**
         * 页面结束滚动时回调
         *
         * @param topOffset    顶部偏移量
         * @param bottomOffset 底部偏移量
         */
        void onScrollEnd(float topOffset, float bottomOffset);
    }

    public PLVFeedViewPager setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
        return this;
    }
    //endregion

    //region 判断上拉/下拉触底
    private EdgeListener edgeListener = null;

    /**
     * Example: with a screen height of 2000 the threshold is -400, so an offset of -401 counts and
     * -400 does not.
     */
    protected boolean isBeyondTopThreshold(float topOffset) {
        return topOffset < -ScreenUtils.getScreenOrientatedHeight() * 0.2f;
    }

    public interface EdgeListener {
        /**
         * @param edge PagerAdapter.count : bottom; 0 : top;
         */
        void onEdgeReached(int edge);
    }

    /**
     * The same listener receives both the drag-end edges and the edge from page selection.
     */
    public PLVFeedViewPager setEdgeListener(EdgeListener edgeListener) {
        this.edgeListener = edgeListener;
        return this;
    }
    //endregion

    //region 页面切换监听及拦截
    private PageSwitchFilter pageSwitchFilter = null;
    /**
     * Only page selection is handled; the other two callbacks do nothing.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }

        @Override
        public void onPageSelected(int position) {
            int count = getAdapter().getCount();
            // The offset passed is 0, so the default rule depends only on how many pages remain. A
            // custom filter receives 0 here.
            if (canSwitch(.0f, position, count)
                    && edgeListener != null) {
                edgeListener.onEdgeReached(count);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Requires a real bottom overshoot first, so a custom filter cannot make the drag-end bottom
     * edge fire without one.
     */
    protected boolean isBottomTriggered(float bottomOffset, int currentPos, int pagerSize) {
        return bottomOffset > .0f && canSwitch(bottomOffset, currentPos, pagerSize);
    }

    public interface PageSwitchFilter {
        /**
         * 判断是否触发底部触底回调
         *
         * @param bottomOffset 当前底部偏移量
         * @param currentPos   当前页位置，从0开始
         * @param pagerSize    页面总量
         * @return 为true时触发底部触底回调
         */
        boolean shouldSwitch(float bottomOffset, int currentPos, int pagerSize);
    }

    /**
     * Replaces the default rule in canSwitch for both page selection and drag end. Passing null
     * restores the default.
     */
    public PLVFeedViewPager setPageSwitchFilter(PageSwitchFilter pageSwitchFilter) {
        this.pageSwitchFilter = pageSwitchFilter;
        return this;
    }

    /**
     * 默认规则：底部偏移量大于0，或剩余页数（含当前页）少于5时返回true。
     *
     * @param bottomOffset 当前底部偏移量
     * @param currentPos   当前页位置，从0开始
     * @param pagerSize    页面总量
     * @return 为true时触发底部触底回调
     * @see PLVFeedViewPager#setPageSwitchFilter(PageSwitchFilter)
     */
    protected boolean canSwitch(float bottomOffset, int currentPos, int pagerSize) {
        if (pageSwitchFilter != null) {
            return pageSwitchFilter.shouldSwitch(bottomOffset, currentPos, pagerSize);
        } else {
            // Example: with 20 pages, position 16 leaves 4 pages and returns true, while position
            // 15 leaves 5 and returns false unless the offset is positive.
            return bottomOffset > .0f || pagerSize - currentPos < 5;
        }
    }
    //endregion
}
