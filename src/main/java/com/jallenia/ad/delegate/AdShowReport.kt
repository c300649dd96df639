/*
 * Shared report helpers used by the feed, full-screen and reward delegates. They turn the SDK's
 * ecpm info into AdReportUtil calls: load success is eventType 1, load failure is -1 with platform
 * "-1", and show is eventType 2. A show also sends an ad-data report that carries a running total.
 * The ecpm string is parsed as a float and truncated, so "12.7" reports 12. A null or non-numeric
 * value reports 0.
 */
package com.jallenia.ad.delegate

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.jallenia.ad.util.AdReportUtil

/**
 * 加载成功上报（eventType 1），与 DelegateSplash 的做法一致
 */
internal fun reportLoaded(requestId: String, adPos: String, info: MediationAdEcpmInfo?) {
    // A null info still reports a successful load, with an empty platform and cpm 0.
    AdReportUtil.reportLoadData(
        requestId = requestId,
        eventType = 1,
        errorCode = "0",
        adNetworkPlatformId = info?.sdkName ?: "",
        adPosition = adPos,
        cpm = info?.ecpm?.toFloatOrNull()?.toInt() ?: 0
    )
}

/**
 * The SDK error code is sent as text, for example 40001 becomes "40001".
 */
internal fun reportLoadFail(requestId: String, adPos: String, code: Int) {
    AdReportUtil.reportLoadData(
        requestId = requestId,
        eventType = -1,
        errorCode = code.toString(),
        adNetworkPlatformId = "-1",
        adPosition = adPos,
        cpm = 0
    )
}

/**
 * 展示上报：CPM 累加到总价值，并上报展示（eventType 2）
 */
internal fun reportShown(requestId: String, adPos: String, info: MediationAdEcpmInfo?) {
    // Unlike reportLoaded, a null info skips both reports entirely.
    info ?: return
    val cpm = info.ecpm?.toFloatOrNull()?.toInt() ?: 0
    // totalCpm adds this ad's cpm to the current total. With a total of 30 and a cpm of 12, 42 is
    // sent.
    AdReportUtil.reportAdData(
        adNetworkPlatformId = info.sdkName ?: "",
        adPosition = adPos,
        cpm = cpm,
        totalCpm = AdReportUtil.getTotalCpm() + cpm
    )
    AdReportUtil.reportLoadData(
        requestId = requestId,
        eventType = 2,
        errorCode = "0",
        adNetworkPlatformId = info.sdkName ?: "",
        adPosition = adPos,
        cpm = cpm
    )
}
