/*
 * Holds VIP and ad-VIP status, expiry times and price lists; every field is nullable and defaults
 * to null.
 */
package com.jallenia.watermark.bean

import androidx.annotation.Keep

@Keep
data class VipInfoBean(
    val isAdVip: String?=null,
    val adVipType: String?=null,
    val isVip: String?=null,
    val vipExpireTime: String?=null,
    val adVipExpireTime: String?=null,
    val priceList: List<VipInfoPriceBean>?=null,
    val adVipPriceList: List<VipInfoPriceBean?>?=null,
    val vipType: String?=null
)
