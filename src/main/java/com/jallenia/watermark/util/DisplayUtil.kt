package com.jallenia.watermark.util

import android.content.Context

object DisplayUtil {
    fun getScreenWidth(ctx: Context): Int = ctx.resources.displayMetrics.widthPixels

    fun dp2px(ctx: Context, dp: Float): Int = (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
}
