/*
 * Draws a moving light band over its bounds. A ValueAnimator runs progress from 0 to 1 and redraws
 * on each frame. start() builds a fresh animator from the current duration, and draw() turns
 * progress and the current band width into a position along the chosen direction. The band is
 * painted as a clamped gradient over the whole bounds. A progress of -1 means idle, and draw()
 * then paints nothing, so stopping or finishing a sweep always clears the band.
 */
package com.brivonix.sass.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A light band (transparent → translucent white → transparent) swept once across the bounds per
 * run, in the chosen direction.
 */
public class ShimmerDrawable extends Drawable {

    public enum Direction {
        HORIZONTAL, VERTICAL, DIAGONAL
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read only when start() builds the animator, so a change takes effect from the next start.
     */
    private long duration = 500;
    private int shimmerWidth = 50;
    private Direction direction = Direction.HORIZONTAL;
    /**
     * Below zero means no sweep is running; the update listener keeps it within 0 to 1 while one
     * is.
     */
    private float progress = -1f;
    private ValueAnimator animator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setShimmerWidth(int shimmerWidth) {
        // Picked up by the next draw; no redraw is requested here.
        this.shimmerWidth = shimmerWidth;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
        invalidateSelf();
    }

    /**
     * Sweeps again and again until stopShimmer().
     */
    public void startShimmer() {
        start(ValueAnimator.INFINITE, null);
    }

    /**
     * Sweeps once, then runs onEnd.
     */
    public void startShimmer(Runnable onEnd) {
        // A repeat count of 0 gives exactly one sweep before onAnimationEnd.
        start(0, onEnd);
    }

    public void stopShimmer() {
        if (animator != null) {
            // Listeners go first so the cancel does not fire onAnimationEnd, which would run the
            // old onEnd callback.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        progress = -1f;
        invalidateSelf();
    }

    private void start(int repeatCount, Runnable onEnd) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidateSelf();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progress = -1f;
                invalidateSelf();
                if (onEnd != null) onEnd.run();
            }
        });
        animator.start();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (progress < 0) {
            return;
        }
        Rect b = getBounds();
        boolean vertical = direction == Direction.VERTICAL;
        float length = vertical ? b.height() : b.width();
        // The band travels from just before the near edge to just past the far one. With a 300 px
        // width and a band of 50, progress 0 puts it at -50..0, 0.5 at 125..175, and 1 at
        // 300..350.
        float start = -shimmerWidth + (length + shimmerWidth) * progress;
        float x0, y0, x1, y1;
        if (vertical) {
            x0 = b.left;
            x1 = b.left;
            y0 = b.top + start;
            y1 = y0 + shimmerWidth;
        } else if (direction == Direction.DIAGONAL) {
            x0 = b.left + start;
            x1 = x0 + shimmerWidth;
            y0 = b.top;
            y1 = b.top + shimmerWidth;
        } else {
            x0 = b.left + start;
            x1 = x0 + shimmerWidth;
            y0 = b.top;
            y1 = b.top;
        }
        // CLAMP extends the transparent end colours beyond the band, so the full-bounds rect shows
        // only the band.
        paint.setShader(new LinearGradient(x0, y0, x1, y1,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(b, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
