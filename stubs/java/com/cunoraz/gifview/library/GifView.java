// Stand-in for cunoraz GifView (com.cunoraz.gifview.library), which this registry does not serve.
// A View that plays the GIF set with setGifResource in a loop, scaled to fit its size and centred;
// its natural size is the GIF's size. A resource that does not decode as a movie is drawn as a
// still drawable.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

public class GifView extends View {

    private Movie movie;
    private Drawable still;
    private long start;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Movie draws only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setGifResource(int resId) {
        Movie m = null;
        try (InputStream in = getResources().openRawResource(resId)) {
            m = Movie.decodeStream(in);
        } catch (Exception e) {
            // Not readable as a movie: tried as a drawable below.
        }
        movie = m != null && m.width() > 0 && m.height() > 0 ? m : null;
        still = null;
        if (movie == null) {
            try {
                still = getContext().getDrawable(resId);
            } catch (RuntimeException e) {
                // Not a drawable either: the view stays empty.
            }
        }
        start = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = movie != null ? movie.width() : still != null ? Math.max(0, still.getIntrinsicWidth()) : 0;
        int h = movie != null ? movie.height() : still != null ? Math.max(0, still.getIntrinsicHeight()) : 0;
        setMeasuredDimension(
                resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            if (still != null) {
                still.setBounds(getPaddingLeft(), getPaddingTop(),
                        getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
                still.draw(canvas);
            }
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (start == 0) {
            start = now;
        }
        int duration = movie.duration();
        movie.setTime(duration > 0 ? (int) ((now - start) % duration) : 0);
        int aw = getWidth() - getPaddingLeft() - getPaddingRight();
        int ah = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(aw / (float) movie.width(), ah / (float) movie.height());
        canvas.save();
        canvas.translate(getPaddingLeft() + (aw - movie.width() * scale) / 2f,
                getPaddingTop() + (ah - movie.height() * scale) / 2f);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (duration > 0 && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
