/*
 * Runs the start-up sequence and the hot-start splash. init must be called first, or start throws.
 * start checks the host's agreement flag and then either asks the callback to show the agreement
 * or, like agree, initialises the ad SDK and signals the callback. After init, the activity
 * callbacks track the last started activity. The host forwards process events: onBackground stamps
 * the time, and onForeground may relaunch the ad splash activity. ReSplashHelper.reSplash is set
 * when that relaunch starts and cleared when the ad splash activity is destroyed, which blocks a
 * second relaunch while one is pending.
 */
package com.jallenia.startover_lib

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.ReSplashHelper
import unnamed.SplashCallback

/**
 * 启动流程：隐私协议 → 广告 SDK 初始化 → 开屏；以及回到前台时的热启动开屏
 */
object StartoverManager {
    private var config: StartOverConfig? = null
    private var callback: SplashCallback? = null
    /**
     * Monotonic time of the last background event. 0 means none since init, so the first
     * foreground event of a cold start shows no hot-start splash.
     */
    private var stoppedAt = 0L
    /**
     * Class of the most recently started activity. It is used to skip the hot-start splash when a
     * splash screen is already on top.
     */
    private var startedActivity: Class<*>? = null

    private var app: Application? = null

    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {
            startedActivity = activity.javaClass
        }

        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            // isInit is checked first so adConfig is not read before SQAdManager.init has run.
            // Destroying the ad splash screen ends the pending hot start and allows the next one.
            if (SQAdManager.isInit() && activity.javaClass == SQAdManager.adConfig.splashConfig.adSplashCls) {
                ReSplashHelper.reSplash = false
            }
        }
    }

    private val processObserver = object : DefaultLifecycleObserver {
        // 回到前台后第一个页面 onResume 之后才到这里，isFromBack 只对该页面为 true
        override fun onResume(owner: LifecycleOwner) {
            SQAdManager.setFromBack(false)
        }
    }

    /** The app's process observer reports the process coming to the foreground (ON_START). */
    fun onForeground() {
        // A positive stamp means the process went to the background at least once since init, so
        // this is a return and not the cold start.
        if (stoppedAt > 0) {
            onReturnFromBack()
        }
    }

    /** ... and going to the background (ON_STOP). */
    fun onBackground() {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // time spent away is measured correctly.
        stoppedAt = SystemClock.elapsedRealtime()
    }

    /**
     * 在 Application.onCreate 中（主线程）注册配置
     */
    fun init(app: Application, config: StartOverConfig) {
        // The config is replaced on every call, even when the same Application causes an early
        // return below.
        this.config = config
        // Going on for the same Application would register the callbacks and the process observer
        // a second time.
        if (this.app === app) {
            return
        }
        // When a different Application arrives, the callbacks are first removed from the old one.
        this.app?.unregisterActivityLifecycleCallbacks(activityCallbacks)
        this.app = app
        // Resetting the stamp makes the next foreground event count as a cold start.
        stoppedAt = 0L
        app.registerActivityLifecycleCallbacks(activityCallbacks)
        ProcessLifecycleOwner.get().lifecycle.addObserver(processObserver)
    }

    fun start(application: Application, callback: SplashCallback) {
        this.callback = callback
        // requireConfig throws IllegalStateException if init has not run.
        if (requireConfig().isAgreePolicy()) {
            proceed(application)
        } else {
            // The flow stops here until the host calls agree.
            callback.onShowAgreement()
        }
    }

    /**
     * 用户同意协议后继续启动流程
     */
    fun agree(application: Application, callback: SplashCallback) {
        this.callback = callback
        proceed(application)
    }

    fun release() {
        // Clearing both references stops the manager and the ad SDK from holding on to the
        // caller's callback.
        callback = null
        SQAdManager.onSplashShow = null
    }

    private fun requireConfig(): StartOverConfig =
        checkNotNull(config) { "StartoverManager.init(app, config) must be called in Application.onCreate" }

    private fun proceed(app: Application) {
        val cfg = requireConfig()
        // The ad SDK is initialised on every call, with ad settings fetched again from the host
        // config.
        SQAdManager.init(app, cfg.getAdConfig(app), cfg.getDeviceId())
        // The lambda reads the callback field only when the splash shows. It therefore reaches
        // whichever callback was set last and does nothing if the field is null.
        SQAdManager.onSplashShow = { callback?.onSplashShown() }
        // The host always gets the acceptance signal before the ready signal.
        callback?.onAgreementAccepted()
        callback?.onSplashReady()
    }

    private fun onReturnFromBack() {
        // This is set first, so the from-back flag holds for the returning page even when no
        // splash follows. processObserver clears it once that page resumes.
        SQAdManager.setFromBack(true)
        val app = app ?: return
        val cfg = config ?: return
        // No hot start happens before the agreement, when the SDK reports it cannot request, or
        // while one is already pending.
        if (!cfg.isAgreePolicy() || !SQAdManager.canRequest() || ReSplashHelper.reSplash) {
            return
        }
        val adConfig = SQAdManager.adConfig
        val splash = adConfig.splashConfig
        // Example: the app goes away at 100000 ms and returns at 130000 ms with validityDurationMs
        // 60000. That gives 30000 < 60000, so no splash. A return at 160000 ms or later passes
        // this check.
        if (!adConfig.isCanShowSplashAd || SystemClock.elapsedRealtime() - stoppedAt < splash.validityDurationMs) {
            return
        }
        // 开屏页自己在前台时不再叠加热启动开屏
        if (startedActivity == splash.adSplashCls || startedActivity == splash.defaultSplashCls) {
            return
        }
        // The flag is set before launching, so later foreground events return early until the ad
        // splash activity is destroyed.
        ReSplashHelper.reSplash = true
        // Starting an activity from the Application context, rather than from an activity,
        // requires FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(Intent(app, splash.adSplashCls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
