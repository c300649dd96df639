package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's one key/value file; SpUtils, KeyValueStore and UserStore all keep their values here. */
object Prefs {
    private const val FILE = "app_prefs"

    /**
     * The application context is used, so every caller reaches the same file.
     */
    fun sp(ctx: Context): SharedPreferences =
        ctx.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun put(ctx: Context, key: String, value: Any) {
        val editor = sp(ctx).edit()
        // Types other than Boolean, Int, Long and Float are stored as toString. For example, a
        // Double 1.5 is stored as "1.5" and reads back only as a String.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk later; reads in this process see the value at once.
        editor.apply()
    }

    /** Reads [key] as the type of [default], which is returned when the key is absent. */
    fun get(ctx: Context, key: String, default: Any): Any {
        val sp = sp(ctx)
        if (!sp.contains(key)) return default
        // A non-String default of another type also reads a String: get with a default of 0.0
        // after putting 1.5 returns "1.5".
        return when (default) {
            is Boolean -> sp.getBoolean(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Float -> sp.getFloat(key, default)
            else -> sp.getString(key, default.toString()) ?: default
        }
    }
}
