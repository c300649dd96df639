/*
 * Returns the owner key for saved works, which is the saved token, through UserManager.
 */
package unnamed

import android.content.Context

object UserInfo {
    fun userKey(ctx: Context): String = UserManager.readToken(ctx)
}
