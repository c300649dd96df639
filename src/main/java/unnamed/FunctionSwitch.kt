/*
 * Same test as FeatureSwitch: whether AdPolicy lists the request code.
 */
package unnamed

object FunctionSwitch {
    fun isOpen(code: Int): Boolean = AdPolicy.isAdRequired(code)
}
