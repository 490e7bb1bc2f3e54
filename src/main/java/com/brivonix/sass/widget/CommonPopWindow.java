/*
 * Shows a full-screen popup that rises from the bottom with take-picture, album and cancel
 * entries, built through the LayoutPopCameraBinding view binding. The caller's listener receives
 * taps on the first two entries and must tell them apart by the clicked view. Sizing, focus,
 * animation and the translucent backdrop follow the screen-width and
 * screen-height-minus-status-bar scheme of the helpers below.
 */
package com.brivonix.sass.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.brivonix.sass.R;
import com.brivonix.sass.databinding.LayoutPopCameraBinding;

public class CommonPopWindow extends PopupWindow {

    private final Activity mContext;

    LayoutPopCameraBinding binding;
    private View libraryView;
    public CommonPopWindow(Activity context, View.OnClickListener itemOnClick){
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = LayoutPopCameraBinding.inflate(inflater);
        binding.takepicture.setOnClickListener(itemOnClick);
        binding.album.setOnClickListener(itemOnClick);
        // Cancel closes the popup directly rather than going through itemOnClick.
        binding.cancel.setOnClickListener(view -> {
        dismiss();
        });

        libraryView = binding.getRoot();
        setContentView(libraryView);
        //宽度为手机屏幕宽度
        setWidth(getScreenHight(false));
        //高度设置为屏幕高度-状态栏高度
        setHeight(getScreenHight(true) - getStatusBarHeight());
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }
    /**
     * Returns the display height in pixels when isHight is true, otherwise the width.
     */
    private int getScreenHight(boolean isHight) {
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int WIDTH = dm.widthPixels;
        int HEIGHT = dm.heightPixels;
        if (isHight) {
            return HEIGHT;
        } else {
            return WIDTH;
        }
    }

    /**
     * 获取状态栏高度
     * @return
     */
    private int getStatusBarHeight() {
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }
}
