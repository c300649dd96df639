package unnamed

import android.content.pm.PackageManager

object UmengKeyUtil {
    /** The Umeng app key declared in the manifest meta-data "UMENG_APPKEY" of [packageName]; "" if none. */
    fun getUmengKey(packageName: String): String = try {
        // Reads any installed package's meta-data. A package that is not installed is caught and
        // treated like a missing key.
        Utils.app.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.get("UMENG_APPKEY")?.toString().orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
