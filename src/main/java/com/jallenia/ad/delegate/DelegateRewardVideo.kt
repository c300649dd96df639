/*
 * Loading, pooling and showing of reward videos. A single static pool is shared by every instance.
 * show takes a pooled ad or loads one directly, tracks whether a valid reward arrived, and ends
 * through one guarded finish step. That step calls onReward or onInvalid and then preloads a
 * replacement, up to rewardVideoAdConfig.poolMax. Work runs in the activity's lifecycleScope.
 */
package com.jallenia.ad.delegate

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.RewardedAdListener
import com.jallenia.ad.net.AdVideoEntity
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.AdUtil
import com.jallenia.ad.util.LogUtil
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 激励视频业务代理：预加载进缓存池，展示时优先取池内广告
 */
class DelegateRewardVideo {
    companion object {
        private const val TAG = "SQAd.reward"
        /**
         * The pool is static, so every delegate and every page shares the preloaded ads.
         */
        private val sPool = ConcurrentLinkedQueue<AdVideoEntity>()
    }

    suspend fun request(activity: FragmentActivity, preload: Boolean): AdVideoEntity? {
        if (SQAdManager.isShowBlackAd) {
            return null
        }
        // The cap applies only to preloads. poolMax is read from adConfig on each call.
        if (preload && sPool.size >= SQAdManager.adConfig.rewardVideoAdConfig.poolMax) {
            return null
        }
        val entity = load(activity) ?: return null
        if (preload) {
            sPool.offer(entity)
        }
        return entity
    }

    /**
     * The coroutine resumes on the cached callback, so the entity's video is ready to play. A load
     * that never caches leaves the caller suspended.
     */
    private suspend fun load(activity: FragmentActivity): AdVideoEntity? = suspendCancellableCoroutine { cont ->
        val requestId = UUID.randomUUID().toString()
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(
            AdUtil.getAdSlot(SQAdManager.adConfig.rewardVideoAdConfig.posId),
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    LogUtil.e(TAG, "load failed: $code $message")
                    reportLoadFail(requestId, AdReportUtil.AD_POS_VIDEO, code)
                    cont.resume(null)
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {}

                override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                    reportLoaded(requestId, AdReportUtil.AD_POS_VIDEO, ad.mediationManager.bestEcpm)
                    cont.resume(AdVideoEntity(requestId, ad))
                }
            })
    }

    /**
     * 关闭时已发放奖励走 onReward，否则（加载/播放失败、未达奖励条件）走 onInvalid
     */
    fun show(
        activity: FragmentActivity,
        listener: RewardedAdListener?,
        onInvalid: () -> Unit,
        onReward: () -> Unit
    ) {
        activity.lifecycleScope.launch {
            // Pool first. A direct load happens only when the pool is empty, and its result is not
            // pooled.
            val entity = sPool.poll() ?: request(activity, false)
            if (entity == null) {
                onInvalid()
                return@launch
            }
            val ad = entity.gmRewardAd
            // rewarded and finished are local to this show, so each playback tracks its own
            // outcome.
            var rewarded = false
            var finished = false
            // Both close and video error call finish. The flag lets only the first through. For
            // example, an error followed by a close yields one callback and one preload.
            val finish = {
                if (!finished) {
                    finished = true
                    // The outcome depends only on whether a valid reward arrived before finish. A
                    // completed video with no valid reward still goes to onInvalid.
                    if (rewarded) onReward() else onInvalid()
                    activity.lifecycleScope.launch { request(activity, true) }
                }
            }
            ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    reportShown(entity.requestId, AdReportUtil.AD_POS_VIDEO, ad.mediationManager.showEcpm)
                    listener?.onAdShow()
                }

                override fun onAdClose() {
                    listener?.onAdClose()
                    finish()
                }

                override fun onVideoComplete() {
                    listener?.onVideoComplete()
                }

                override fun onVideoError() {
                    listener?.onVideoError()
                    finish()
                }

                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    // The value is sticky: once any valid reward has arrived, a later invalid
                    // report does not clear it.
                    rewarded = rewarded || isRewardValid
                    listener?.onRewardArrived(isRewardValid, rewardType, extraInfo)
                }
            })
            ad.showRewardVideoAd(activity)
        }
    }
}
