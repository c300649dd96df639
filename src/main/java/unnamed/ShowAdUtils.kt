/*
 * True when AdPolicy lists the code, meaning an ad comes before that tool.
 */
package unnamed

object ShowAdUtils {
    fun isShow(code: Int): Boolean = AdPolicy.isAdRequired(code)
}
