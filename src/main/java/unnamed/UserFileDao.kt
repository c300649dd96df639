/*
 * Stores saved works in a SQLite table through a private SQLiteOpenHelper, one row per bean. save
 * chooses insert or update by whether the bean already has a row id, and update and delete skip
 * beans without one. Every call opens the database through db and closes the helper afterwards, so
 * no connection is held between calls. query copies the rows into beans before that close.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.jallenia.watermark.net.UserFileBean

/** Local table of saved works ("My works"), one row per UserFileBean, keyed by its id. */
class UserFileDao(context: Context) {
    /**
     * The application context lets the helper be used apart from any one screen.
     */
    private val helper = Helper(context.applicationContext)

    /** Inserts a new bean or updates an already inserted one. */
    fun save(bean: UserFileBean) {
        // An id above zero is taken as an existing row; zero or less means the bean was never
        // inserted.
        if (bean.id > 0) update(bean) else insert(bean)
    }

    /** Returns the new row id (also set on the bean), or -1 on failure. */
    fun insert(bean: UserFileBean): Long {
        val id = db { it.insert(TABLE, null, values(bean)) }
        // SQLite insert returns -1 on failure. The bean's id is then left unchanged, so a later
        // save tries an insert again.
        if (id > 0) bean.id = id
        return id
    }

    fun update(bean: UserFileBean?) {
        // A bean without a row id has nothing to match, so the call does nothing.
        if (bean == null || bean.id <= 0) return
        db { it.update(TABLE, values(bean), "id = ?", arrayOf(bean.id.toString())) }
    }

    fun delete(bean: UserFileBean?) {
        if (bean == null || bean.id <= 0) return
        db { it.delete(TABLE, "id = ?", arrayOf(bean.id.toString())) }
    }

    /** The works of [userKey] with [typeCode] (1 video, 2 audio, 3 image), newest first. */
    fun query(userKey: String, typeCode: Int): List<UserFileBean> = db { db ->
        db.query(
            TABLE, null, "user_key = ? AND type_code = ?", arrayOf(userKey, typeCode.toString()),
            null, null, "id DESC"
        ).use { c ->
            val list = ArrayList<UserFileBean>()
            // All rows are read while the cursor is open; use closes it before db closes the
            // helper.
            while (c.moveToNext()) {
                list.add(
                    UserFileBean(
                        c.getString(c.getColumnIndexOrThrow("user_key")),
                        c.getString(c.getColumnIndexOrThrow("file_name")),
                        c.getString(c.getColumnIndexOrThrow("file_path")),
                        c.getInt(c.getColumnIndexOrThrow("time_mill")),
                        c.getInt(c.getColumnIndexOrThrow("type_code")),
                        c.getLong(c.getColumnIndexOrThrow("file_size")),
                        c.getString(c.getColumnIndexOrThrow("file_date")),
                        c.getLong(c.getColumnIndexOrThrow("id"))
                    )
                )
            }
            list
        }
    }

    /** Runs [block] on an open database and closes it afterwards. */
    private fun <T> db(block: (SQLiteDatabase) -> T): T =
        try { block(helper.writableDatabase) } finally { helper.close() }

    /**
     * The id column is left out, so AUTOINCREMENT assigns it on insert and update never changes
     * it.
     */
    private fun values(bean: UserFileBean) = ContentValues().apply {
        put("user_key", bean.userKey)
        put("file_name", bean.fileName)
        put("file_path", bean.filePath)
        put("time_mill", bean.timeMill)
        put("type_code", bean.typeCode)
        put("file_size", bean.fileSize)
        put("file_date", bean.fileDate)
    }

    private class Helper(context: Context) : SQLiteOpenHelper(context, "user_file.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, user_key TEXT NOT NULL," +
                    " file_name TEXT, file_path TEXT, time_mill INTEGER, type_code INTEGER," +
                    " file_size INTEGER, file_date TEXT)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    private companion object {
        const val TABLE = "user_file"
    }
}
