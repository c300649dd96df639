/*
 * Loads and shows one feed ad without any preload pool. show starts a coroutine in the activity's
 * lifecycleScope, so the work is cancelled when the activity is destroyed. It suspends on the SDK
 * load callback, then places the ad's view into the given container. One random requestId per show
 * ties the load report and the show report together. The listener receives load, render and show
 * events in that order.
 */
package com.jallenia.ad.delegate

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.AdUtil
import com.jallenia.ad.util.LogUtil
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 信息流业务代理：加载一条广告并放入容器
 */
class DelegateFeed {
    companion object {
        private const val TAG = "SQAd.feed"
    }

    /**
     * suspendCancellableCoroutine turns the callback into a return value. Each callback path
     * resumes exactly once, with null on error.
     */
    private suspend fun load(activity: FragmentActivity, requestId: String): TTFeedAd? = suspendCancellableCoroutine { cont ->
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(
            AdUtil.getAdSlot(SQAdManager.adConfig.feedAdConfig.posId),
            object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    LogUtil.e(TAG, "load failed: $code $message")
                    reportLoadFail(requestId, AdReportUtil.AD_POS_FEED, code)
                    cont.resume(null)
                }

                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                    // Only the first ad is used. An empty or null list resumes with null, which
                    // leads to onAdLoadedFail but sends no load-fail report.
                    val ad = ads?.firstOrNull()
                    ad?.let { reportLoaded(requestId, AdReportUtil.AD_POS_FEED, it.mediationManager.bestEcpm) }
                    cont.resume(ad)
                }
            })
    }

    fun show(activity: FragmentActivity, group: ViewGroup, listener: FeedAdListener) {
        activity.lifecycleScope.launch {
            // In blacklist mode the listener gets no callback at all.
            if (SQAdManager.isShowBlackAd) {
                return@launch
            }
            val requestId = UUID.randomUUID().toString()
            val ad = load(activity, requestId)
            if (ad == null) {
                listener.onAdLoadedFail()
                return@launch
            }
            listener.onSingleLoaded(ad)
            val view = ad.adView
            // A loaded ad without a view counts as a render failure. onSingleLoaded has already
            // been called at this point.
            if (view == null) {
                listener.onRenderFail(null)
                return@launch
            }
            // Existing children are removed, so repeated calls replace the previous ad instead of
            // stacking.
            group.removeAllViews()
            group.addView(view)
            listener.onRenderSuccess(view)
            // The show report uses showEcpm, while the load report used bestEcpm.
            reportShown(requestId, AdReportUtil.AD_POS_FEED, ad.mediationManager.showEcpm)
            listener.onAdShow()
        }
    }
}
