package unnamed

/** Whether the app may be left by its exit action; AboutUsActivity turns it off. */
object ExitHelper {
    /**
     * Volatile so a change made on one thread is seen on others.
     */
    @Volatile
    private var exitEnabled = true

    fun setExitEnabled(enabled: Boolean) {
        exitEnabled = enabled
    }

    fun isExitEnabled(): Boolean = exitEnabled
}
