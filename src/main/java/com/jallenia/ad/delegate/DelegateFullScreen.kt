/*
 * Loading, pooling and showing of full-screen video ads. Subclasses supply only posId and poolMax,
 * both read live from adConfig. Pools live in the companion, keyed by adPos, so every instance of
 * one subclass shares one queue across pages. show takes a pooled ad or loads one directly. When
 * the ad is closed, it preloads a replacement, so the next show can usually start from the pool.
 */
package com.jallenia.ad.delegate

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.msdk.api.AdError
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.InterstitialAdListener
import com.jallenia.ad.net.AdInsertEntity
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.AdUtil
import com.jallenia.ad.util.LogUtil
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 全屏视频类广告（新插屏、全屏视频）的加载、缓存池与展示
 */
abstract class DelegateFullScreen(private val adPos: String) {
    companion object {
        private const val TAG = "SQAd.fullscreen"
        /**
         * Concurrent collections, because pools are shared by coroutines started from different
         * activities.
         */
        private val sPools = ConcurrentHashMap<String, ConcurrentLinkedQueue<AdInsertEntity>>()
    }

    protected abstract val posId: String
    protected abstract val poolMax: Int

    /**
     * getOrPut creates the queue on first access for this adPos. Later reads return the same
     * queue.
     */
    private val pool get() = sPools.getOrPut(adPos) { ConcurrentLinkedQueue() }

    /**
     * With preload true, a loaded ad goes into the pool. With preload false, it goes only to the
     * caller. Blacklist mode or an empty posId returns null without loading.
     */
    suspend fun request(activity: FragmentActivity, preload: Boolean): AdInsertEntity? {
        if (SQAdManager.isShowBlackAd || posId.isEmpty()) {
            return null
        }
        // The cap is checked only for preloads. With poolMax 1 and one pooled ad, a preload
        // returns null, while a direct load still proceeds.
        if (preload && pool.size >= poolMax) {
            return null
        }
        val entity = load(activity) ?: return null
        if (preload) {
            pool.offer(entity)
        }
        return entity
    }

    /**
     * The coroutine resumes only when the ad is cached, not merely loaded. The returned entity is
     * ready to play, and a load that never caches keeps the caller suspended.
     */
    private suspend fun load(activity: FragmentActivity): AdInsertEntity? = suspendCancellableCoroutine { cont ->
        val requestId = UUID.randomUUID().toString()
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
            AdUtil.getAdSlot(posId),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    LogUtil.e(TAG, "load $adPos failed: $code $message")
                    reportLoadFail(requestId, adPos, code)
                    cont.resume(null)
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {}

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                    reportLoaded(requestId, adPos, ad.mediationManager.bestEcpm)
                    cont.resume(AdInsertEntity(requestId, ad))
                }
            })
    }

    fun show(activity: FragmentActivity, listener: InterstitialAdListener) {
        activity.lifecycleScope.launch {
            // A pooled ad is preferred. Only an empty pool causes a direct load here.
            val entity = pool.poll() ?: request(activity, false)
            if (entity == null) {
                // Code -1 marks "nothing to show", whether the pool was empty or the load failed.
                listener.onInterstitialLoadFail(AdError(-1, "no ad"))
                return@launch
            }
            listener.onInterstitialLoaded()
            val ad = entity.gmInterstitialFullAd
            ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    reportShown(entity.requestId, adPos, ad.mediationManager.showEcpm)
                    listener.onInterstitialShow()
                }

                override fun onAdVideoBarClick() = listener.onInterstitialAdClick()

                // Closing starts a preload in the same activity's scope, which refills the pool
                // for the next show as long as the cap allows.
                override fun onAdClose() {
                    listener.onInterstitialClosed()
                    activity.lifecycleScope.launch { request(activity, true) }
                }

                override fun onVideoComplete() {}

                override fun onSkippedVideo() {}
            })
            // A false return from the SDK show call is reported as a show failure with code -2,
            // after onInterstitialLoaded has already fired.
            if (!ad.showFullScreenVideoAd(activity)) {
                listener.onInterstitialShowFail(AdError(-2, "activity finishing"))
            }
        }
    }
}

/**
 * 新插屏
 */
class DelegateInterstitialNew : DelegateFullScreen(AdReportUtil.AD_POS_INSERT) {
    /**
     * Custom getters read adConfig on each access, so a config replaced by a later init takes
     * effect without recreating the delegate.
     */
    override val posId get() = SQAdManager.adConfig.interstitialAdConfig.posId
    override val poolMax get() = SQAdManager.adConfig.interstitialAdConfig.poolMax
}

/**
 * 全屏视频
 */
class DelegateFull : DelegateFullScreen(AdReportUtil.AD_POS_FULL) {
    override val posId get() = SQAdManager.adConfig.fullAdConfig.posId
    override val poolMax get() = SQAdManager.adConfig.fullAdConfig.poolMax
}
