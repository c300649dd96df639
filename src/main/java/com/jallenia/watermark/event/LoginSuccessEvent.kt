package com.jallenia.watermark.event

/**
 * Posted after a WeChat sign-in was saved; from says where it happened (0 login screen, 5 VIP dialog).
 */
data class LoginSuccessEvent(val from: Int)
