/*
 * Fetches one page of works and publishes it to observers through read-only LiveData backed by a
 * private mutable holder.
 */
package com.jallenia.watermark.ui.fragment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.watermark.net.WorkInfo
import unnamed.WorkRepository

class MyWorksFViewModel : BaseViewModel<BaseRepository<*>>() {
    private val mutablePages = MutableLiveData<List<WorkInfo?>?>()
    val pages: LiveData<List<WorkInfo?>?> = mutablePages

    fun loadWorks(context: Context, page: Int) {
        // The query runs synchronously, and assigning value needs the main thread. Each call
        // replaces the earlier list, which may be null.
        mutablePages.value = WorkRepository(context).queryWorks("111", page)
    }
}
