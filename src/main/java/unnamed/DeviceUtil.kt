package unnamed

import android.content.Context
import java.util.UUID

object DeviceUtil {
    private const val KEY_DEVICE_ID = "device_id"

    /** A random id made on first use and kept for the life of the install. */
    @Synchronized
    fun getDeviceId(ctx: Context): String {
        val sp = Prefs.sp(ctx)
        sp.getString(KEY_DEVICE_ID, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        // apply writes to disk later, but reads in this process see the id at once.
        sp.edit().putString(KEY_DEVICE_ID, id).apply()
        return id
    }
}
