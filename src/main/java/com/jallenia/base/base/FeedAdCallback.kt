/*
 * Adapts the ad library's FeedAdListener events to an optional FeedLoadListener. Every override
 * first calls the interface's default implementation through super. Only onSingleLoaded forwards
 * anything, and only when the ad has a view. Failures, clicks, renders, shows, dislikes and pool
 * events never reach the caller.
 */
package com.jallenia.base.base

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.listener.FeedAdListener
import unnamed.FeedLoadListener

class FeedAdCallback( private val callback: FeedLoadListener?) :
    FeedAdListener {

    override fun onSingleLoaded(ad: TTFeedAd) {
        super.onSingleLoaded(ad)
        // An ad without an adView is dropped silently, and the caller sees neither a load nor a
        // failure.
        if (ad.adView != null) {
            callback?.onSingleLoaded(ad)
        }
    }

    override fun onAdLoadedFail() {
        super.onAdLoadedFail()
    }

    override fun onLocalSingleLoaded(view: View) {
        super.onLocalSingleLoaded(view)
    }

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    override fun onRenderFail(view: View?) {
        super.onRenderFail(view)
    }

    override fun onAdClick() {
        super.onAdClick()
    }

    override fun onBeforeAdRequest(requestCount: Int) {
        super.onBeforeAdRequest(requestCount)
    }

    override fun onRequestExceedLimit(requestCount: Int) {
        super.onRequestExceedLimit(requestCount)
    }

    override fun onAdShow() {
        super.onAdShow()
    }

    override fun onAdPeekFromPool() {
        super.onAdPeekFromPool()
    }

    override fun onDislike() {
        super.onDislike()
    }
}
