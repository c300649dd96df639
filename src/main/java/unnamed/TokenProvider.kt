/*
 * Returns UserStore's saved token for the application held by Utils.
 */
package unnamed

object TokenProvider {
    fun get(): String = UserStore.getToken(Utils.app)
}
