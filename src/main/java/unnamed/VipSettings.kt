/*
 * Forwards each VIP flag and expiry write straight to UserStore's shared preferences.
 */
package unnamed

import android.content.Context

object VipSettings {
    fun setVip(ctx: Context, vip: Boolean) = UserStore.setVip(ctx, vip)

    fun setVipExpireTime(ctx: Context, time: String?) = UserStore.setVipExpireTime(ctx, time)
}
