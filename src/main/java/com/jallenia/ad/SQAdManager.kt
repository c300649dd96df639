/*
 * Process-wide singleton for the ad SDK and its gates. init stores the config, may save the oaid,
 * and starts the SDK only after the user has agreed and if it is not already ready. canRequest
 * combines init state with the member and blacklist flags. The bridge and the delegates read this
 * single gate. The member and from-back flags are plain fields that the host sets through setters.
 */
package com.jallenia.ad

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil

/**
 * 广告 SDK 入口与全局状态
 */
object SQAdManager {
    private const val TAG = "SQAd.manager"

    /** 广告上报后台地址；系统属性 jallenia.ad.reportBaseUrl 可改写，每次上报时读取 */
    val reportBaseUrl: String get() = System.getProperty("jallenia.ad.reportBaseUrl") ?: "https://report-api.example/"

    /** 黑名单模式：不请求任何广告 */
    var isShowBlackAd = false

    /**
     * adConfig is lateinit, so reading it before init throws. isInit checks isInitialized first,
     * so canRequest is safe to call before init.
     */
    lateinit var adConfig: AdConfig
        private set

    /** 冷启动开屏展示时的回调，由启动流程设置 */
    var onSplashShow: (() -> Unit)? = null

    private var isMember = false
    private var fromBack = false

    /**
     * 用户同意隐私政策后初始化；重复调用只更新配置
     */
    fun init(context: Context, config: AdConfig, oaid: String = "") {
        // The config is assigned before the policy and ready checks. A repeated call therefore
        // always replaces the config, even when the SDK is not restarted.
        adConfig = config
        if (oaid.isNotEmpty()) {
            MMKVUtil.save("oaid", oaid)
        }
        // If the user has not agreed, the config is stored but the SDK is not started. isInit
        // stays false and no ads are requested.
        if (!config.isUserAgreePolicy || TTAdSdk.isSdkReady()) {
            return
        }
        TTAdSdk.init(
            context.applicationContext,
            TTAdConfig.Builder().appId(config.sdkAppId).appName(config.appName).build()
        )
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                LogUtil.i(TAG, "sdk started")
            }

            override fun fail(code: Int, msg: String?) {
                LogUtil.e(TAG, "sdk start failed: $code $msg")
            }
        })
        // The report plan is requested right after start is called, without waiting for the
        // success or fail callback.
        AdReportUtil.requestReportPlan()
    }

    /**
     * Both conditions are needed: a stored config alone is not enough until the SDK reports ready.
     */
    fun isInit(): Boolean = ::adConfig.isInitialized && TTAdSdk.isSdkReady()

    /** 已初始化、非会员、非黑名单时才请求广告 */
    fun canRequest(): Boolean = isInit() && !isMember && !isShowBlackAd

    fun setMember(isMember: Boolean) {
        this.isMember = isMember
    }

    fun isMember(): Boolean = isMember

    fun setFromBack(fromBack: Boolean) {
        this.fromBack = fromBack
    }

    /** 本次回到前台是否从后台返回 */
    fun isFromBack(): Boolean = fromBack
}
