package unnamed

/** Global ad switch plus the member (ad-free) state. */
object AdSettings {
    /** Stored switch; ads are on unless "isShowAd" is saved as false. */
    private const val KEY_AD_ENABLED = "isShowAd"

    fun current(): AdSettings = this

    fun isAdEnabled(): Boolean = KeyValueStore.get(KEY_AD_ENABLED, true) as Boolean

    /**
     * Independent of the stored switch: the VIP state is read from UserStore on each call.
     */
    fun isAdFree(): Boolean = UserStore.isVip(Utils.app)
}
