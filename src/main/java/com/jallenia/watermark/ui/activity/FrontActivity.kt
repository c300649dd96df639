/*
 * Runs the hot-launch splash. On the first initView it either closes at once, when
 * AppLaunchChecker.checkLaunch passes, or asks startHotLaunchSplash to fill the ad container and
 * finishes from its callback. A progress bar loops from 0 to 100 meanwhile, and onDestroy cancels
 * that loop. The back key is ignored, so the ad callback or the launch check ends the screen.
 */
package com.jallenia.watermark.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityPowerSplashBinding

import unnamed.AppLaunchChecker
import unnamed.Logger

class FrontActivity : AdBaseActivity<BaseViewModel<*>, ActivityPowerSplashBinding>() {

    private var progressAnimator: ObjectAnimator? = null

    private var hasShownAd = false
    override fun initView() {
        Logger.instance.info("热开屏---------")

        // hasShownAd stops a repeated initView on this instance from requesting a second ad.
        if (!hasShownAd) {
            hasShownAd = true
            // When this check passes the screen closes without requesting the ad.
            if (AppLaunchChecker.checkLaunch(this)){
                finish()
                return
            }
            // 开屏广告容器
            val container = mDataBinding.splashAdContainer
            startHotLaunchSplash(this, container) {
                this.finish()
            }
        }

        // Any animator left from an earlier initView is cancelled before being replaced, so only
        // one drives the bar.
        progressAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        progressAnimator =
            ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100)
        // Each 0 to 100 sweep takes 10000 ms and repeats without end until onDestroy cancels it.
        progressAnimator?.duration = 10000
        progressAnimator?.repeatCount = ValueAnimator.INFINITE
        progressAnimator?.start()


    }

    override fun onDestroy() {

        progressAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_power_splash
    }

    override fun initDataObserver() {
    }

    override fun onBackPressed() {
        // 禁止返回键
    }
}
