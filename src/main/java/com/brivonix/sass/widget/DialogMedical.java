/*
 * Builds the loading dialog's content in code: a default spinner centred in a padded frame, shown
 * in the given theme.
 */
package com.brivonix.sass.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * The loading dialog of the base screens: a spinner in the given dialog theme
 * (R.style.loading_dialog).
 */
public class DialogMedical extends Dialog {

    public DialogMedical(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        FrameLayout layout = new FrameLayout(context);
        // 16 dp in pixels, rounded to a whole number, e.g. 32 px at density 2.
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(layout);
    }
}
