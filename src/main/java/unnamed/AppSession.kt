package unnamed

import com.jallenia.ad.SQAdManager

object AppSession {
    fun get(): AppSession = this

    fun isMember(): Boolean = UserStore.isVip(Utils.app)

    /**
     * Called once the agreement is accepted. StartoverManager has just initialised the ad SDK
     * (SQAdManager.init); this hands it the member state before the first ad is requested.
     */
    fun initAds() {
        // The member state is read once here; a later VIP change does not reach the ad SDK through
        // this call.
        SQAdManager.setMember(isMember())
    }
}
