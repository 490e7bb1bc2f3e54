/*
 * A LinearLayout fixed to horizontal orientation in every constructor, so its children line up in
 * one row.
 */
package com.brivonix.sass.widget.sasuke;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The column-header row of a sasuke table (sakuke_layout): its cells are laid out side by side.
 */
public class SasukeRowView extends LinearLayout {

    public SasukeRowView(Context context) {
        this(context, null);
    }

    public SasukeRowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SasukeRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super, so it overrides any orientation given in XML attributes.
        setOrientation(HORIZONTAL);
    }
}
