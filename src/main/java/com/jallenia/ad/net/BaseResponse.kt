/*
 * Envelope of the ad API replies: a status code, a message and a typed data payload.
 */
package com.jallenia.ad.net

data class BaseResponse<T>(
    val code: Int,
    var msg: String,
    val data: T,
)
