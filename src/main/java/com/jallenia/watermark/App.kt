/*
 * Sets up the application at process start. It prepares app settings, gives the start-up library
 * its config, and forwards process foreground and background events to it.
 */
package com.jallenia.watermark

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.jallenia.startover_lib.StartoverManager
import com.jallenia.watermark.config.AdConfigProvider
import com.jallenia.watermark.config.AppConfig
import com.jallenia.watermark.config.ProcessLifecycleObserver

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppConfig.instance.init(this)
        // The startover lib drives agreement → ad SDK → splash with the app's ad settings.
        StartoverManager.init(this, AdConfigProvider())
        // StartoverManager.init runs above, before this observer is added. onForeground depends on
        // the Application and config that init stores, and returns early without them.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver().apply {
            setListener(object : ProcessLifecycleObserver.LifecycleListener {
                override fun onForeground() = StartoverManager.onForeground()
                override fun onBackground() = StartoverManager.onBackground()
            })
        })
    }
}
