/*
 * Loads splash ads from the ad SDK and shows them in a caller's container, once on hot launch or
 * repeatedly on cold launch. The load path runs from showSplashAd through load on the IO
 * dispatcher to request, which suspends until the SDK reports a load failure or a render outcome.
 * load then wraps the caller's listener so that a show sends revenue and load reports. The
 * cold-launch flow calls itself again after each close, failure or stalled show, until
 * loadedSplashCount reaches coldSplashAdMax; along the way it preloads the interstitial, reward
 * and full delegates once. The companion fields are shared by every instance, and the lifecycle
 * observer frees the loaded ads.
 */
package com.jallenia.ad.delegate

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.SplashAdListener
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.AdUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.util.ReSplashHelper
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 开屏广告业务代理
 */
class DelegateSplash(activity: FragmentActivity?) : DefaultLifecycleObserver {
    /**
     * State shared by all instances. waitingShow is set right after a cold-launch ad view is
     * attached, cleared by the show or render-fail callbacks, and read by the 3-second watchdog.
     */
    companion object {
        private const val TAG = "SQAd.splash"

        internal var waitingShow = false
        /**
         * Counts watchdog firings for the whole process; only the first two give back a slot in
         * loadedSplashCount.
         */
        private var waitingShowRetryTimes = 0

        private val sReqCnt = AtomicInteger(0)
        private val sQueue = ConcurrentLinkedQueue<CSJSplashAd>()
        /**
         * Overwritten with a fresh UUID by every request; reportableBind copies it when binding.
         */
        var requestId = ""
    }

    /**
     * Ensures the preload of other ad types runs at most once per instance, whether it is started
     * by reaching preloadTime or by reaching the cold-launch limit.
     */
    private var hasPreload = false

    /**
     * 已经显示过的开屏广告个数
     */
    internal var loadedSplashCount = 0
    /**
     * Created only when the preload first runs.
     */
    private val mInterstitialFullDelegate by lazy { DelegateInterstitialNew() }
    private val mRewardVideoDelegate by lazy { DelegateRewardVideo() }
    private val mFullAdDelegate by lazy { DelegateFull() }
    /**
     * Holds every ad that load returned to a show flow so onDestroy can release it; nothing here
     * removes entries, so the list grows by one per ad shown.
     */
    private val mSplashAdList: MutableList<CSJSplashAd> = Collections.synchronizedList(ArrayList(1))


    /**
     * Main-looper handler, so delayed retries, watchdogs and view changes run on the UI thread.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * With a null activity no observer is registered, and onDestroy never runs for this instance.
     */
    init {
        activity?.lifecycle?.addObserver(this)
    }

    /**
     * Returns null in blacklist mode or on any load or render failure. The listener gets load and
     * render callbacks during request, and show, close and click callbacks through reportableBind
     * afterwards.
     */
    suspend fun load(
        activity: FragmentActivity,
        listener: SplashAdListener? = null,
        adPos: String = AdReportUtil.AD_POS_SPLASH
    ): CSJSplashAd? {
        // withContext returns to the caller's dispatcher, so the show code in showSplashAd
        // continues on Main.
        return withContext(Dispatchers.IO) {
            val ad = request(activity, adPos, listener)
            // Without a listener, the ad is returned with no show listener attached and no show
            // report.
            ad?.let {
                listener?.let {
                    reportableBind(ad, adPos, listener)
                }
            }
            return@withContext ad
        }
    }

