package unnamed

/**
 * Member tools, by the home screen's request codes: a non-VIP user watches a reward video before
 * one opens, and is offered VIP after its interstitial (FeatureSwitch, FunctionSwitch, ShowAdUtils).
 */
object AdPolicy {
    /**
     * Request codes outside this set never require an ad. A new member tool needs its code added
     * here.
     */
    private val memberTools = setOf(1115, 1117, 1118, 1120, 1122, 1126, 1127)

    fun isAdRequired(requestCode: Int): Boolean = requestCode in memberTools
}
