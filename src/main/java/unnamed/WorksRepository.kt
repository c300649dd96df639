/*
 * Loads a user's saved files of one type code through a UserFileDao query.
 */
package unnamed

import android.content.Context
import com.jallenia.watermark.net.UserFileBean

class WorksRepository(private val context: Context) {
    fun load(token: String, typeCode: Int): List<UserFileBean> = UserFileDao(context).query(token, typeCode)
}
