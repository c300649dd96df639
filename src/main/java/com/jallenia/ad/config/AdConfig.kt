/*
 * Ad settings passed to SQAdManager.init, with one small config class per ad type. The constructor
 * values are fixed. projectId, preloadTime, coldSplashAdMax and each poolMax are mutable vars with
 * defaults that the host can change after construction. The delegates read poolMax as the cap on
 * ads they keep preloaded. posId selects the ad slot for each request.
 */
package com.jallenia.ad.config

import android.app.Activity

/**
 * 广告 SDK 配置
 */
data class AdConfig(
    val sdkAppId: String,
    val appName: String,
    val channelId: String,
    val versionName: String,
    val appClient: String,
    val isUserAgreePolicy: Boolean,
    val adCfgInject: AdCfgInject,
    val uid: String,
    val sdkType: Int,
    val splashConfig: SplashAdConfig,
    val rewardVideoAdConfig: RewardVideoAdConfig,
    val interstitialAdConfig: InterstitialAdConfig,
    val feedAdConfig: FeedAdConfig,
    val fullAdConfig: FullAdConfig,
    val isCanShowSplashAd: Boolean,
    val isCanShowRewardVideoAd: Boolean,
    val isCanShowInterstitialAd: Boolean,
    val skipDay: Int,
    val onceDayWatchAdMaxCount: Int,
    val waterMaxCount: String,
) {
    /** 上报后台的项目 id */
    var projectId: String = appClient

    /** 冷启动展示到第几个开屏时预加载其它广告池 */
    var preloadTime: Int = 1
}

/**
 * The splash activity classes are stored here. How they are used is decided outside this file.
 */
data class SplashAdConfig(
    val posId: String,
    val defaultFailCount: Int,
    val workType: Int,
    val defaultActivity: Int,
    val adSplashCls: Class<out Activity>,
    val defaultSplashCls: Class<out Activity>,
    /** 退到后台超过该时长再回来才展示热启动开屏 */
    val validityDurationMs: Long,
) {
    /** 一次冷启动最多展示的开屏个数 */
    var coldSplashAdMax: Int = 1
}

/**
 * poolMax 1 means at most one reward video is preloaded. A preload request when one is already
 * pooled returns without loading.
 */
data class RewardVideoAdConfig(val posId: String, val defaultFailCount: Int, val defaultActivity: Int) {
    var poolMax: Int = 1
}

data class InterstitialAdConfig(val posId: String, val defaultFailCount: Int, val defaultActivity: Int) {
    var poolMax: Int = 1
}

data class FeedAdConfig(val posId: String, val defaultFailCount: Int, val defaultActivity: Int) {
    var poolMax: Int = 1
}

/**
 * poolMax defaults to 0 here. Every preload request for full-screen video returns null at once,
 * because a pool size of 0 is already greater than or equal to 0.
 */
data class FullAdConfig(val posId: String, val defaultFailCount: Int, val defaultActivity: Int) {
    var poolMax: Int = 0
}
