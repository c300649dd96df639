package unnamed

import android.app.Application

object AppInitializer {
    /** Holds the application and fixes this install's device id on first launch. */
    fun init(app: Application) {
        Utils.init(app)
        // Called only for its side effect: on the first launch this creates and saves the id. The
        // result is dropped.
        DeviceUtil.getDeviceId(app)
    }
}
