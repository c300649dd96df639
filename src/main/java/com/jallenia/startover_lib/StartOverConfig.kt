/*
 * Declares what the host gives the start-up flow: ad settings for the ad SDK, whether the
 * agreement was accepted, identity strings, and one shared label that any code can set.
 */
package com.jallenia.startover_lib

import android.content.Context
import com.jallenia.ad.config.AdConfig

/**
 * 宿主提供给启动流程的配置
 */
interface StartOverConfig {
    companion object {
        /** 协议按钮后追加的标注，为空则不追加 */
        var channelLabel: String? = null

        fun labelSuffix(): String? = channelLabel
    }

    fun getUmengKey(): String

    /**
     * StartoverManager calls this with the Application each time it initialises the ad SDK.
     */
    fun getAdConfig(context: Context): AdConfig

    fun isAgreePolicy(): Boolean

    fun getChannel(): String

    fun getVersion(): String

    fun getDeviceId(): String

    fun getUid(): String

    fun getAppClient(): String
}
