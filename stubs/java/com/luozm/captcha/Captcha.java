// Stand-in for the luozm slider captcha (com.luozm.captcha), not served: a track with a target notch at a
// random place; the user drags the knob there and lets go. Within reach the listener's onAccess gets the
// time taken; otherwise onFailed gets the failure count, or onMaxFailed once MAX_FAILED is reached. The
// text the listener returns is drawn under the track.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Random;

public class Captcha extends View {
    public static final int MAX_FAILED = 3;

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failCount);

        String onMaxFailed();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private CaptchaListener listener;
    private float target = 0.5f; // notch position, 0..1 of the track
    private float knob;          // knob position, 0..1
    private long startTime;
    private int failCount;
    private boolean locked;
    private String message = "";

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        reset(true);
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    /** Puts the knob back; newPosition also moves the notch. The failure count is kept. */
    public void reset(boolean newPosition) {
        if (newPosition) target = 0.3f + random.nextFloat() * 0.6f;
        knob = 0;
        locked = false;
        startTime = SystemClock.elapsedRealtime();
        invalidate();
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return false;
        knob = Math.max(0, Math.min(1, (event.getX() - getPaddingLeft()) / trackWidth()));
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (Math.abs(knob - target) <= 0.04f) {
                locked = true;
                failCount = 0;
                message = listener != null ? listener.onAccess(SystemClock.elapsedRealtime() - startTime) : "";
            } else {
                failCount++;
                if (failCount >= MAX_FAILED) {
                    locked = true;
                    message = listener != null ? listener.onMaxFailed() : "";
                } else {
                    message = listener != null ? listener.onFailed(failCount) : "";
                }
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), w = trackWidth(), mid = getHeight() / 3f, r = mid / 2;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(left, mid - r / 2, left + w, mid + r / 2, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(left + target * w, mid, r, paint);
        paint.setColor(Color.rgb(0x33, 0x99, 0xff));
        canvas.drawCircle(left + knob * w, mid, r * 0.8f, paint);
        if (message != null) {
            paint.setColor(Color.BLACK);
            canvas.drawText(message, left, getHeight() - paint.descent(), paint);
        }
    }
}
