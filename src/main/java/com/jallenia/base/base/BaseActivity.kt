/*
 * Base activity that inflates a data-binding layout, gets its view model from a ViewModelProvider
 * using the class that getClazz returns for this instance, and then runs subclass hooks in a fixed
 * order: initVar, initView, initDataObserver, loadData, then EventBus registration when
 * isEventBusEnabled is true. It is a CoroutineScope backed by MainScope; that scope is cancelled
 * in onDestroy, and any pending mainHandler messages are dropped there too. It also resets font
 * scales above 1 back to 1, blocks starting the same activity twice within 500 ms, and calls
 * onResumeRefresh on every resume after the first.
 */
package com.jallenia.base.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import unnamed.ToastUtils2
import unnamed.TokenProvider
import unnamed.getClazz
import kotlin.coroutines.CoroutineContext

@SuppressLint("Registered")
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(), CoroutineScope {

    /**
     * Both lateinit fields are set in onCreate; reading them, or the aliases below, earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: DB
    protected val viewModel: VM get() = mViewModel
    protected val dataBinding: DB get() = mDataBinding
    protected val mBinding: DB get() = mDataBinding

    /*********************************
     * 生命周期跟随 Activity 的协程作用域
     *********************************/
    private val scope = MainScope()

    // 必须实现接口, CoroutineScope内部委托给 scope 内部被创建的 实现
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * Stays false through the first onResume, so the screen's first appearance does not trigger
     * onResumeRefresh.
     */
    private var isPendingRefresh = false
    /**
     * Only scales above 1 are reset: a fontScale of 1.3 gives 0.3 > 0.00001 and becomes 1.0, while
     * 0.85 is left unchanged. The change is written into the returned Resources' configuration, so
     * later reads see 1.0 and skip the update.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        if (configuration.fontScale - 1.0f > 0.00001) {
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    val tag: String = "tag"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()

        // The binding must exist before lifecycleOwner is set and before init() runs, because
        // subclasses reach views through mDataBinding.
        mDataBinding =
            DataBindingUtil.setContentView(this, getLayoutId())

        mDataBinding.lifecycleOwner = this

        // The provider returns the same view model instance across configuration changes for this
        // activity.
        mViewModel = ViewModelProvider(this)[getClazz<Class<VM>>(this)]

        // Views are set up before observers are attached, and data loads last, so observers can
        // update views that already exist.
        init()
        initDataObserver()

        loadData()

        // 如果当前界面是事件接收方，但未注册，则执行注册
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        /*********************************
         * 如果退出界面时当前界面是事件接收方
         * 则在销毁时取消注册
         *********************************/
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        /*********************************
         * 取消协程
         *********************************/
        cancel()

        // Drops every queued Runnable and Message, including pending showToast posts, so none run
        // after the activity is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // 检测是否需要刷新界面
        if (isPendingRefresh) {
            onResumeRefresh()
        }
        // every later resume comes back to this screen and refreshes it
        isPendingRefresh = true
    }

    /*********************************
     * 主线程 Handler
     * 消息交给 handleMessage() 处理
     *********************************/
    protected val mainHandler: Handler by lazy {
        // handleMessage's return value is passed back to the Handler; the default false marks a
        // message as not handled.
        Handler(Looper.getMainLooper(), Handler.Callback { message: Message ->
            // 处理来自主线程的消息
            handleMessage(message)
        })
    }

    protected open fun handleMessage(msg: Message): Boolean {
        return false
    }

    // 是否是事件总线数据接收方
    open fun isEventBusEnabled(): Boolean {
        return false
    }

    /*********************************
     * 子类的抽象实现
     *********************************/
    protected abstract fun getLayoutId(): Int

    protected open fun initVar() {}

    protected abstract fun initView()

    protected abstract fun initDataObserver()

    protected open fun loadData() {}

    /*********************************
     * UI操作例行检查
     *********************************/
    // 上次触发时间（毫秒）
    private var mLastStartTime: Long = 0

    // 上次启动的 Activity 名称
    private var mLastActivityName: String? = null

    private var token: String = TokenProvider.get()

    // 防止 500 毫秒内连续启动同一个 Activity
    protected fun startActivitySelfCheck(intent: Intent): Boolean {
        var checkResult = true
        val className: String = if (intent.component != null) {
            intent.component!!.className
        } else {
            // An intent with neither a component nor an action is always allowed and is not
            // recorded.
            if (intent.action == null) {
                return checkResult
            }

            intent.action!!
        }

        if (className == mLastActivityName && mLastStartTime >= SystemClock.uptimeMillis() - 500) {
            checkResult = false
        }

        mLastActivityName = className
        mLastStartTime = SystemClock.uptimeMillis()

        return checkResult
    }

    /**
     * In the Android Activity implementation, startActivity also routes through this method, so
     * plain starts are checked too.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    // 初始化变量和视图
    protected open fun init() {
        initVar()
        initView()
    }

    open fun onResumeRefresh() {
        // 由具体实现类决定刷新哪些 UI、重新请求什么数据
    }

    /**
     * 统一toast
     * @param text
     */
    fun showToast(text: String) {
        // Posting to the main-thread handler lets this be called from any thread.
        mainHandler.post(Runnable { ToastUtils2.show(text) })
    }
}
