/*
 * Page-level ad entry point that each screen creates with its activity. Every start method first
 * checks SQAdManager.canRequest() and, except for feed, the matching isCanShow flag in adConfig.
 * When ads may not be requested, it runs the caller's end callback at once, so the page carries on
 * as if the ad had finished. Otherwise it passes the request to one delegate per ad type. A bridge
 * builds each delegate the first time it is used and then reuses it. Splash callers get their
 * finish callback wrapped by once, so it runs at most one time per start call.
 */
package com.jallenia.ad

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bytedance.msdk.api.AdError
import com.jallenia.ad.delegate.DelegateFeed
import com.jallenia.ad.delegate.DelegateInterstitialNew
import com.jallenia.ad.delegate.DelegateRewardVideo
import com.jallenia.ad.delegate.DelegateSplash
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.listener.InterstitialAdListener
import com.jallenia.ad.listener.RewardedAdListener

/**
 * 页面级广告入口：不能请求广告时直接走结束回调
 */
class SQAdBridge(private val activity: FragmentActivity) {
    /**
     * Each delegate is built on first use. A page that only shows, for example, a reward video
     * never creates the splash delegate.
     */
    private val splashDelegate by lazy { DelegateSplash(activity) }
    private val rewardDelegate by lazy { DelegateRewardVideo() }
    private val interstitialDelegate by lazy { DelegateInterstitialNew() }
    private val feedDelegate by lazy { DelegateFeed() }

    fun startFeed(
        activity: FragmentActivity,
        group: ViewGroup,
        listener: FeedAdListener,
        from: String = "",
        isNeedPool: Boolean = true,
        isPAGenabled: Boolean = false
    ) {
        // There is no else branch. When ads cannot be requested, nothing is called on the feed
        // listener.
        if (SQAdManager.canRequest()) {
            feedDelegate.show(activity, group, listener)
        }
    }

    fun startRewardVideo(
        activity: FragmentActivity,
        listener: RewardedAdListener?,
        onInvalid: () -> Unit,
        onReward: () -> Unit,
        adk: Boolean = false
    ) {
        // When reward videos are off, or ads cannot be requested at all, the caller still gets
        // onReward. The user is not blocked from the reward because no ad can be shown.
        if (!SQAdManager.canRequest() || !SQAdManager.adConfig.isCanShowRewardVideoAd) {
            onReward()
            return
        }
        rewardDelegate.show(activity, listener, onInvalid, onReward)
    }

    fun startInterstitial(
        activity: FragmentActivity,
        onLoaded: () -> Unit = {},
        onShow: () -> Unit = {},
        onClose: () -> Unit = {}
    ) {
        if (!SQAdManager.canRequest() || !SQAdManager.adConfig.isCanShowInterstitialAd) {
            onClose()
            return
        }
        // Load failures and show failures both map to onClose. Callers can therefore treat onClose
        // as "continue" whether or not an ad appeared.
        interstitialDelegate.show(activity, object : InterstitialAdListener {
            override fun onInterstitialLoaded() = onLoaded()
            override fun onInterstitialLoadFail(adError: AdError) = onClose()
            override fun onInterstitialShow() = onShow()
            override fun onInterstitialShowFail(adError: AdError) = onClose()
            override fun onInterstitialClosed() = onClose()
        })
    }

    fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onFinish: (() -> Unit)?
    ) {
        // The wrapper is created per call, so each launch gets its own done flag. If the delegate
        // reports finish twice, only the first call reaches onFinish.
        val finish = once(onFinish)
        if (!SQAdManager.canRequest() || !SQAdManager.adConfig.isCanShowSplashAd) {
            finish()
            return
        }
        // On cold launch, onShow is wrapped so SQAdManager.onSplashShow also fires. The hot-launch
        // call below passes onShow unchanged and never invokes that hook.
        splashDelegate.showSplashAd(activity, adContainer, {
            onShow()
            SQAdManager.onSplashShow?.invoke()
        }, finish, 1)
    }

    fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onFinish: (() -> Unit)?
    ) {
        val finish = once(onFinish)
        if (!SQAdManager.canRequest() || !SQAdManager.adConfig.isCanShowSplashAd) {
            finish()
            return
        }
        splashDelegate.showSplashAd(activity, adContainer, onShow, finish)
    }

    // 开屏的重试/兜底流程可能多次回调结束，这里只放行第一次
    private fun once(block: (() -> Unit)?): () -> Unit {
        // done is captured by the returned lambda. It stays true for that lambda's lifetime after
        // the first call, so later calls do nothing.
        var done = false
        return {
            if (!done) {
                done = true
                block?.invoke()
            }
        }
    }
}
