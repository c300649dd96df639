package com.jallenia.ad.net

/**
 * 自渲染信息流广告，jumpType/jumpUrl 交给 JumpHelper
 */
data class FeedBean(
    val title: String = "",
    val imgUrl: String = "",
    val jumpType: String = "",
    val jumpUrl: String = "",
)
