/*
 * Decides per call whether an ad is actually requested, based on AdSettings.current(). When ads
 * are enabled and the user is not ad-free, the request goes to the SQAdBridge created in attach.
 * Otherwise the rewarded, interstitial and splash paths run their completion callbacks at once, so
 * callers carry on as if the ad had finished.
 */
package com.jallenia.base.base

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.SQAdBridge
import unnamed.AdSettings
import unnamed.FeedLoadListener

class ActivityAdStarter: AdStarter {

    private lateinit var activity: AdBaseActivity<*, *>
    private lateinit var adBridge: SQAdBridge
    /**
     * Must run before any start method, since both fields are lateinit and reading them earlier
     * throws. Calling it again replaces the activity and builds a new bridge.
     */
    fun attach(activity: AdBaseActivity<*, *>){
        this.activity = activity
        adBridge = SQAdBridge(activity)
    }

    override fun startFeed(
        group: ViewGroup,
        callback: FeedLoadListener?,
        from: String,
        isNeedPool: Boolean,
        isPAGenabled: Boolean
    ) {
        // If ads are disabled or the user is ad-free, nothing is loaded and the callback is never
        // invoked, not even as a failure.
        if (AdSettings.current().isAdEnabled()) {
            if (!AdSettings.current().isAdFree()) {
                // The listener is wrapped so that only loads with a non-null adView reach it.
                adBridge.startFeed(
                    activity,
                    group,
                    FeedAdCallback(callback),
                    from,
                    isNeedPool,
                    isPAGenabled
                )
            }
        }
    }

    override fun startRewardVideo(
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        isPAGenabled: Boolean,
        adk: Boolean
    ) {
        if (AdSettings.current().isAdEnabled()) {
            if (AdSettings.current().isAdFree()) {
                // Ad-free users get the reward without watching: onReward runs, then always.
                onReward.invoke()
                always.invoke()
            } else {
                // isPAGenabled is not passed on. The always callback is chained after both inValid
                // and onReward, so it runs once whichever outcome the bridge reports.
                adBridge.startRewardVideo(
                    activity,
                    null,
                    { inValid.invoke();always()},
                    { onReward.invoke();always()},
                    adk
                )
            }
        } else {
            // With ads disabled the reward is granted directly, exactly as in the ad-free case.
            onReward.invoke()
            always.invoke()
        }

    }

    override fun startInterstitial(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {
        if (AdSettings.current().isAdEnabled()) {
            if (AdSettings.current().isAdFree()) {
                // Skipping the interstitial calls only onClose, so onShow and onLoaded never fire
                // on this path.
                onClose.invoke()
            } else {
                // Each callback is wrapped in runOnUiThread, so caller code runs on the main
                // thread whatever thread the bridge calls from.
                adBridge.startInterstitial(activity, {
                    activity.runOnUiThread { onLoaded.invoke() } },
                    {activity.runOnUiThread { onShow.invoke() } },
                    {activity.runOnUiThread { onClose.invoke() } },
                )
            }
        } else {
            onClose.invoke()
        }
    }

    override fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFinish: (() -> Unit)?

    ) {
        if (!AdSettings.current().isAdFree()) {
            if (AdSettings.current().isAdEnabled()) {
                adBridge.startHotLaunchSplash(activity,adContainer,onShow, onFinish)
                // Returning skips the direct onFinish call below and leaves onFinish to the
                // bridge.
                return
            }
        }
        // Reached when ad-free or ads are disabled. A null onFinish is simply skipped.
        onFinish?.invoke()

    }

    override fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFinish: (() -> Unit)?
    ){
        if (!AdSettings.current().isAdFree()) {
            if (AdSettings.current().isAdEnabled()) {
                adBridge.startColdLaunchSplash(activity,adContainer, onShow, onFinish)
                return
            }
        }
        onFinish?.invoke()
    }
}
