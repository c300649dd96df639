/*
 * Carries the ad switch flag as a string, defaulting to empty.
 */
package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

class AdSwitchBean {
    /**
     * 广告开关
     */
    @SerializedName(value = "isShowAd")
    var isShowAd: String=""
}
