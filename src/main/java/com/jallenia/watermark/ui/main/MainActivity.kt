/*
 * Sets up the home screen as two fragments in a ViewPager2 with swiping turned off, so only the
 * two bottom tabs change pages. selectTab jumps without animation and marks only the matching tab
 * as selected. initView calls selectTab with 0 so the first page and its tab start in step.
 */
package com.jallenia.watermark.ui.main

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.watermark.R
import com.jallenia.watermark.adapter.FragmentAdapter
import com.jallenia.watermark.databinding.ActivityMainBinding
import com.jallenia.watermark.ui.fragment.MainFragment
import com.jallenia.watermark.ui.fragment.UserFragment

/**
 * Home screen: the tool grid and the mine tab in a ViewPager2, switched from the bottom bar.
 */
class MainActivity : AdBaseActivity<BaseViewModel<*>, ActivityMainBinding>() {

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        val adapter = FragmentAdapter(this)
        adapter.addFragment(MainFragment(), 0, 0L)
        adapter.addFragment(UserFragment(), 1, 1L)
        mDataBinding.viewPager.adapter = adapter
        mDataBinding.viewPager.isUserInputEnabled = false
        mDataBinding.tabHome.setOnClickListener { selectTab(0) }
        mDataBinding.tabMine.setOnClickListener { selectTab(1) }
        selectTab(0)
    }

    private fun selectTab(position: Int) {
        mDataBinding.viewPager.setCurrentItem(position, false)
        mDataBinding.tabHome.isSelected = position == 0
        mDataBinding.tabMine.isSelected = position == 1
    }

    override fun initDataObserver() {}
}
