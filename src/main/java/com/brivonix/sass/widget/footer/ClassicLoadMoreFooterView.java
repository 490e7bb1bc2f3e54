/*
 * Drives a load-more footer for a swipe-to-load layout by toggling a label, a success icon and a
 * progress bar from the layout's callbacks. onFinishInflate looks up the three child views by id,
 * so the callbacks and setStatus rely on inflation having finished or they dereference null
 * fields. setStatus stores a status and change() applies it on top of whatever the callbacks last
 * showed.
 */
package com.brivonix.sass.widget.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.brivonix.sass.R;

public class ClassicLoadMoreFooterView extends SwipeLoadMoreFooterLayout {

    private TextView tvLoadMore;
    private ImageView ivSuccess;
    private ProgressBar progressBar;
    private LoadMoreFooterView.Status mStatus;

    public ClassicLoadMoreFooterView(Context context) {
        this(context, null);
    }

    public ClassicLoadMoreFooterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicLoadMoreFooterView(Context context, @Nullable AttributeSet attrs, int defAttrStyle) {
        super(context, attrs, defAttrStyle);
    }
    public void setStatus(LoadMoreFooterView.Status status){
        this.mStatus = status;
        change();
    }
    /**
     * Only GONE and THE_END have branches; any other status leaves the views untouched, and a null
     * mStatus makes the switch throw NullPointerException.
     */
    private void change(){
        switch (mStatus){
            case GONE:
                tvLoadMore.setVisibility(GONE);
                ivSuccess.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                break;
            case THE_END:
                progressBar.setVisibility(GONE);
                ivSuccess.setVisibility(GONE);
                tvLoadMore.setVisibility(VISIBLE);
                tvLoadMore.setText("已经全部加载完毕");
                break;
        }
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvLoadMore = (TextView) findViewById(R.id.tvLoadMore);
        ivSuccess = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void onPrepare() {

        ivSuccess.setVisibility(GONE);
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {

        // While the drag is not complete, both the icon and the spinner stay hidden so only the
        // label shows.
        if (!isComplete) {
            ivSuccess.setVisibility(GONE);
            progressBar.setVisibility(GONE);
        }
    }

    @Override
    public void onLoadMore() {
        // The label is rewritten here because THE_END may have replaced its text earlier.
        tvLoadMore.setText("加载更多");
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(GONE);
        // Completion swaps the spinner for the success icon, which onPrepare and onReset hide
        // again.
        ivSuccess.setVisibility(VISIBLE);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onReset() {
        ivSuccess.setVisibility(GONE);
    }
}
