/*
 * True when AdPolicy lists the request code as a member tool.
 */
package unnamed

object FeatureSwitch {
    fun isEnabled(code: Int): Boolean = AdPolicy.isAdRequired(code)
}
