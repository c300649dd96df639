/*
 * A process-wide singleton holding ad on/off switches and numeric limits in mutable fields. Any
 * code can set them, and readers use either the fields or the matching getters.
 */
package com.jallenia.startover_lib

/**
 * 广告过滤策略，生成 AdConfig 时读取；数值 0 表示不限
 */
object SAdFilterListener {
    @JvmField
    var canShowSplashAd = true

    @JvmField
    var canShowRewardVideoAd = true

    @JvmField
    var canShowInterstitialAd = true

    @JvmField
    var skipDay = 0

    @JvmField
    var onceDayWatchAdMaxCount = 0

    @JvmField
    var waterMaxCount = 0

    fun isCanShowSplashAd(): Boolean = canShowSplashAd

    fun isCanShowRewardVideoAd(): Boolean = canShowRewardVideoAd

    fun isCanShowInterstitialAd(): Boolean = canShowInterstitialAd

    fun getSkipDay(): Int = skipDay

    fun getOnceDayWatchAdMaxCount(): Int = onceDayWatchAdMaxCount

    fun getWaterMaxCount(): Int = waterMaxCount
}
