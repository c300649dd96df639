package com.jallenia.watermark.bean

import java.io.Serializable

/**
 * One extracted thumbnail of the trim strip: the image file and the video time (ms) it shows.
 */
class VideoEditInfo(var path: String? = null, var time: Long = 0) : Serializable
