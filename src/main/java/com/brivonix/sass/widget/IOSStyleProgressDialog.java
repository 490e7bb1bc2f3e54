/*
 * Inflates the view-bound layout into a dialog with the loading theme and exposes one setter for
 * its message line.
 */
package com.brivonix.sass.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.brivonix.sass.R;
import com.brivonix.sass.databinding.DlgIosStyleProgressdialogBinding;

/**
 * A loading dialog with a spinner and a message line (dlg_ios_style_progressdialog).
 */
public class IOSStyleProgressDialog extends Dialog {

    private final DlgIosStyleProgressdialogBinding binding;

    public IOSStyleProgressDialog(@NonNull Context context) {
        super(context, R.style.loading_dialog);
        binding = DlgIosStyleProgressdialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starts with the message line hidden until a text is given.
        setMessage(null);
    }

    /**
     * Shows the text under the spinner; an empty text hides the line.
     */
    public void setMessage(String message) {
        binding.idTvLoadingmsg.setText(message);
        // Null and "" both hide it; any other text, even a single space, shows it.
        binding.idTvLoadingmsg.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
