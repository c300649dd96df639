/*
 * Returns the application held by Utils, typed as Application.
 */
package unnamed

import android.app.Application

object AppContext {
    fun getApplication(): Application = Utils.app
}
