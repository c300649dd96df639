/*
 * Builds SDK ad slots. The splash slot is sized to the full display in pixels, and other slots
 * request one ad for a given posId.
 */
package com.jallenia.ad.util

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.jallenia.ad.SQAdManager

object AdUtil {
    /**
     * 开屏广告位，按屏幕尺寸请求
     */
    fun getAdSlotSplash(activity: FragmentActivity): AdSlot {
        val dm = activity.resources.displayMetrics
        return AdSlot.Builder()
            .setCodeId(SQAdManager.adConfig.splashConfig.posId)
            .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
            .build()
    }

    /**
     * The ad count is fixed at 1, which matches the feed delegate using only the first ad.
     */
    fun getAdSlot(posId: String): AdSlot = AdSlot.Builder().setCodeId(posId).setAdCount(1).build()
}
