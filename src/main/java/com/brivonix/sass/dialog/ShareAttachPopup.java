/*
 * Attached popup with two fixed text options that report 1 for tv1 or 2 for tv2 to the registered
 * listener. It does not dismiss itself after a tap.
 */
package com.brivonix.sass.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivonix.sass.R;
import com.brivonix.sass.entry.AccountBean;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.List;

public class ShareAttachPopup extends AttachPopupView {
    public ShareAttachPopup(@NonNull Context context) {
        super(context);
    }

    private OnItemClickListener listener;
    List<AccountBean> list;

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv1 = findViewById(R.id.tv1);
        // The listener is called without a null check, so setOnItemClickListener must be called
        // before either option can be tapped.
        tv1.setOnClickListener(view -> {
            listener.onClick(1);
        });
        ((TextView) findViewById(R.id.tv2)).setOnClickListener(view -> {
            listener.onClick(2);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.share_attach_popup;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onClick(int position);
    }

}
