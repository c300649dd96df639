/*
 * A base activity that fixes the setup order for subclasses and drops duplicate activity starts
 * that come too close together. onCreate sets the layout from getLayoutId and creates the
 * ViewModel of the class that getClazz resolves. It then runs initVar, initView, initDataObserver
 * and loadData in that order. Every startActivityForResult call passes through
 * startActivitySelfCheck, which remembers the last target and when it was started.
 */
package com.jallenia.ad.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.jallenia.ad.rewardvideo.BaseViewModel
import com.jallenia.ad.rewardvideo.getClazz

abstract class LocalBaseActivity<VM : BaseViewModel<*>> : AppCompatActivity() {
    protected lateinit var mViewModel: VM
    private var mStartActivityTag: String? = null
    private var mStartActivityTime: Long = 0
    /**
     * Returns false when the same target is started again within 500 ms. For example, a start at
     * uptime 10,000 is recorded. A repeat at 10,300 finds 10,000 >= 9,800 and is refused. A repeat
     * at 10,600 finds 10,000 < 10,100 and is allowed. Tag and time are updated on refused calls
     * too.
     */
    private fun startActivitySelfCheck(intent: Intent): Boolean {
        var result = true
        val cn = intent.component
        val tag: String
        if (cn != null) {
            // Explicit intents are keyed by target class name, implicit ones by their action.
            tag = cn.className
        } else {
            if (intent.action == null) {
                // invalid intent, allow
                return result
            }
            tag = intent.action!!
        }

        if (tag == mStartActivityTag && mStartActivityTime >= SystemClock.uptimeMillis() - 500) {
            // this is dual start event, skip this
            result = false
        }
        mStartActivityTag = tag
        mStartActivityTime = SystemClock.uptimeMillis()
        return result
    }

    /**
     * 初始化变量
     */
    protected open fun initVar() {}

    /**
     * 初始化View
     */
    protected abstract fun initView()

    /**
     * 初始化数据
     */
    protected open fun loadData() {}
    protected open fun init() {
        initVar()
        initView()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // The ViewModel exists before init runs, so a subclass's initView may use mViewModel.
        mViewModel = ViewModelProvider(this).get(getClazz<Class<VM>>(this))
        init();
        initDataObserver()
        loadData();
    }


    open fun requireActivity(): LocalBaseActivity<VM> {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    open fun requireContext(): LocalBaseActivity<VM> {
        return requireActivity()
    }


    /**
     * 获取资源id
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化分发 监听相关接口和其他数据
     */
    protected abstract fun initDataObserver()

    override fun startActivityForResult(
        intent: Intent,
        requestCode: Int,
        options: Bundle?
    ) {
        // A refused start is simply dropped, with no error and no result.
        if(startActivitySelfCheck(intent)){
            // 符合条件，执行启动
            super.startActivityForResult(intent, requestCode, options)
        }
    }

}
