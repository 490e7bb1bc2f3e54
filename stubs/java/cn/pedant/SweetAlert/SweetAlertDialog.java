// Stand-in for SweetAlertDialog (cn.pedant.SweetAlert; the served builds lack setConfirmTextColor): a plain
// dialog with a title, a message and confirm/cancel buttons, built in code. A button with no listener
// dismisses the dialog; the cancel button shows once a cancel text is set.
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class SweetAlertDialog extends Dialog {
    public static final int NORMAL_TYPE = 0;

    private final TextView title;
    private final TextView content;
    private final Button confirm;
    private final Button cancel;
    private OnSweetClickListener confirmListener;
    private OnSweetClickListener cancelListener;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(View.GONE);
        content = new TextView(context);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, pad / 2, 0, pad);
        content.setVisibility(View.GONE);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        cancel = new Button(context);
        cancel.setVisibility(View.GONE);
        cancel.setOnClickListener(v -> click(cancelListener));
        confirm = new Button(context);
        confirm.setText("OK");
        confirm.setOnClickListener(v -> click(confirmListener));
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
    }

    private void click(OnSweetClickListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        title.setText(text);
        title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        content.setText(text);
        content.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirm.setText(text);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancel.setText(text);
        cancel.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    /** colorRes: a color resource id. */
    public SweetAlertDialog setConfirmTextColor(int colorRes) {
        confirm.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public void dismissWithAnimation() {
        dismiss();
    }
}
