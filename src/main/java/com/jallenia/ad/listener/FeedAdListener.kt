/*
 * Feed ad callbacks layered on the common request callbacks; every method has an empty default
 * body, so an implementer overrides only the events it needs.
 */
package com.jallenia.ad.listener

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

interface FeedAdListener : ICommonAdListener {
    //单个广告加载
    fun onSingleLoaded(ad: TTFeedAd) {}
    //自己加载的单个广告加载
    fun onLocalSingleLoaded(adView: View) {}
    /**广告渲染成功失败监听*/
    fun onRenderSuccess(adView: View) {}
    fun onRenderFail(adView: View?) {}
    fun onAdShow() {}
    fun onAdClick() {}
    fun onDislike() {}
    fun onAdLoadedFail() {}
}
