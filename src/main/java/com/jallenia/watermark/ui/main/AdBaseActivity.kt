/*
 * Base activity that sets up data binding, a ViewModel and a main-thread coroutine scope, then
 * runs init, initView and onPostInit in that order and registers with EventBus only when asked. It
 * can show an interstitial on resume, drops repeated launches of one target, caps the font scale
 * at 1, and releases EventBus, coroutines and handler messages on destroy.
 */
package com.jallenia.watermark.ui.main

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import unnamed.SessionIdProvider
import unnamed.getClazz

/**
 * 集成广告能力的基类。
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope {

    protected lateinit var viewModel: VM
    protected lateinit var mDataBinding: DB

    private var lastTarget: String? = null
    private var lastLaunchTime: Long = 0L
    private val scope = MainScope()
    private val tag = "tag"
    private var firstLaunch = true

    protected val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    protected val adBridge: SQAdBridge by lazy { SQAdBridge(this) }
    private val sessionId: String = SessionIdProvider.getSessionId()

    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()
    protected abstract fun initData()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    protected open fun onPreInit() {}

    /**
     * Subclasses that override this must still call onPreInit and initData, because onCreate
     * relies on init for both.
     */
    protected open fun init() {
        onPreInit()
        initData()
    }

    protected open fun onPostInit() {}

    // 同一目标在 500ms 内重复启动时拦截
    protected fun shouldLaunchIntent(intent: Intent): Boolean {
        // The target is the component class name, or else the action; an intent with neither is
        // always allowed and leaves the throttle state untouched.
        val target = if (intent.component != null) {
            intent.component!!.className
        } else if (intent.action != null) {
            intent.action!!
        } else {
            return true
        }
        // For example, target A is allowed at uptime 10000, but A again at 10300 is blocked
        // because 10000 >= 9800; the time is still updated, so repeated taps keep extending the
        // window.
        val startAct =
            !(target == lastTarget && lastLaunchTime >= SystemClock.uptimeMillis() - 500)
        lastTarget = target
        lastLaunchTime = SystemClock.uptimeMillis()
        return startAct
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).c0().B()
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(getClazz(this))
        // Because init runs before initView, data setup happens before the views are configured.
        init()
        initView()
        onPostInit()
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        cancel()
        // A null token removes every pending callback and message, so none of them runs after the
        // activity is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The first onResume never shows an interstitial; later ones show it only when
        // SQAdManager.isFromBack() is true.
        if (SQAdManager.isFromBack() && !firstLaunch) {
            adBridge.startInterstitial(this)
        }
        firstLaunch = false
    }

    /**
     * Activity.startActivity also routes through here, so both launch paths are throttled.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        if (shouldLaunchIntent(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    open fun isEventBusEnabled(): Boolean = false

    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        // Only enlarged fonts are reset: a scale of 1.3 becomes 1, while 0.9 stays as it is.
        if (configuration.fontScale - 1 > 0.00001) {
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }
}
