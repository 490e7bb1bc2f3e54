/*
 * A text view that paints a rounded progress bar behind its own text. Setters store a value and
 * call invalidate, and onDraw rebuilds each frame from those fields. It draws a background rect, a
 * clipped progress fill, the normal TextView text, an optional centered percent label and a thin
 * translucent border, in that order. Colors and corner radius may also come from XML attributes,
 * read once in init.
 */
package com.brivonix.sass.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivonix.sass.R;

/**
 * @desc 自定义进度条
 */
public class ProgressTextView extends AppCompatTextView {

    private int progress = 0;
    private int maxProgress = 100;
    private int progressColor = Color.parseColor("#0EA5E9"); // 蓝色进度
    private int backgroundColor = Color.parseColor("#F7F7F7"); // 浅灰背景
    private float cornerRadius = 12f; // 圆角半径

    private final Paint progressPaint = new Paint();
    private final Paint backgroundPaint = new Paint();
    private final RectF progressRect = new RectF();
    private final RectF backgroundRect = new RectF();
    private final Path clipPath = new Path();

    private boolean showProgressText = false;
    private int textColor = Color.BLACK;

    public boolean isShowProgressText() {
        return showProgressText;
    }

    public void setShowProgressText(boolean showProgressText) {
        this.showProgressText = showProgressText;
    }

    public ProgressTextView(Context context) {
        super(context);
        init(null);
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Called by every constructor after super; attrs is null only from the single-argument
     * constructor, which keeps the field defaults.
     */
    private void init(AttributeSet attrs) {


        // 从XML属性中获取颜色和圆角配置（如果有）
        if (attrs != null) {
            // Values are read by position within the styleable array, each falling back to the
            // current field value; recycle must come after the last read.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressTextView);
            progressColor = a.getColor(4, progressColor);
            backgroundColor = a.getColor(3, backgroundColor);
            textColor = a.getColor(5, textColor);
            cornerRadius = a.getDimension(0, cornerRadius);
            a.recycle();
        }

        // 初始化画笔
        progressPaint.setAntiAlias(true);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        this.setTextColor(textColor);
        this.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        float width = getWidth();
        float height = getHeight();
        // Cast to float before dividing so integer division does not truncate: progress 30 of 100
        // on a 200 px wide view gives 60 px, where int math would give 0.
        float progressWidth = (float) progress / maxProgress * width;


        // 绘制背景
        backgroundRect.set(0, 0, width, height);
        backgroundPaint.setColor(backgroundColor);
        drawRoundRect(canvas, backgroundRect, cornerRadius, backgroundPaint);

        // 绘制进度
        if (progressWidth > 0) {
            progressRect.set(0, 0, progressWidth, height);
            progressPaint.setColor(progressColor);

            // 创建裁剪路径（使进度条也有圆角）
            clipPath.reset();
            clipPath.addRoundRect(progressRect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            drawRoundRect(canvas, progressRect, cornerRadius, progressPaint);
            canvas.restore();
        }


        // Called after both fills so the TextView's own text is painted on top of the bar instead
        // of being covered by it.
        super.onDraw(canvas);

        if (showProgressText) {

            // 绘制进度文本
            String progressText = progress + "%";
            Paint textPaint = getPaint();


            textPaint.setColor(textColor);
            textPaint.setTextAlign(Paint.Align.CENTER);

            Rect textBounds = new Rect();
            textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);


            // The baseline is moved down by half the measured text height and up by the descent so
            // the label sits near the vertical middle; x is the center because alignment is
            // CENTER.
            canvas.drawText(progressText, width / 2, height / 2 + textBounds.height() / 2f - textPaint.descent(), textPaint);

        }


        // 绘制边框
        progressPaint.setStyle(Paint.Style.STROKE);
        // The progress paint is borrowed for the border and put back to FILL afterwards, because
        // the next frame fills the progress rect with it and only resets its color.
        progressPaint.setColor(Color.argb(50, 0, 0, 0)); // 半透明边框
        progressPaint.setStrokeWidth(1);
        drawRoundRect(canvas, backgroundRect, cornerRadius, progressPaint);
        progressPaint.setStyle(Paint.Style.FILL);

    }

    private void drawRoundRect(@NonNull Canvas canvas, RectF rect, float cornerRadius, Paint paint) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    // 设置进度（0-maxProgress）
    public void setProgress(int progress) {
        // Clamps before storing: -5 becomes 0, and 150 with a maximum of 100 becomes 100.
        int clamped = progress < 0 ? 0 : progress;
        this.progress = clamped > maxProgress ? maxProgress : clamped;
        invalidate(); // 触发重绘
    }

    // 设置最大进度值
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    // 设置进度颜色
    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    // 设置背景颜色
    @Override
    public void setBackgroundColor(int color) {
        // The color is kept for the rounded rect painted in onDraw instead of being passed to the
        // View background.
        this.backgroundColor = color;
        invalidate();
    }

    // 设置圆角大小
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    // 获取当前进度
    public int getProgress() {
        return progress;
    }

}
