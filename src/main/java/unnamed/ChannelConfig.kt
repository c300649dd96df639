/*
 * Reads the install channel from the manifest meta-data. It falls back to "official" when the key
 * is absent or the package info cannot be found.
 */
package unnamed

import android.content.pm.PackageManager

object ChannelConfig {
    private const val DEFAULT_CHANNEL = "official"

    /** The install channel, from the manifest meta-data "UMENG_CHANNEL" (e.g. "003"). */
    fun channel(): String {
        val app = Utils.app
        return try {
            // The meta-data get returns Any, so toString accepts the value whatever type it was
            // stored as.
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("UMENG_CHANNEL")?.toString() ?: DEFAULT_CHANNEL
        } catch (e: PackageManager.NameNotFoundException) {
            DEFAULT_CHANNEL
        }
    }
}
