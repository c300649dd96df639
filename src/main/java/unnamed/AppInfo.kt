package unnamed

import androidx.core.content.pm.PackageInfoCompat

/** The installed package's version, as PackageManager reports it. */
object AppInfo {
    /**
     * Looked up on every access, not cached.
     */
    private val packageInfo get() = Utils.app.packageManager.getPackageInfo(Utils.app.packageName, 0)

    /**
     * A null versionName becomes an empty string.
     */
    val versionName: String get() = packageInfo.versionName.orEmpty()

    val versionCode: Long get() = PackageInfoCompat.getLongVersionCode(packageInfo)
}
