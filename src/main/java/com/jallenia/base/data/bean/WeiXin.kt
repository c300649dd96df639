package com.jallenia.base.data.bean

/**
 * EventBus event from the WeChat entry activities: type 1 = sign-in with its auth code, 3 = paid.
 */
data class WeiXin(val code: String, val type: Int)
