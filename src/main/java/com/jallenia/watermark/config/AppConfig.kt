/*
 * Holds one lazily created AppConfig whose init connects the app's utility libraries, MMKV storage
 * and app info to the Application, one after another.
 */
package com.jallenia.watermark.config

import android.annotation.SuppressLint
import android.app.Application
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import unnamed.AppInfoManager
import unnamed.AppInitializer
import unnamed.ToastUtils2
import unnamed.Utils

class AppConfig {

    companion object {
        val instance: AppConfig by lazy {
            AppConfig()
        }
    }

    @SuppressLint("MissingPermission")
    fun init(app: Application) {
        Utils.init(app)

        com.didichuxing.doraemonkit.util.Utils.init(app)

        // At this level MMKV logs only errors.
        MMKV.initialize(app, MMKVLogLevel.LevelError)

        AppInitializer.init(app)
        ToastUtils2.init(app)
        AppInfoManager.init(app)
    }
}
