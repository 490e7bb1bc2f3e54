/*
 * The offset goes on the right edge only, so a vertical list would get no gaps between its rows.
 */
package com.brivonix.sass.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space in dp after every item of a horizontal list but the last.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public HorizontalSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // A row being removed (NO_POSITION) gets no offset, and neither does the last item; with
        // no adapter, count is 0 and no item qualifies. A space of 5 at density 1.5 gives
        // Math.round(7.5) = 8px.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.right = Math.round(space * view.getResources().getDisplayMetrics().density);
        }
    }
}
