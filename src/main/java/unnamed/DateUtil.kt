/*
 * Returns a new date-only formatter from DateFormats on each call.
 */
package unnamed

import java.text.DateFormat

object DateUtil {
    fun getFormatter(): DateFormat = DateFormats.dateFormat()
}
