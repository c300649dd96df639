/*
 * Routes a click on a locally rendered feed ad by its jump type string: "1" opens the URL in the
 * in-app web view, "2" passes it to the market helper, and "3" turns it into a hap deep link fired
 * as a view intent. Any other type, including an empty string, does nothing.
 */
package com.jallenia.ad.localfeed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jallenia.ad.activity.AdWebViewActivity
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MarketUtils

object JumpHelper {
    fun jump(
        context: Context,
        jumpType: String,
        jumpUrl: String
    ) {
        // 页面跳转 url(h5) marketID(跳转应用市场) deleUrl(Deeplink)
        when (jumpType) {
            "1" -> {
                // h5
                AdWebViewActivity.startActivity(context, jumpUrl)
            }
            "2" -> {
                // 跳转应用市场
                MarketUtils.getTools().startMarket(context,jumpUrl)
            }
            "3" -> {
                // 跳转deepLink
                val deepLink = "hap://app/" + jumpUrl
                // With no installed app for the hap scheme the click does nothing.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(deepLink)
                // Catching ActivityNotFoundException keeps a missing handler from crashing the
                // app; the failure is only logged.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogUtil.e("no app for $deepLink")
                }
            }
        }
    }
}
