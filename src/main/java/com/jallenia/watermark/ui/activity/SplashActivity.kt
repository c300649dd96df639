/*
 * Runs the launch screen. It shows a looping progress bar, then lets StartoverManager drive the
 * flow through the SplashCallback methods. onShowAgreement shows the agreement dialog, whose grant
 * records the time and calls agree, and onAgreementAccepted initialises ads. onSplashReady waits
 * 500 ms before showing the cold launch splash ad. Once that ad reports it was skipped,
 * navigateNext opens MainActivity, logging in first when needed. onDestroy tears down the
 * animator, the dialog and StartoverManager.
 */
package com.jallenia.watermark.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import com.jallenia.ad.SQAdManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.startover_lib.StartoverManager
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityPowerSplashBinding
import com.jallenia.watermark.dialog.AgreementDialog
import com.jallenia.watermark.ui.activity.viewmodel.SplashViewModel
import com.jallenia.watermark.ui.main.MainActivity
import com.jallenia.watermark.util.EventTracker
import unnamed.AppSession
import unnamed.Logger
import unnamed.SplashCallback
import unnamed.SpUtils
import unnamed.ToastUtils2
import unnamed.UserManager

class SplashActivity : AdBaseActivity<SplashViewModel, ActivityPowerSplashBinding>(), SplashCallback {

    private var animator: ObjectAnimator? = null

    private var agreementDialog: AgreementDialog? = null


    override fun getLayoutId() = R.layout.activity_power_splash

    override fun initView() {
        // When the app already has a task and the launcher starts this again, finishing here
        // returns the user to the existing task instead of restarting the splash flow.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
            finish()
            return
        }
        startProgressAnimation()
        StartoverManager.start(application, this)
        // 同步会员状态到广告 SDK
        SQAdManager.setMember(AppSession.get().isMember())
    }

    override fun initDataObserver() {

    }

    private fun startProgressAnimation() {
        animator?.takeIf { it.isRunning }?.cancel()  // 避免重复启动
        // Loops from 0 to maxProgress every 5 seconds until cancelled, so it reflects elapsed
        // time, not real loading progress.
        animator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, maxProgress).apply {
            duration = 5000
            repeatCount = ObjectAnimator.INFINITE  // 设置无限循环
            start()
        }
    }

    private fun showSplashAd() {
        val adContainer = mDataBinding.splashAdContainer
        startColdLaunchSplash(this, adContainer) { onAdSkipped() }
    }

    private fun onAdSkipped() { navigateNext() }

    private fun navigateNext() {
        Logger.log(">>>isLogin=="+ UserManager.isLogin(this))
        if (UserManager.isLogin(this)) {

            // 已登录则直接进入主页
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }else{
            // On failure the user stays on this screen with only a toast; nothing here retries.
            viewModel.login({
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, {
                ToastUtils2.show("当前网络环境欠佳，请重试")
            })
        }
    }

    /**
     * Declared below its use but set at construction, well before initView reads it.
     */
    private val maxProgress: Int = 100

    override fun onDestroy() {
        animator?.takeIf { it.isRunning }?.cancel()
        agreementDialog?.dismiss()
        StartoverManager.release()
        super.onDestroy()
    }

    override fun onShowAgreement() {
        agreementDialog = AgreementDialog(this,true)
        agreementDialog?.setOnGrantedListener {
            SpUtils.put("USER_DATE_KEY", System.currentTimeMillis())
            StartoverManager.agree(application,this)
        }
        agreementDialog?.show(supportFragmentManager,"agreement")
    }
    private fun scheduleSplashAd(){
        mainHandler.postDelayed({ showSplashAdOnUiThread() }, 500)
    }

    /**
     * runOnUiThread runs the block at once when already on the main thread and posts it otherwise.
     */
    private fun showSplashAdOnUiThread() = runOnUiThread { showSplashAd() }

    override fun onSplashShown() {
        EventTracker.track("launch_splash")
    }

    override fun onSplashReady() {
        scheduleSplashAd()
    }

    override fun onAgreementAccepted() {
        AppSession.get().initAds()
    }

}
