/*
 * Turns lifecycle events from whatever owner it is registered with into two callbacks. ON_START
 * calls onForeground and ON_STOP calls onBackground on the current listener, while resume and
 * pause are only logged.
 */
package com.jallenia.watermark.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import unnamed.Logger

class ProcessLifecycleObserver : LifecycleObserver {
    interface LifecycleListener {
        fun onForeground()
        fun onBackground()
    }

    /**
     * Only one listener is held: setListener replaces it, and null stops the callbacks without
     * unregistering the observer.
     */
    private var listener: LifecycleListener? = null
    fun setListener(listener: LifecycleListener?) {
        this.listener = listener
    }

    companion object {
        const val TAG = "ProcessLifecycleObserver"
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner){
        Logger.log(TAG,"onStart")
        listener?.onForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner){
        Logger.log(TAG,"onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner){
        Logger.log(TAG,"onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner){
        Logger.log(TAG,"onStop")
        listener?.onBackground()
    }
}
