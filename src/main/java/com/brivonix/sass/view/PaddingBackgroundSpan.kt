/*
 * A text span that reserves extra width in getSize. In draw, it paints a rounded box and then the
 * text inset inside it, both measured with the same paint.
 */
package com.brivonix.sass.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws the spanned text as a tag: a rounded rectangle in [backgroundColor] behind it, the text in
 * [textColor]. [cornerRadiusPx] rounds the corners, [verticalPaddingPx] grows the box above and
 * below the text, and [radius] (dp) pads it left and right.
 */
class PaddingBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val cornerRadiusPx: Float,
    private val verticalPaddingPx: Float,
    private val radius: Float
) : ReplacementSpan() {

    /**
     * Recomputed on each use from the system density: a radius of 4 at density 3 gives 12 px per
     * side.
     */
    private val horizontalPaddingPx: Float
        get() = radius * Resources.getSystem().displayMetrics.density

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (text == null) return 0
        return (paint.measureText(text, start, end) + 2 * horizontalPaddingPx).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (text == null) return
        // Measured the same way as in getSize, so the box matches the space reserved for it.
        val textWidth = paint.measureText(text, start, end)
        val fm = paint.fontMetrics
        // Ascent is negative, so the baseline plus ascent is the top of the glyphs, which the
        // padding then moves up.
        val rect = RectF(
            x,
            y + fm.ascent - verticalPaddingPx,
            x + textWidth + 2 * horizontalPaddingPx,
            y + fm.descent + verticalPaddingPx
        )
        // The paint is shared with the rest of the text, so its colour is put back after drawing.
        val oldColor = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + horizontalPaddingPx, y.toFloat(), paint)
        paint.color = oldColor
    }
}
