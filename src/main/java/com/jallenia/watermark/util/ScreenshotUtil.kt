package com.jallenia.watermark.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

object ScreenshotUtil {
    // Draws the view into a bitmap; a scrolling container is drawn at its content's full height.
    fun captureView(v: View): Bitmap? {
        val height = if (v is ViewGroup && v.childCount == 1) maxOf(v.height, v.getChildAt(0).height) else v.height
        if (v.width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(v.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.background?.draw(canvas)
        if (v is ViewGroup && v.childCount == 1) v.getChildAt(0).draw(canvas) else v.draw(canvas)
        return bitmap
    }
}
