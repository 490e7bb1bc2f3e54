/*
 * Centered XPopup dialog that shows a single line of text in the dialog_ex layout. The text is
 * either the default membership-expired message or a hint that the caller passes in.
 */
package com.brivonix.sass.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.brivonix.sass.R;
import com.brivonix.sass.databinding.DialogExBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 会员到期提示：shown by the expiry gate (NewBaseActivity.expirePopupView, CourseGroupAdapter)
 * when PrfUtils.getExpire()==1 or the company is disabled; the caller dismisses it after 2 s and
 * the gated action does not run.
 */
public class ExpireDialog extends CenterPopupView {
    /**
     * The text put into tvCon; set once by a constructor and read only in onCreate, so it cannot
     * change after the popup is built.
     */
    private final String hint;

    public ExpireDialog(@NonNull Context context) {
        this(context, "您的会员权益已到期，续费请咨询课程顾问");
    }

    public ExpireDialog(@NonNull Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ex;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The layout's root is tvCon's parent.
        DialogExBinding binding = DialogExBinding.bind((View) findViewById(R.id.tvCon).getParent());
        binding.tvCon.setText(hint);
    }
}
