/*
 * Thin wrappers over android.util.Log. The many names map to the debug, verbose, info or error
 * level, and e logs a throwable's message together with its stack trace. Every method passes
 * straight to Log without filtering or buffering.
 */
package unnamed

import android.util.Log

/** App log through android.util.Log; the one-argument forms use the tag "Logger". */
object Logger {
    private const val TAG = "Logger"

    val instance: Logger get() = this

    fun log(msg: String) { Log.d(TAG, msg) }
    fun log(tag: String, msg: String) { Log.d(tag, msg) }
    fun logWithTag(tag: String, msg: String) { Log.d(tag, msg) }
    fun print(tag: String, msg: String) { Log.d(tag, msg) }
    fun d(msg: String) { Log.d(TAG, msg) }
    fun d(tag: String, msg: String) { Log.d(tag, msg) }
    fun debug(msg: String) { Log.d(TAG, msg) }
    fun debug(tag: String, msg: String) { Log.d(tag, msg) }
    fun verbose(msg: String) { Log.v(TAG, msg) }
    fun i(msg: String) { Log.i(TAG, msg) }
    fun info(msg: String) { Log.i(TAG, msg) }
    fun error(tag: String, msg: String) { Log.e(tag, msg) }
    fun e(t: Throwable) { Log.e(TAG, t.message, t) }
}
