/*
 * Declares the ad entry points a screen can call: feed, rewarded video, interstitial, and hot or
 * cold launch splash. Default no-op callbacks mean callers pass only the hooks they need.
 */
package com.jallenia.base.base

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import unnamed.FeedLoadListener

interface AdStarter {

    /**
     * callback defaults to null, meaning feed load results are not reported.
     */
    fun startFeed(group: ViewGroup, callback: FeedLoadListener? = null, from: String = "", isNeedPool: Boolean = true, isPAGenabled: Boolean = false)

    fun startRewardVideo(onReward: () -> Unit = {},
                           inValid: () -> Unit = {},
                           always: () -> Unit = {},
                           isPAGenabled: Boolean = false,
                           adk: Boolean = false)

    fun startInterstitial(onShow: () -> Unit = {},
                            onClose: () -> Unit = {},
                            onLoaded: () -> Unit = {})

    /**
     * onFinish has no default, so callers must pass it explicitly, even as null.
     */
    fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onFinish: (() -> Unit)?
    )

    fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onFinish: (() -> Unit)?
    )
}
