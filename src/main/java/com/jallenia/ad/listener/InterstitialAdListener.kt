/*
 * Gathers the interstitial callbacks from GMInterstitialAdListener and ICommonAdListener into one
 * interface whose methods all have empty default bodies, so an implementer overrides only the
 * events it needs.
 */
package com.jallenia.ad.listener

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener

/**
 * 插屏广告回调监听接口
 */
interface InterstitialAdListener : GMInterstitialAdListener, ICommonAdListener {

    /** 插屏广告加载完成  */
    fun onInterstitialLoaded() {
    }

    /** 插屏广告加载失败时的回调  */
    fun onInterstitialLoadFail(adError: AdError) {
    }

    /** 插屏广告曝光的时候回调  */
    override fun onInterstitialShow() {
    }

    /**
     * 插屏广告展示失败
     */
    override fun onInterstitialShowFail(adError: AdError) {
    }

    /** 插屏广告点击的时候回调  */
    override fun onInterstitialAdClick() {
    }

    /** 插屏广告关闭的时候的回调  */
    override fun onInterstitialClosed() {
    }

    override fun onAdOpened() {
    }

    override fun onAdLeftApplication() {
    }
}
