// Stand-in for ENViews (moe.codeest.enviews), which this registry does not serve: ENDownloadView,
// the video player's loading indicator. It draws a circle with an arc that turns while started;
// reset() stops it and shows the idle circle. The app calls reset(); start() begins the turning.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean running;
    private long startTime;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ENDownloadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        running = true;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void reset() {
        running = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        if (side <= 0) {
            return;
        }
        oval.set((getWidth() - side) / 2f, (getHeight() - side) / 2f,
                (getWidth() + side) / 2f, (getHeight() + side) / 2f);
        paint.setColor(Color.argb(90, 255, 255, 255));
        canvas.drawOval(oval, paint);
        // While started, this draws only a white quarter arc that turns once a second, with no
        // end, over a faint ring. The ENViews view instead plays its own download animation, an
        // arrow in a circle that turns into a progress ring.
        if (running) {
            paint.setColor(Color.WHITE);
            float angle = (SystemClock.uptimeMillis() - startTime) % 1000 * 0.36f;
            canvas.drawArc(oval, angle - 90, 90, false, paint);
            postInvalidateOnAnimation();
        }
    }
}
