/*
 * Supplies the ad library's StartOverConfig with an app key, an AdConfig assembled on each call,
 * and identity values such as channel, version, device id, uid and client code. getAdConfig reads
 * its policy flag through isAgreePolicy and its filter limits from SAdFilterListener at the moment
 * it runs. A returned AdConfig is therefore a snapshot and must be rebuilt to pick up later
 * changes.
 */
package com.jallenia.watermark.config

import android.content.Context
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.config.FeedAdConfig
import com.jallenia.ad.config.FullAdConfig
import com.jallenia.ad.config.InterstitialAdConfig
import com.jallenia.ad.config.RewardVideoAdConfig
import com.jallenia.ad.config.SplashAdConfig
import com.jallenia.base.R
import com.jallenia.startover_lib.SAdFilterListener
import com.jallenia.startover_lib.StartOverConfig
import com.jallenia.watermark.ui.activity.FrontActivity
import com.jallenia.watermark.ui.activity.SplashActivity
import unnamed.AppInfoManager
import unnamed.KeyValueStore
import unnamed.UmengKeyUtil
import unnamed.Utils

class AdConfigProvider : StartOverConfig {


    /**
     * 友盟appKey
     */
    override fun getUmengKey(): String {
        // Looks the key up by the running app's package name, read from Utils.app, so Utils must
        // be initialized first, as AppConfig.init does.
        return UmengKeyUtil.getUmengKey(Utils.app.packageName)
    }

    override fun getAdConfig(context: Context): AdConfig {
        // The uid and appClient literals repeat getUid and getAppClient below, so a change to one
        // must be made to the other as well. validityDurationMs is 5*1000L, which is 5000 ms
        // computed as a Long. waterMaxCount is passed on as the string that toString gives.
        return AdConfig(
            sdkAppId = "5346441",
            appName = context.resources.getString(R.string.app_name),
            channelId = AppInfoManager.getChannel(),
            versionName = AppInfoManager.getVersion(),
            appClient = "100003",
            isUserAgreePolicy = isAgreePolicy(),
            adCfgInject = object : AdCfgInject {
                override fun getUserId(ctx: Context): String {
                    return ""
                }
            },
            uid = "17",
            sdkType = 1,
            splashConfig = SplashAdConfig( //开屏广告配置
                posId = "102178226", //开屏广告位ID
                defaultFailCount = Integer.MAX_VALUE, //默认失败次数
                workType = 1, //开屏展示方式
                defaultActivity = 0, //默认展示次数
                adSplashCls = FrontActivity::class.java, //开屏广告Activity
                defaultSplashCls = SplashActivity::class.java, //开屏广告默认Activity
                validityDurationMs = 5*1000L
            ),
            rewardVideoAdConfig = RewardVideoAdConfig( //激励广告配置
                posId = "102178227", //激励广告位ID
                defaultFailCount = 1, //默认失败次数
                defaultActivity = 0 //默认展示次数
            ),
            interstitialAdConfig = InterstitialAdConfig( //插屏广告配置
                posId = "102178326", //插屏广告位id
                defaultFailCount = 1, //默认失败次数
                defaultActivity = 0//默认展示次数
            ),
            feedAdConfig = FeedAdConfig( //信息流广告配置
                posId = "102177737", //信息流广告位id
                defaultFailCount = Int.MAX_VALUE, //默认失败次数
                defaultActivity = 0//默认展示次数
            ),
            fullAdConfig = FullAdConfig( //全屏视频广告配置
                posId = "", //全屏视频广告位id
                defaultFailCount = 1, //默认失败次数
                defaultActivity = 0//默认展示次数
            ),
            isCanShowSplashAd = SAdFilterListener.isCanShowSplashAd(),//是否可以显示开屏广告
            isCanShowRewardVideoAd = SAdFilterListener.isCanShowRewardVideoAd(),//是否可以显示激励广告
            isCanShowInterstitialAd = SAdFilterListener.isCanShowInterstitialAd(),//是否可以显示插屏广告
            skipDay = SAdFilterListener.getSkipDay(),
            onceDayWatchAdMaxCount = SAdFilterListener.getOnceDayWatchAdMaxCount(),
            waterMaxCount = SAdFilterListener.getWaterMaxCount().toString()
        )
    }

    /**
     * The unchecked cast needs the value stored under isAgreePolicy to be a Boolean. This is also
     * where isUserAgreePolicy in getAdConfig comes from.
     */
    override fun isAgreePolicy(): Boolean = KeyValueStore.get("isAgreePolicy", false) as Boolean

    override fun getChannel(): String = AppInfoManager.getChannel()

    override fun getVersion(): String = AppInfoManager.getVersion()

    override fun getDeviceId(): String = AppInfoManager.getDeviceInfo().getId()

    /**
     * Must match the uid passed into AdConfig.
     */
    override fun getUid(): String = "17"

    override fun getAppClient(): String = "100003"
}
