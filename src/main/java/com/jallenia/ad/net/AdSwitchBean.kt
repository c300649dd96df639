package com.jallenia.ad.net

import unnamed.eh0

/**
 * FileName: AdSwitchBean
 */
class AdSwitchBean {
    //是否开启广告
    @eh0("isShowAd")
    var isShowAd: String = ""
}
