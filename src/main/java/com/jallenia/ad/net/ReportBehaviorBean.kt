package com.jallenia.ad.net

/**
 * 启动上报返回的激活方案
 */
data class ReportBehaviorBean(
    val cpmComplete: Int = 0,
    val activatePlan: Int = 1,
    val delayActivateCpm: Int = 0,
    val lowSplashCpmFilter: Int = 0,
)
