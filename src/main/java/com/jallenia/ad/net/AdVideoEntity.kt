/*
 * Pairs a loaded rewarded video ad with the request id that fetched it.
 */
package com.jallenia.ad.net

import com.bytedance.sdk.openadsdk.TTRewardVideoAd

data class AdVideoEntity(
    val requestId: String,
    val gmRewardAd: TTRewardVideoAd
)
