/*
 * Shows the about screen: a title bar whose title text acts as a back control, a close button, and
 * the app version read from AppInfo.
 */
package com.jallenia.watermark.ui.activity

import android.view.View

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityAboutUsBinding

import unnamed.AppInfo
import unnamed.ExitHelper

class AboutUsActivity:BaseActivity<BaseViewModel<*>, ActivityAboutUsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }


    override fun initView() {
        //标题栏
        mDataBinding.titleBar.findViewById<View>(R.id.tvTitle).setOnClickListener {
             onBackPressed()
        }
        mDataBinding.titleText.text = "关于我们"
        // Closing finishes the screen and then turns exit off through ExitHelper; the second call
        // still runs because finish() only schedules teardown and does not stop this block.
        mDataBinding.closeButton.setOnClickListener {finish()
            ExitHelper.setExitEnabled(false)}

        // 获取版本号
        // Shows both values joined by a dash, e.g. versionName "1.2.0" and versionCode 12 give
        // "v1.2.0-12".
        mDataBinding.versionText.text = "v${AppInfo.versionName}-${AppInfo.versionCode}"

    }

    override fun initDataObserver() {

    }
}
