/*
 * Shows the user's works in three tabs: 视频, 音乐 and 图片. Each tab holds a MyWorksFragment created
 * with 1, 2 or 3 in that order. setupViewPager fills two parallel lists, serves fragments from one
 * to a ViewPager2 adapter and names tabs from the other through TabLayoutMediator. An interstitial
 * is started on the first onResume only.
 */
package com.jallenia.watermark.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityMyWorksBinding
import com.jallenia.watermark.ui.fragment.MyWorksFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 我的作品
 */
class MyWorksActivity : AdBaseActivity<BaseViewModel<*>, ActivityMyWorksBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_my_works
    }
    /**
     * Set on the first onResume, so returning to this screen does not start the interstitial
     * again.
     */
    private var hasLoaded = false

    override fun initDataObserver() {

    }

    // Fragment列表
    private val fragments: MutableList<Fragment> = ArrayList()

    // 标题列表
    private val tabTitles: MutableList<String> = ArrayList()


    /**
     * Must run once per instance: each call appends three more titles and fragments. Tabs are
     * named by position from tabTitles, so the two lists must keep the same length and order, with
     * index 0 pairing 视频 with newInstance(1).
     */
    fun setupViewPager() {
        // 初始化标题和Fragment列表
        tabTitles.add("视频")
        tabTitles.add("音乐")
        tabTitles.add("图片")

        fragments.add(MyWorksFragment.newInstance(1))
        fragments.add(MyWorksFragment.newInstance(2))
        fragments.add(MyWorksFragment.newInstance(3))

        // 设置ViewPager2的适配器
        mDataBinding.viewPager.offscreenPageLimit = fragments.size
        mDataBinding.viewPager.adapter = object :
            FragmentStateAdapter(supportFragmentManager, lifecycle) {

            // Hands back the prebuilt fragment at that index; positions run 0 to 2 because
            // getItemCount reports the list size.
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }

        // 将TabLayout与ViewPager2绑定
        TabLayoutMediator(
            mDataBinding.tabLayout,
            mDataBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int -> tab.text = tabTitles[position] }.attach()
    }

    override fun initView() {
        //标题栏标题
        mDataBinding.top.titleText.text = "我的作品"
        //标题栏返回
        mDataBinding.top.backButton.setOnClickListener {
            finish()
        }
        setupViewPager()
    }

    override fun onResume() {
        super.onResume()
        if (!hasLoaded) {
            hasLoaded = true
            startInterstitial()
        }
    }
}
