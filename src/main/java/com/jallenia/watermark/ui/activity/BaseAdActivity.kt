/*
 * Abstract base over BaseActivity that holds a lazy SQAdBridge for this activity and sets the
 * create flag before creation.
 */
package com.jallenia.watermark.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.jallenia.ad.SQAdBridge
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel

abstract class BaseAdActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    private val adBridgeLazy = lazy { SQAdBridge(this@BaseAdActivity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate so the flag is already set while BaseActivity
        // creates.
        setCreateFlag(true)
        super.onCreate(savedInstanceState)
    }

    override fun refresh() {
        super.refresh()
    }
}
