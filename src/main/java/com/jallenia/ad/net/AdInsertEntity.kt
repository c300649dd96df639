/*
 * Pairs a loaded full-screen video ad with the request id that fetched it.
 */
package com.jallenia.ad.net

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

data class AdInsertEntity(
    val requestId: String,
    val gmInterstitialFullAd: TTFullScreenVideoAd
)
