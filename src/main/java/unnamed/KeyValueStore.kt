/*
 * Reads and writes Prefs values through the application context held by Utils.
 */
package unnamed

object KeyValueStore {
    fun get(key: String, default: Any): Any = Prefs.get(Utils.app, key, default)

    fun put(key: String, value: Any) = Prefs.put(Utils.app, key, value)
}
