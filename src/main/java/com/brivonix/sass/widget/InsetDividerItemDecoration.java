/*
 * getItemOffsets reserves a gap under each non-last row, and onDraw paints the divider into that
 * gap; both use the same height. isLast decides which rows get a divider by comparing the adapter
 * position with the item count.
 */
package com.brivonix.sass.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider drawable under every row of a vertical list but the last, indented by inset pixels on
 * the left.
 */
public class InsetDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mInset;

    public InsetDividerItemDecoration(Context context, int drawableRes, int inset) {
        mDivider = ContextCompat.getDrawable(context, drawableRes);
        mInset = inset;
    }

    private int dividerHeight() {
        // At least 1 px, so a drawable with no intrinsic height, such as a colour (-1), still
        // shows. A missing drawable gives 0.
        return mDivider == null ? 0 : Math.max(mDivider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!isLast(view, parent)) {
            outRect.bottom = dividerHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // Spans from the list's left padding plus the inset to its right padding edge.
        int left = parent.getPaddingLeft() + mInset;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Drawn right below the row's bottom margin, inside the space that getItemOffsets
            // reserved.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + dividerHeight());
            mDivider.draw(c);
        }
    }

    private static boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // With no adapter, every row counts as last, so no dividers are drawn. With 5 items,
        // positions 0 to 3 each get one.
        return adapter == null || position == adapter.getItemCount() - 1;
    }
}
