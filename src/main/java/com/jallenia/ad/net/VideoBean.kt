package com.jallenia.ad.net

/**
 * 自渲染视频广告，jumpType/jumpUrl 交给 JumpHelper
 */
data class VideoBean(
    val videoUrl: String = "",
    val jumpType: String = "",
    val jumpUrl: String = "",
)
