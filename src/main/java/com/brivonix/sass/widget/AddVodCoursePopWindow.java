/*
 * Builds a full-screen popup that rises from the bottom over an Activity and shows the
 * layout_frame layout. The constructor sizes the window from the two private helpers: the full
 * display width, and the display height minus the top of the Activity's visible window frame. It
 * also makes the popup focusable, lets outside touches close it, and sets a bottom animation and a
 * translucent black backdrop. The height depends on the Activity's decor view reporting a visible
 * frame when the popup is constructed.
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

public class AddVodCoursePopWindow extends PopupWindow {
    private final Activity mContext;

    public AddVodCoursePopWindow(Activity context) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View  view = inflater.inflate(R.layout.layout_frame, null, false);
        setContentView(view);
        //宽度为手机屏幕宽度
        setWidth(getScreenHight(false));
        //高度设置为屏幕高度-状态栏高度
        setHeight(getScreenHight(true) - getStatusBarHeight());
        // Focusable lets the popup take input and the back key, and with a background drawable
        // set, touches outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);

        setAnimationStyle(R.style.AnimBottom);
        // The ARGB value 0x80000000 is black at alpha 0x80, roughly half opaque, so whatever is
        // behind the popup shows through dimmed.
        ColorDrawable dw1 = new ColorDrawable(0x80000000);
        setBackgroundDrawable(dw1);

        /**
         * 解决Android弹出PopupWindow时软键盘遮挡PopupWindow
         * @param adjustNothing 不做任何操作     代码：WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
         * @param adjustPan     顶部被隐藏，需要解决上下滑动    代码：WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
         * @param adjustResize  确保popwindow位置能上移到控件位置     代码：WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
         */
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Returns the default display's height in pixels when isHight is true, otherwise its width;
     * the width call feeds setWidth.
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
     * The top edge of the decor view's visible frame is the space above the window, so a
     * 2340-pixel display with a frame top of 63 gives a popup height of 2277.
     */
    private int getStatusBarHeight() {
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }
}