    private fun reportableBind(
        splashAd: CSJSplashAd,
        pos: String,
        listener: SplashAdListener
    ) {
        // Every callback goes straight to the caller's listener, except show, which sends both
        // reports before forwarding. The load report's id is taken now, so a later request does
        // not relabel this ad's show report.
        val reqId = requestId
        splashAd.setSplashAdListener(object : SplashAdListener by listener {
            override fun onSplashAdShow(ad: CSJSplashAd) {
                val ecpm = splashAd.mediationManager.showEcpm
                // Both reports are skipped when the SDK gives no show eCPM, but the caller is
                // still notified below.
                ecpm?.let {
                    // Null or non-numeric eCPM is reported as 0; "152.8" becomes 152.
                    val cpm = (it.ecpm?.toFloatOrNull() ?: 0f).toInt()
                    // The stored sum plus this ad's cpm is reported; for example, a stored 300 and
                    // a cpm of 152 report a totalCpm of 452. The stored value is only read here.
                    val totalCpm =
                        MMKVUtil.get("totalCpm", 0) as Int
                    AdReportUtil.reportAdData(
                        adNetworkPlatformId = it.sdkName,
                        adPosition = pos,
                        cpm = cpm,
                        totalCpm = totalCpm + cpm
                    )
                    // Event type 2 with the saved reqId ties this show to the type 1 or -1 load
                    // event of the same request.
                    AdReportUtil.reportLoadData(
                        requestId = reqId,
                        eventType = 2,
                        errorCode = "0",
                        adNetworkPlatformId = it.sdkName,
                        adPosition = pos,
                        cpm = cpm
                    )
                }

                listener.onSplashAdShow(ad)
            }
        })
    }

