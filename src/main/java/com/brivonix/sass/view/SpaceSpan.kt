/*
 * Reserves a fixed width in the line and draws nothing, so the spanned characters never appear.
 */
package com.brivonix.sass.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Replaces the spanned characters with an empty gap [widthPx] wide.
 */
class SpaceSpan(private val widthPx: Float) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Truncated to whole pixels: 12.7 becomes 12.
        return widthPx.toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
    }
}
