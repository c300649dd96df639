package com.jallenia.ad.net

import com.google.gson.annotations.SerializedName

/**
 * FileName: AdSwitchBean
 */
class AdSwitchBean {
    //是否开启广告
    @SerializedName("isShowAd")
    var isShowAd: String = ""
}
