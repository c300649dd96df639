package unnamed

import android.content.Context

/**
 * The key is the saved token, so works saved under an earlier token are filed apart from new ones.
 */
object AppGlobalAppOrder {
    /** Owner key of a saved work; the same key My works reads with. */
    fun ownerKey(ctx: Context): String = UserManager.readToken(ctx)
}
