/*
 * Writes one typed value into Prefs through the application context.
 */
package unnamed

object SpUtils {
    fun put(key: String, value: Any) = Prefs.put(Utils.app, key, value)
}
