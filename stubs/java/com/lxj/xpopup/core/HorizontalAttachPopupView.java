// Stand-in for XPopup's HorizontalAttachPopupView (com.lxj.xpopup.core): content beside the builder's
// atView, on its left (PopupPosition.Left, or when there is no room on the right) or right.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    boolean horizontal() {
        return true;
    }
}
