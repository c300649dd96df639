package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * The user the backend returns on register, device login, WeChat bind and logout. bindWechat is 1
 * once a WeChat account is bound; isVip is "1" for a member.
 */
@Keep
data class UserBean(
    val token: String = "",
    val id: String = "",
    val nickname: String = "",
    val headimgurl: String = "",
    val bindWechat: Int = 0,
    val isVip: String = "0",
    val vipExpireTime: String = ""
)
