/*
 * Draws four animated bars in the padded area and redraws itself every 120 ms while shown. Each
 * draw advances one frame counter, which sets the phase of every bar's height.
 */
package com.brivonix.sass.record.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The "now playing" mark of the song list: four bars that rise and fall while the view is shown.
 */
public class SpectrumDrawView extends View {
    private static final int BARS = 4;
    private static final long FRAME_MS = 120;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mFrame;

    public SpectrumDrawView(Context context) {
        this(context, null);
    }

    public SpectrumDrawView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpectrumDrawView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#0F6CF5"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Each bar sits centred in an equal slot and is 60% of the slot's width. With 100px of
        // content width a slot is 25px and a bar 15px, inset 5px on each side.
        float slot = w / (float) BARS;
        float barWidth = slot * 0.6f;
        for (int i = 0; i < BARS; i++) {
            // Each bar runs through a triangle wave of 8 frames, shifted by its index.
            int step = (mFrame + i * 3) % 8;
            // Heights range from a quarter of the area to all of it: steps 0, 2, 4 and 6 give
            // 0.25, 0.625, 1.0 and 0.625. Bar 1 runs three frames ahead of bar 0.
            float level = 0.25f + 0.75f * (step < 4 ? step : 8 - step) / 4f;
            float left = getPaddingLeft() + i * slot + (slot - barWidth) / 2;
            float bottom = getPaddingTop() + h;
            canvas.drawRect(left, bottom - h * level, left + barWidth, bottom, mPaint);
        }
        // The next frame is scheduled only while the view is shown, so the loop stops when it is
        // hidden and any later draw restarts it.
        if (isShown()) {
            mFrame++;
            postInvalidateDelayed(FRAME_MS);
        }
    }
}
