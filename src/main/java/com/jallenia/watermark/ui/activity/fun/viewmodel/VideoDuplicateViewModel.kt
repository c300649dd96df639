/*
 * Holds the fixed list of duplicate-effect options for the picker and publishes it through a
 * read-only LiveData. options holds no value until loadOptions runs.
 */
package com.jallenia.watermark.ui.activity.`fun`.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.ui.activity.`fun`.adapter.DuplicateOption

class VideoDuplicateViewModel : BaseViewModel<LazyInstance<*>>() {

    /**
     * Only this class writes the list; observers read it through options.
     */
    private val optionsData = MutableLiveData<List<DuplicateOption>>()
    val options: LiveData<List<DuplicateOption>> get() = optionsData


    fun loadOptions(){
        // Builds eight entries in display order. Each is created with 0 as its first argument, and
        // only the label differs.
        val list = mutableListOf<DuplicateOption>()
        list.apply {
            add(
                DuplicateOption(0,"原画")
            )
            add(
                DuplicateOption(0,"灵魂出窍模式")
            )
            add(
                DuplicateOption(0,"幻觉模式")
            )
            add(
                DuplicateOption(0,"闪电模式")
            )
            add(
                DuplicateOption(0,"毛刺模式")
            )
            add(
                DuplicateOption(0,"缩放模式")
            )
            add(
                DuplicateOption(0,"抖动模式")
            )
            add(
                DuplicateOption(0,"四分镜模式")
            )
        }
        // setValue must run on the main thread. Each call replaces the list rather than adding to
        // it.
        optionsData.value = list
    }
}
