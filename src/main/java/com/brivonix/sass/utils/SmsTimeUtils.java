/*
 * Enforces a one-minute wait between SMS code requests. check() computes the remaining wait from
 * the send time stored per type in prefs, and startCountdown() shows that remaining time on a
 * button. Both share the static remainMs, so check() must run before startCountdown().
 */
package com.brivonix.sass.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The 60 s wait between SMS codes, kept per type in prefs so it survives leaving the screen.
 */
public class SmsTimeUtils {
    private static final long WAIT_MS = 60 * 1000;
    private static final String KEY = "smsSendTime_";
    private static CountDownTimer timer;
    private static long remainMs;

    /**
     * isCheck true: whether a wait started earlier is still running. isCheck false: a code was
     * just sent, so a new wait starts now (returns true).
     */
    public static boolean check(int type, boolean isCheck) {
        long now = System.currentTimeMillis();
        if (isCheck) {
            // A type never sent reads "0", which gives a large negative remainder. If a code was
            // sent 20 s ago, 40000 ms remain and the result is true.
            long sent = Long.parseLong(PrfUtils.getStrParams(KEY + type, "0"));
            remainMs = WAIT_MS - (now - sent);
            return remainMs > 0;
        }
        PrfUtils.saveStrParams(KEY + type, String.valueOf(now));
        remainMs = WAIT_MS;
        return true;
    }

    /**
     * Counts the remaining wait down on the button, which stays disabled until it ends.
     */
    public static void startCountdown(final TextView textView) {
        // Only one timer exists app-wide, so starting a countdown cancels any earlier one,
        // whichever button it drove.
        if (timer != null) {
            timer.cancel();
        }
        if (remainMs <= 0) {
            return;
        }
        textView.setEnabled(false);
        timer = new CountDownTimer(remainMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("获取验证码");
            }
        };
        timer.start();
    }
}
