/*
 * Lazily created singleton that opens the app market's details page for a package name.
 */
package com.jallenia.ad.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class MarketUtils private constructor() {
    companion object {
        private val shared by lazy { MarketUtils() }

        fun getTools(): MarketUtils = shared
    }

    /**
     * 打开应用市场详情页，id 为应用包名
     */
    fun startMarket(ctx: Context, id: String) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, such as the
        // application context.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no app to handle the market link, the error is logged and nothing else happens.
            LogUtil.e("no app market for $id")
        }
    }
}
