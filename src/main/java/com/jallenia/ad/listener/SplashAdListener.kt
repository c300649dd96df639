/*
 * Combines the SDK's splash load listener and splash interaction listener with the common request
 * callbacks, defaulting every override to an empty body; onSplashAdFinished is not marked
 * override, so it is an extra hook that the SDK interfaces do not declare.
 */
package com.jallenia.ad.listener

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

interface SplashAdListener : ICommonAdListener,
    TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {
    override fun onSplashLoadFail(adError: CSJAdError?) {}
    override fun onSplashLoadSuccess() {}
    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {}
    override fun onSplashAdClick(ad: CSJSplashAd) {}
    override fun onSplashAdShow(ad: CSJSplashAd) {}
    override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError?) {}
    fun onSplashAdFinished() {}
}
