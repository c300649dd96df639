/*
 * Holds a selected time range and a timestamp, all zero by default.
 */
package com.jallenia.watermark.bean

class SelectViewBean {
    var endTime: Long = 0
    var startTime: Long = 0
    var timeStamp: Long = 0
}
