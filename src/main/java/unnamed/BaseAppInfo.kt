/*
 * Singleton that reports the member state UserStore keeps for the application.
 */
package unnamed

object BaseAppInfo {
    fun getInstance(): BaseAppInfo = this

    fun isVip(): Boolean = UserStore.isVip(Utils.app)
}
