/*
 * Returns the application held by Utils, typed as a Context.
 */
package unnamed

import android.content.Context

object AppHolder {
    fun context(): Context = Utils.app
}
