/*
 * Holds payment order parameters as strings, each empty by default.
 */
package com.jallenia.watermark.bean

import androidx.annotation.Keep

@Keep
class VipPayWechatBean{
    var appId = ""
    var nonceStr = ""
    var packageValue = ""
    var partnerId = ""
    var prepayId = ""
    var sign = ""
    var timeStamp = ""
}
