/*
 * Process-wide flag that marks a hot-launch splash in progress.
 */
package com.jallenia.ad.util

/**
 * 热启动开屏进行中的标记
 */
object ReSplashHelper {
    @Volatile
    var reSplash = false
}
