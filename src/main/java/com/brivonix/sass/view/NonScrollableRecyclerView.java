/*
 * A RecyclerView that handles no touch input itself, so it never scrolls or flings from gestures,
 * while its item views still receive the touches aimed at them.
 */
package com.brivonix.sass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description 不可滚动
 */
public class NonScrollableRecyclerView extends RecyclerView {


    public NonScrollableRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NonScrollableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
    }

    /**
     * Returning false means a gesture passing through is never taken from the item views
     * underneath.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // 不拦截触摸事件
        return false;
    }

    /**
     * Returning false leaves events unconsumed, so they bubble up to the parent and any enclosing
     * scroll container can scroll instead.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 不处理触摸事件
        return false;
    }
}
