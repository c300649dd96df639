/*
 * Shows a static FAQ screen titled 常见问题 with a back button that finishes the activity; there is no
 * data to observe.
 */
package com.jallenia.watermark.ui.activity

import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityQusitionBinding

/**
 * Uses the plain BaseViewModel since this screen loads nothing.
 */
class QusitionActivity : BaseActivity<BaseViewModel<*>, ActivityQusitionBinding>() {
    override fun getLayoutId(): Int {
       return R.layout.activity_qusition
    }

    override fun initView() {
       mDataBinding.top.titleText.text = "常见问题"
       mDataBinding.top.backButton.setOnClickListener{
           onBackClick(it)
       }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initDataObserver() {

    }
}
