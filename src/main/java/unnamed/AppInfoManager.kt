package unnamed

import android.app.Application

/** Channel, version and device id handed to the ad config and the start-up library. */
object AppInfoManager {
    class DeviceInfo(private val id: String) {
        fun getId(): String = id
    }

    fun init(app: Application) = Utils.init(app)

    fun getChannel(): String = ChannelConfig.channel()

    fun getVersion(): String = AppInfo.versionName

    /**
     * The id is made and saved on the first call, so later calls return the same value.
     */
    fun getDeviceInfo(): DeviceInfo = DeviceInfo(DeviceUtil.getDeviceId(Utils.app))
}
