// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): content placed next to the builder's
// atView, below it (PopupPosition.Bottom, or when there is room) or else above it, kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    boolean horizontal() {
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View content = getChildAt(0);
        View at = info().atView;
        if (content == null || at == null) return;
        int[] me = new int[2], it = new int[2];
        getLocationInWindow(me);
        at.getLocationInWindow(it);
        int x = it[0] - me[0], y = it[1] - me[1];
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        PopupPosition position = info().popupPosition;
        int left, top;
        // Only Left and Bottom can force a side; XPopup's PopupPosition also has Right and Top,
        // which this stub lacks, so those sides are chosen by room alone.
        if (horizontal()) {
            boolean toLeft = position == PopupPosition.Left || x + at.getWidth() + w > getWidth();
            left = toLeft ? x - w : x + at.getWidth();
            top = y + (at.getHeight() - h) / 2;
        } else {
            boolean below = position == PopupPosition.Bottom || y + at.getHeight() + h <= getHeight();
            left = x;
            top = below ? y + at.getHeight() : y - h;
        }
        left = Math.max(0, Math.min(left, getWidth() - w));
        top = Math.max(0, Math.min(top, getHeight() - h));
        content.layout(left, top, left + w, top + h);
    }
}
