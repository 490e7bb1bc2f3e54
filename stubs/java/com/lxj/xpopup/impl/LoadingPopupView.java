// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl), made by XPopup.Builder.asLoading: a centred
// spinner from the xpopup_center_impl_loading layout (the app supplies that layout).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_impl_loading;
    }

    @Override
    protected int getPopupWidth() {
        return (int) (getResources().getDisplayMetrics().density * 120);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View title = findViewById(R.id.tv_title);
        // The title always stays hidden in this stub, unlike XPopup, where a non-empty asLoading
        // title is shown.
        if (title != null) title.setVisibility(View.GONE);
    }
}
