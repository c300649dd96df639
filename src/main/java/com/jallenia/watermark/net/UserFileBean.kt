package com.jallenia.watermark.net

import java.io.Serializable

/** A saved work (My works row); id is the local row id, 0 until inserted. */
class UserFileBean(
    var userKey: String,
    var fileName: String,
    var filePath: String?,
    var timeMill: Int,
    var typeCode: Int,
    var fileSize: Long,
    var fileDate: String?,
    var id: Long = 0
) : Serializable
