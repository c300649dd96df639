package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A new instance per call; SimpleDateFormat instances must not be shared between threads.
 */
object DateFormats {
    /** Date only, e.g. "2024-01-31"; formats a Date or epoch milliseconds. */
    fun dateFormat(): DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
}
