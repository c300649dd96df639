/*
 * Formats today's or tomorrow's local date as text, computing a fresh value on each read.
 */
package com.jallenia.ad.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object TimeUtil {
    /** 今天的本地日期 yyyy-MM-dd */
    val localData: String get() = day(0)

    /** 明天的本地日期 yyyy-MM-dd */
    val tomorrowLocalData: String get() = day(1)

    private fun day(offset: Int): String {
        val calendar = Calendar.getInstance()
        // Calendar.add rolls over larger fields. On the last day of a year, offset 1 yields the
        // first day of the next year.
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        // A new SimpleDateFormat is created per call, so no formatter instance is shared between
        // threads.
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }
}
