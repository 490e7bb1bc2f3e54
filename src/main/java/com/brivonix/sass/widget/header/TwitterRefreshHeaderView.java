/*
 * Inflates nothing itself: this view is the root of its layout and binds its children only after
 * inflation has added them.
 */
package com.brivonix.sass.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.brivonix.sass.databinding.LayoutTwitterHeaderBinding;

/**
 * The root of layout_twitter_header: a refresh header whose arrow and "下拉刷新" text come from
 * its layout.
 */
public class TwitterRefreshHeaderView extends FrameLayout {

    public TwitterRefreshHeaderView(Context context) {
        this(context, null);
    }

    public TwitterRefreshHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwitterRefreshHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bind needs the children to exist, so it runs in onFinishInflate and not in the
        // constructor. It then applies the same initial state as the classic header.
        LayoutTwitterHeaderBinding binding = LayoutTwitterHeaderBinding.bind(this);
        binding.ivSuccess.setVisibility(GONE);
        binding.progressbar.setVisibility(GONE);
        binding.tvRefresh.setText("下拉刷新");
    }
}
