/*
 * Draws a dashed vertical line along the left edge, from the top to the view's current height,
 * with a red dashed stroke set up once in init.
 */
package com.brivonix.sass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class VerticalDividerView extends View {

    private Paint paint;

    private int numberOfDashes;
    private float dashLength;
    private float dashGap;

    public VerticalDividerView(Context context) {
        super(context);
        init();
    }

    public VerticalDividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        numberOfDashes = 20;
        dashLength = 10f;
        dashGap = 5f;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5f); // 设置分割线的粗细
        // The pattern is 10 px on and 5 px off, repeating every 15 px, so a 300 px tall view shows
        // 20 dashes.
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float height = getHeight();

        // The path is rebuilt on each draw so it follows the current height.
        Path path = new Path();

        path.moveTo(0, 0);
        path.lineTo(0, height);

        canvas.drawPath(path, paint); // 绘制虚线分割线
    }


}
