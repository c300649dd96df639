/*
 * Fragment counterpart of the base activity: onCreateView inflates the binding, then onViewCreated
 * gets the fragment-scoped view model and runs initVar, initDataObserver, initView and loadData
 * before registering with EventBus. Unlike the activity, observers are attached before initView.
 * The coroutine scope and the EventBus registration last until onDestroy, not onDestroyView, so
 * they outlive a destroyed view while the fragment sits on the back stack.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import unnamed.getClazz
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(), CoroutineScope {

    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: DB

    /*********************************
     * 生命周期跟随 Fragment 的协程作用域
     *********************************/
    private val scope = MainScope()

    // 必须实现接口, CoroutineScope内部委托给 scope 内部被创建的 实现
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    private val tag: String = "tag"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses viewLifecycleOwner, so bindings stop observing when the view is destroyed, e.g. on
        // the back stack, while the fragment itself lives on.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        return mDataBinding.root
    }

    override fun onDestroy() {
        // 如果退出此界面时仍处于事件接收方，则执行取消订阅
        if (isEventBusEnabled()) {
            // Tied to onDestroy, so a fragment whose view was destroyed keeps receiving events
            // until the fragment itself is destroyed.
            EventBus.getDefault().unregister(this)
        }

        /*********************************
         * 取消协程
         *********************************/
        cancel()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so when the view is recreated this runs again,
        // returns the same instance, and reruns every init hook against it.
        mViewModel = ViewModelProvider(this)[getClazz<Class<VM>>(this)]

        initVar()
        initDataObserver()
        initView()
        loadData()

        // The isRegistered check prevents a second registration when onViewCreated runs again for
        // a recreated view.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    /*********************************
     * 子类的抽象实现
     *********************************/
    protected abstract fun getLayoutId(): Int

    protected open fun initVar() {}

    protected abstract fun initView()

    protected abstract fun initDataObserver()


    /*********************************
     * 子类的可重写 The Open Methods
     *********************************/
    // 是否是事件总线数据接收方
    open fun isEventBusEnabled(): Boolean {
        return false
    }
    protected open fun loadData() {}
}
