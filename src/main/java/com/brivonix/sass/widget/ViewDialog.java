/*
 * A Dialog subclass that only picks a theme: the one-argument constructor applies
 * R.style.DefDialog, and the other takes any theme.
 */
package com.brivonix.sass.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.brivonix.sass.R;

/**
 * A dialog that shows a caller's own view (setContentView), in the app's dialog theme.
 */
public class ViewDialog extends Dialog {

    public ViewDialog(@NonNull Context context) {
        this(context, R.style.DefDialog);
    }

    public ViewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
