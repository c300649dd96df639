/*
 * Loads the user's works for one type code and publishes them through worksLiveData, using the
 * saved token to ask WorksRepository for the list.
 */
package com.jallenia.watermark.ui.fragment.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.LazyInstance
import com.jallenia.watermark.net.UserFileBean
import unnamed.UserManager
import unnamed.WorksRepository

class MyWorksFViewModel : BaseViewModel<LazyInstance<*>>() {

    private val worksMutable = MutableLiveData<List<UserFileBean>>()
    val worksLiveData: LiveData<List<UserFileBean>> = worksMutable

    fun loadWorks(context: Context, typeCode: Int) {
        val token = UserManager.readToken(context)
        val works = WorksRepository(context).load(token, typeCode)
        // LiveData values set this way must be set on the main thread, so the repository load also
        // runs synchronously on that thread.
        worksMutable.value = works
    }


}
