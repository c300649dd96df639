package unnamed

import android.util.Log

object LogUtil {
    private const val TAG = "LogUtil"

    fun debug(msg: String) { Log.d(TAG, msg) }
    fun info(msg: String) { Log.i(TAG, msg) }
    fun warn(msg: String) { Log.w(TAG, msg) }
    fun print(tag: String, msg: String) { Log.d(tag, msg) }
}
