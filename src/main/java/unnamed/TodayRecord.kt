/*
 * Returns today's local date as yyyy-MM-dd text, and the current epoch milliseconds.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TodayRecord {
    /** Today's local date, e.g. "2024-01-31". */
    fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    fun now(): Long = System.currentTimeMillis()
}
