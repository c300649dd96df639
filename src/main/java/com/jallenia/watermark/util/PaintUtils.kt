package com.jallenia.watermark.util

import android.graphics.Paint
import android.graphics.Rect

object PaintUtils {
    @JvmStatic
    fun getTextWidth(paint: Paint, text: String): Int = paint.measureText(text).toInt()

    @JvmStatic
    fun getTextHeight(paint: Paint, text: String): Int {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.height()
    }
}
