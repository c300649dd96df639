package com.jallenia.watermark.util

import android.content.Context

object DensityUtil {
    fun dp2px(dp: Int, ctx: Context): Int = DisplayUtil.dp2px(ctx, dp.toFloat())
}
