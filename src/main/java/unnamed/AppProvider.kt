/*
 * Exposes the application held by Utils as a property and a function.
 */
package unnamed

import android.app.Application

object AppProvider {
    val application: Application get() = Utils.app

    fun application(): Application = Utils.app
}
