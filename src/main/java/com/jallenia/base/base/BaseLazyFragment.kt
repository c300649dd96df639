package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import unnamed.getClazz

/**
 * Fragment whose content is set up on its first onResume, i.e. when a pager first shows it.
 * Binding and view model exist from onViewCreated on.
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: DB
    protected val viewModel: VM get() = mViewModel
    protected val binding: DB get() = mDataBinding

    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Binding expressions that read LiveData then update only while this fragment is active.
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model class is taken from the first type argument of the concrete class's
        // direct superclass, so that superclass must be parameterized, with VM first.
        mViewModel = ViewModelProvider(this)[getClazz<Class<VM>>(this)]
    }

    override fun onResume() {
        super.onResume()
        // Setup runs once per view on its first resume, in the order views, observers, ads, then
        // banner.
        if (!loaded) {
            loaded = true
            initView()
            observeViewModel()
            initAd()
            loadBannerAd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view is set up again on its next first resume.
        loaded = false
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun observeViewModel()

    protected open fun initAd() {}

    protected open fun loadBannerAd() {}
}
