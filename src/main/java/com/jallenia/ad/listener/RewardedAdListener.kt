/*
 * Merges the SDK's rewarded-video load listener and its interaction listener with the common
 * request callbacks into one interface, giving every member an empty default so implementers
 * override only what they use.
 */
package com.jallenia.ad.listener

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

interface RewardedAdListener : TTAdNative.RewardVideoAdListener,
    TTRewardVideoAd.RewardAdInteractionListener, ICommonAdListener {
    fun onRewardVideoAdLoad() {}
    override fun onAdShow() {}
    override fun onAdClose()  {}
    override fun onVideoComplete() {}
    override fun onVideoError() {}
    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {}
    override fun onError(code: Int, message: String?) {}

    ///手动验证
    fun onManuVerify(){}
}