    /**
     * 请求广告
     */
    private suspend fun request(
        activity: FragmentActivity,
        adPos: String,
        listener: SplashAdListener? = null
    ): CSJSplashAd? {
        // Blacklist mode returns before contacting the SDK and fires no listener callback, so
        // callers must handle the null themselves.
        if (SQAdManager.isShowBlackAd) {
            return null
        }
        LogUtil.i(TAG, "requesting")
        if (adPos == AdReportUtil.AD_POS_SPLASH) {
            LogUtil.e("xcy-adRequest-splash")
        } else {
            LogUtil.e("xcy-adRequest-reSplash")
        }
        // The coroutine resumes from load failure, render success or render failure. The 3500 ms
        // passed to loadSplashAd is the SDK's own load timeout.
        return suspendCoroutine { cont ->
            val adNative = TTAdSdk.getAdManager().createAdNative(activity)
            // requestId is shared by all instances; this request's callbacks use their own copy,
            // so a newer request does not relabel their load reports.
            val reqId = UUID.randomUUID().toString()
            requestId = reqId
            adNative.loadSplashAd(
                AdUtil.getAdSlotSplash(activity),
                object : TTAdNative.CSJSplashAdListener {
                    // Load success does not resume; the coroutine waits for a render callback to
                    // deliver the ad.
                    override fun onSplashLoadSuccess() {}
                    override fun onSplashLoadFail(csjAdError: CSJAdError) {
                        LogUtil.e(TAG, "onSplashAdLoadFail: $csjAdError")
                        listener?.onSplashLoadFail(csjAdError)
                        AdReportUtil.reportLoadData(
                            requestId = reqId,
                            eventType = -1,
                            errorCode = csjAdError.code.toString(),
                            adNetworkPlatformId = "-1",
                            adPosition = adPos,
                            cpm = 0
                        )
                        // The listener has already been told, so the caller sees null only after
                        // its failure callback has run.
                        cont.resume(null)
                    }

                    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                        LogUtil.i(TAG, "onSplashAdLoadSuccess")
                        listener?.onSplashLoadSuccess()
                        // Blacklist mode is checked again because it may have turned on during the
                        // load; the rendered ad is then dropped and reported to the listener as a
                        // load failure with a null error.
                        if (!SQAdManager.isShowBlackAd) {
                            // A load report is sent only when the SDK gives a best eCPM; it is
                            // parsed the same way as in the show report.
                            ad.mediationManager.bestEcpm?.let {
                                val intEcpm = (it.ecpm?.toFloatOrNull() ?: 0f).toInt()
                                AdReportUtil.reportLoadData(
                                    requestId = reqId,
                                    eventType = 1,
                                    errorCode = "0",
                                    adNetworkPlatformId = it.sdkName ?: "",
                                    adPosition = adPos,
                                    cpm = intEcpm
                                )
                            }

                            cont.resume(ad)
                        } else {
                            listener?.onSplashLoadFail(null)
                            cont.resume(null)
                        }
                    }

                    // A render failure sends no load report.
                    override fun onSplashRenderFail(splashAd: CSJSplashAd, csjAdError: CSJAdError) {
                        listener?.onSplashRenderFail(splashAd, csjAdError)
                        cont.resume(null)
                    }
                },
                3500
            )
        }
    }

    /**
     * 销毁
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Frees the SDK resources of every ad ever loaded by this instance; the list itself is
        // left as is.
        LogUtil.d(TAG, "onDestroy: ${mSplashAdList.size}")

        mSplashAdList.forEach {
            it.mediationManager.destroy()
        }
    }

    /**
     * Cold-launch flow. It re-enters itself after a close, a load failure, a render failure or a
     * stalled show; from is only forwarded into those calls. onSplashAdFinished runs once a call
     * finds the limit reached, or when load returns null in blacklist mode.
     */
    @SuppressLint("SuspiciousIndentation")
    fun showSplashAd(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onSplashAdFinished: (() -> Unit)?,
        from: Int
    ) {
        LogUtil.e("xcy-loadedSplashCount=${loadedSplashCount}")

        LogUtil.d(TAG, "showSplashAd when cold launch")
        //限制一次启动的显示开屏广告的次数
        if (loadedSplashCount >= SQAdManager.adConfig.splashConfig.coldSplashAdMax) {
            onSplashAdFinished?.invoke()
            // Reached when preloadTime was never hit exactly, so the other ad types are still
            // preloaded once.
            if (!hasPreload) {

                hasPreload = true

                activity.lifecycleScope.launch {
                    mInterstitialFullDelegate.request(activity, true)
                }
                // The interstitial is always preloaded; reward and full ads only when their pool
                // size is positive.
                if (SQAdManager.adConfig.rewardVideoAdConfig.poolMax > 0) {
                    activity.lifecycleScope.launch {
                        mRewardVideoDelegate.request(activity, true)
                    }
                }
                if (SQAdManager.adConfig.fullAdConfig.poolMax > 0) {
                    activity.lifecycleScope.launch {
                        mFullAdDelegate.request(activity, true)
                    }
                }
            }
            LogUtil.w(TAG, "showSplashAd finished because tried $loadedSplashCount times")
            return
        }
        // Local to this call, so a second close from the same ad does not start another round.
        var isSkip = false

        // Bound to the activity's lifecycle, and on Main so the view work after load runs on the
        // UI thread.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val ad = load(activity, object : SplashAdListener {
                override fun onSplashAdShow(ad: CSJSplashAd) {
                    waitingShow = false
                    LogUtil.e("xcy-adEvent-splash-onShow")
                    onShow()
                }

                override fun onSplashAdClose(ad: CSJSplashAd, reason: Int) {
                    //倒计时结束主动关闭或者点击按钮跳过
                    LogUtil.d(TAG, "showSplashAd dismiss")
                    LogUtil.e("xcy-adEvent-splash-skipAdDismiss")
                    // At the limit the container is not cleared, so the last ad's view stays while
                    // the next call only finishes.
                    if (!isSkip) {
                        if (loadedSplashCount < SQAdManager.adConfig.splashConfig.coldSplashAdMax) {
                            adContainer.removeAllViews()
                        }
                        showSplashAd(
                            activity,
                            adContainer,
                            onShow,
                            onSplashAdFinished,
                            4
                        )
                    }
                    isSkip = true
                }

                override fun onSplashLoadFail(adError: CSJAdError?) {
                    LogUtil.e("xcy-adEvent-splash-skipAdLoadFail:${adError?.code}")
                    LogUtil.e(TAG, "showSplashAd load splash ad error: $adError")

                    // For these error codes a repeated failure counts as a shown splash and retries at once
                    val delayTime: Long
                    if (adError?.code == 20005 || adError?.code == 40042 || adError?.code == 840042) {
                        // The flag is kept in MMKVUtil across launches, so only the first such
                        // error ever waits 500 ms. Later ones retry at once and use up a slot, so
                        // they reach coldSplashAdMax and end the flow. Other codes wait 500 ms and
                        // leave the count unchanged.
                        if (MMKVUtil.get("firstSplashError", "") == "1") {
                            delayTime = 0L
                            loadedSplashCount++
                        } else {
                            MMKVUtil.save("firstSplashError", "1")
                            delayTime = 500L
                        }
                    } else {
                        delayTime = 500L
                    }
                    LogUtil.e(TAG, "showSplashAd delay $delayTime try re-show after load failed")
                    // Posting defers the retry until after the SDK callback has returned.
                    mHandler.postDelayed({
                        showSplashAd(
                            activity,
                            adContainer,
                            onShow,
                            onSplashAdFinished,
                            5
                        )
                    }, delayTime)

                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd) {

                }

                override fun onSplashLoadSuccess() {
                }

                override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError?) {
                    // Cleared so the 3-second watchdog does not start a second retry for the same
                    // ad.
                    waitingShow = false

                    LogUtil.e(TAG, "showSplashAd show splash ad error: $error")
                    LogUtil.e("xcy-adEvent-splash-skipAdShowFail")
                    // A close from the same ad earlier in this call suppresses this retry.
                    if (!isSkip) {

                        if (loadedSplashCount < SQAdManager.adConfig.splashConfig.coldSplashAdMax) {
                            adContainer.removeAllViews()
                        }
                        showSplashAd(
                            activity,
                            adContainer,
                            onShow,
                            onSplashAdFinished,
                            from
                        )
                    }
                }

                override fun onSplashAdClick(splashAd: CSJSplashAd) {

                }

            })

            LogUtil.i(TAG, "showSplashAd ad is null?${ad == null}")
            if (ad != null) {
                mSplashAdList.add(ad)
            }
            // The count rises only for a returned ad, and before it is shown, so the limit check
            // counts attempts to display.
            if (ad != null) {
                loadedSplashCount++
            } else if (SQAdManager.isShowBlackAd) {
                // Without an ad only blacklist mode ends here; every failure callback has already
                // started a retry, which ends the flow itself at the limit.
                onSplashAdFinished?.invoke()
            }

            // The previous ad's view is removed before this one is attached.
            ad?.let {
                adContainer.removeAllViews()
                it.showSplashView(adContainer)

                // If onSplashAdShow clears this before the watchdog fires, the watchdog does
                // nothing.
                waitingShow = true

                // Re-show if the ad has not reported being shown after 3 seconds
                mHandler.postDelayed({
                    if (waitingShow) {
                        // The first and second firings in the process take back the slot, so the
                        // retry replaces the unseen ad; from the third on the slot stays used and
                        // stalled ads count toward the limit.
                        if (++waitingShowRetryTimes < 3) {
                            loadedSplashCount--
                        }
                        waitingShow = false
                        LogUtil.e("xcy-success-notShow:${waitingShowRetryTimes}")
                        showSplashAd(
                            activity,
                            adContainer,
                            onShow,
                            onSplashAdFinished,
                            4
                        )
                    }
                }, 3000L)
            }

            // An exact match, so with preloadTime 1 the preload starts right after the first ad is
            // shown. Because the watchdog can lower the count, the equality could hold again, but
            // hasPreload blocks a repeat.
            if (ad != null && loadedSplashCount == SQAdManager.adConfig.preloadTime && !hasPreload) {
                hasPreload = true

                activity.lifecycleScope.launch {
                    mInterstitialFullDelegate.request(activity, true)
                }
                if (SQAdManager.adConfig.rewardVideoAdConfig.poolMax > 0) {
                    activity.lifecycleScope.launch {
                        mRewardVideoDelegate.request(activity, true)
                    }
                }
                if (SQAdManager.adConfig.fullAdConfig.poolMax > 0) {
                    activity.lifecycleScope.launch {
                        mFullAdDelegate.request(activity, true)
                    }
                }
            }

        }
    }

    /**
     * 热启动显示开屏广告
     */
    fun showSplashAd(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onSplashAdFinished: (() -> Unit)?
    ) {
        // Hot-launch flow: one re-splash ad. Close, load failure and render failure each clear
        // ReSplashHelper.reSplash and call onSplashAdFinished with no retry.
        LogUtil.d(TAG, "showSplashAd2 when hot launch")
        // Set by the show and by both failure callbacks; the 6-second fallback and the null-ad
        // branch read it so that they run only when nothing has happened yet.
        var isShowSucceed = false
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val ad = load(activity, object : SplashAdListener {
                override fun onSplashAdShow(ad: CSJSplashAd) {
                    waitingShow = false

                    LogUtil.e("xcy-adEvent-reSplash-onShow")
                    onShow.invoke()
                    isShowSucceed = true
                }

                override fun onSplashAdClose(ad: CSJSplashAd, reason: Int) {
                    LogUtil.d(TAG, "showSplashAd2 skip")
                    LogUtil.e("xcy-adEvent-reSplash-skip")
                    ReSplashHelper.reSplash = false
                    onSplashAdFinished?.invoke()
                }

                override fun onSplashAdClick(splashAd: CSJSplashAd) {

                }

                override fun onSplashLoadFail(adError: CSJAdError?) {
                    LogUtil.e(TAG, "showSplashAd2 load failed $adError")
                    LogUtil.e("xcy-adEvent-reSplash-skipAdLoadFail")
                    ReSplashHelper.reSplash = false
                    // Also stops the null-ad branch below from calling onSplashAdFinished a second
                    // time.
                    isShowSucceed = true
                    onSplashAdFinished?.invoke()
                }

                override fun onSplashRenderSuccess(ad: CSJSplashAd) {

                }

                override fun onSplashLoadSuccess() {
                }

                override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError?) {
                    waitingShow = false

                    LogUtil.e(TAG, "showSplashAd2 show failed $error")
                    LogUtil.e("xcy-adEvent-reSplash-skipAdShowFail")
                    ReSplashHelper.reSplash = false
                    isShowSucceed = true
                    onSplashAdFinished?.invoke()
                }
            }, AdReportUtil.AD_POS_RE_SPLASH)

            LogUtil.i(TAG, "showSplashAd2 ad is null?${ad == null}")

            if (ad != null) {
                mSplashAdList.add(ad)
            }

            ad?.let {
                // The view is attached 300 ms after load returns. Unlike the cold-launch flow,
                // waitingShow is not set here, so no watchdog applies.
                mHandler.postDelayed({
                    adContainer.removeAllViews()
                    ad.showSplashView(adContainer)
                }, 300L)
                // Fall back to the cold-launch flow if nothing was shown within 6 seconds
                mHandler.postDelayed({
                    // If neither a show nor a failure has arrived within 6 seconds, control passes
                    // to the cold-launch flow, which uses this instance's loadedSplashCount and
                    // limit.
                    if (!isShowSucceed) {
                        showSplashAd(
                            activity,
                            adContainer,
                            onShow,
                            onSplashAdFinished,
                            4
                        )
                    }
                }, 6000L)
            } ?: run {
                // A null ad ends the hot-launch flow at once, with no retry, unless a failure
                // callback has already ended it.
                if (!isShowSucceed) onSplashAdFinished?.invoke()
            }
        }
    }
}
