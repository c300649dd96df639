/*
 * Interstitial and full-screen ad callbacks on top of the common request callbacks; every method
 * defaults to an empty body.
 */
package com.jallenia.ad.listener

interface InterstitialFullAdListener : ICommonAdListener{
    fun onInterstitialFullLoadFail(code: Int, msg: String){}
    fun onInterstitialFullAdLoad() {}
    fun onInterstitialFullCached() {}
    fun onInterstitialFullClick() {}
    fun onInterstitialFullShow() {}
    /**
     * The error is typed as Any, so a handler must check its type before using it.
     */
    fun onInterstitialFullShowFail(adError: Any) {}
    fun onInterstitialFullClosed() {}
    fun onAdOpened() {}
    fun onAdLeftApplication() {}
    fun onRewardVerify() {}
    fun onSkippedVideo() {}
    fun onVideoComplete() {}
    fun onVideoError() {}
}
