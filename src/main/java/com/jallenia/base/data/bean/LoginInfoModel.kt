/*
 * Holds one account's login state as a data class with nullable fields, mostly strings; the var
 * fields can be changed on an existing instance, and the two expiry fields default to null when
 * not passed.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its members, so the field names
 * stay as declared.
 */
@Keep
data class LoginInfoModel(
    var bindMobile: String?,
    var bindWechat: String?,
    val chooseCityId: String?,
    val doubleSigned: String?,
    val expireTime: String?,
    var headimgurl: String?,
    var adVipType: String?,
    var isAdVip: String?,
    val id: String?,
    val inviteCode: String?,
    var isVip: String?,
    val isReceiveNewRedpacket: String?,
    var vipType: String?,
    var mobile: String?,
    val money: String?,
    var nickname: String?,
    val point: String?,
    val refreshToken: String?,
    val signed: String?,
    val todayPoint: String?,
    val token: String?,
    val valid: String?,
    val ipCity: String?,
    val registerTime: Long?,
    var vipExpireTime: String? = null,
    var adVipExpireTime: String? = null
)
