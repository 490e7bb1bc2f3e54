/*
 * Builds the whole layout in code in the constructor: a vertical column with the title, two input
 * fields, and a row holding cancel and then confirm. The inputs are not kept in fields; they carry
 * the ids ed_duihuan and ed_name, so callers read them from the dialog's view tree by id. The
 * setters return the dialog so calls can be chained. Each button goes through click, which reads
 * the listener field when tapped, so a listener set after show still takes effect.
 */
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivonix.sass.R;

/**
 * The app's exchange dialog in the SweetAlert style: a title, the exchange code (ed_duihuan) and the
 * learner's name (ed_name), with confirm and cancel buttons. A button with no listener dismisses it.
 */
public class SweetDuiHuanDialog extends Dialog {
    private final TextView title;
    private final Button confirm;
    private final Button cancel;
    private OnSweetClickListener confirmListener;
    private OnSweetClickListener cancelListener;

    public interface OnSweetClickListener {
        void onClick(SweetDuiHuanDialog sweetAlertDialog);
    }

    public SweetDuiHuanDialog(Context context) {
        super(context);
        // 16dp converted to pixels for the current screen, used as padding on all four sides; at
        // density 3.0 that is 48px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        EditText code = new EditText(context);
        code.setId(R.id.ed_duihuan);
        code.setHint("请输入兑换码");
        EditText name = new EditText(context);
        name.setId(R.id.ed_name);
        name.setHint("请输入姓名");
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        cancel = new Button(context);
        cancel.setOnClickListener(v -> click(cancelListener));
        confirm = new Button(context);
        confirm.setOnClickListener(v -> click(confirmListener));
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(title);
        root.addView(code);
        root.addView(name);
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * With a listener set, the tap leaves the dialog open and the listener decides whether to
     * dismiss it. Without one, the tap simply closes it.
     */
    private void click(OnSweetClickListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    public SweetDuiHuanDialog setTitleText(String text) {
        title.setText(text);
        return this;
    }

    public SweetDuiHuanDialog setConfirmText(String text) {
        confirm.setText(text);
        return this;
    }

    public SweetDuiHuanDialog setCancelText(String text) {
        cancel.setText(text);
        return this;
    }

    public SweetDuiHuanDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public SweetDuiHuanDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }
}
