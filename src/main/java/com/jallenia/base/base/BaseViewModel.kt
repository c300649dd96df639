/*
 * View model base whose launch runs a suspend block on Dispatchers.IO inside viewModelScope and
 * then calls onSuccess or onError back on that scope's main dispatcher. The whole job is cancelled
 * when the view model is cleared.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.getClazz

open class BaseViewModel<R> : ViewModel() where R : LazyInstance<*> {

    /**
     * Created by reflection through a no-argument constructor of the class that getClazz returns,
     * and only on first access.
     */
    private val modelClass: R by lazy { getClazz<Class<R>>(this).getDeclaredConstructor().newInstance() }

    /**
     * 在 IO 线程执行 block，成功后回调 onSuccess，
     * 失败时记录日志并回调 onError
     */
    fun <T> launch(
        block: suspend () -> T, onSuccess: suspend (T) -> Unit, onError: suspend (Throwable) -> Unit
    ) : Job {
        return viewModelScope.launch {
            val data: T = try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: Throwable) {
                // a cleared view model's cancellation is no failure and goes on up
                if (e is CancellationException) throw e
                Logger.e(e)
                onError(e)
                // 结束执行
                return@launch
            }
            // This call sits outside the try, so an exception thrown by onSuccess is neither
            // logged here nor passed to onError.
            onSuccess(data)
        }
    }

}
