/*
 * Shows short messages either as a system Toast or as an XPopup dialog. The Toast path goes
 * through show(String, int), which runs on the main thread; calls from other threads are posted to
 * a main-looper Handler. It cancels the previous Toast held in the shared static field before
 * making a new one, so only the latest message stays visible. The Context overloads build a
 * ToastDialog popup that ignores back presses and outside touches and closes itself after a delay.
 */
package com.brivonix.sass;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivonix.sass.dialog.ToastDialog;
import com.brivonix.sass.utils.LogUtils;
import com.lxj.xpopup.XPopup;

public class ToastUtil {
    private static Toast toast;
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void showToast(String text) {
        // 0 is the value of Toast.LENGTH_SHORT.
        showToast(text, 0);
    }

    public static void showToast(int textId) {
        showToast(App.getInstance().getString(textId), Toast.LENGTH_SHORT);
    }

    private static void showToast(final String text, final int duration) {

        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(text, duration);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(text, duration);
                }
            });
        }
    }

    private static void show(String text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        LogUtils.e("TAG_Toast", "text=" + text);
        // Empty or null text still cancels the previous toast but shows nothing new.
        if (!TextUtils.isEmpty(text)) {
            toast = Toast.makeText(App.getInstance(), text, duration);
            toast.show();
        }
    }


    /**
     * Toast提示
     */
    public static void show(Context context, String msg) {
        // The default visible time of 2000 is handed to delayDismissWith.
        show(context, 2000, msg);
    }

    public static void show(Context context, final int millis, final String msg) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ToastDialog(context, msg))
                .show()
                .delayDismissWith(millis, new Runnable() {
                    @Override
                    public void run() {
                    }
                });
    }
}
