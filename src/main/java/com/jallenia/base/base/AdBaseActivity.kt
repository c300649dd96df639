/*
 * Adds ad entry points to the base activity by forwarding every AdStarter call to a private
 * ActivityAdStarter helper. The helper is attached in onCreate before super.onCreate, so ad calls
 * made from the base class setup hooks reach an attached helper. On each resume, if
 * SQAdManager.isFromBack() returns true, onReturnFromBack runs, and by default it starts an
 * interstitial.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.SQAdManager
import unnamed.FeedLoadListener

/**
 * 所有广告都会用到的组合类
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>(), AdStarter {

    private val adHelper = ActivityAdStarter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay before super.onCreate, because the base onCreate runs initView and loadData,
        // and an ad started there needs the helper already attached.
        bindAdManager(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (SQAdManager.isFromBack()) {
            onReturnFromBack()
        }
    }

    /**
     * 注册广告管理类
     */
    open fun bindAdManager(activity: AdBaseActivity<*, *>) {
        adHelper.attach(activity)
    }

    /**
     * Subclasses can override this to skip or replace the interstitial that onResume triggers.
     */
    open fun onReturnFromBack() = startInterstitial()

    override fun startFeed(
        group: ViewGroup,
        callback: FeedLoadListener?,
        from: String,
        isNeedPool: Boolean,
        isPAGenabled: Boolean,
    ) {
        adHelper.startFeed(group, callback, from, isNeedPool, isPAGenabled)
    }

    override fun startRewardVideo(
        onReward: () -> Unit,
        inValid: () -> Unit, always: () -> Unit, isPAGenabled: Boolean, adk: Boolean
    ) {
        adHelper.startRewardVideo(onReward, inValid, always, isPAGenabled, adk)
    }

    override fun startInterstitial(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {
        adHelper.startInterstitial(onShow, onClose, onLoaded)
    }

    override fun startHotLaunchSplash(
        activity: FragmentActivity, adContainer: ViewGroup, onShow: () -> Unit, onFinish: (() -> Unit)?
    ) {
        adHelper.startHotLaunchSplash(activity, adContainer, onShow, onFinish)
    }

    override fun startColdLaunchSplash(
        activity: FragmentActivity, adContainer: ViewGroup, onShow: () -> Unit, onFinish: (() -> Unit)?
    ) {
        adHelper.startColdLaunchSplash(activity, adContainer, onShow, onFinish)
    }
}
