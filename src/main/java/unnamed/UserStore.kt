package unnamed

import android.content.Context
import com.google.gson.Gson
import com.jallenia.base.data.bean.UserBean

/**
 * The one store of token, user, login and VIP state. UserManager, TokenProvider, BaseAppInfo,
 * AppSession, AdSettings and VipSettings all read and write through it.
 */
object UserStore {
    private const val KEY_TOKEN = "user_token"
    private const val KEY_USER = "user_info"
    private const val KEY_LOGGED_IN = "user_logged_in"
    private const val KEY_VIP = "user_vip"
    private const val KEY_VIP_EXPIRE = "user_vip_expire_time"

    private val gson = Gson()

    /** Saving a non-empty token marks the user as logged in. */
    fun saveToken(ctx: Context, token: String?) {
        // Token and login flag go in one edit, so they commit together; a null or empty token
        // stores "" and clears the flag.
        Prefs.sp(ctx).edit()
            .putString(KEY_TOKEN, token.orEmpty())
            .putBoolean(KEY_LOGGED_IN, !token.isNullOrEmpty())
            .apply()
    }

    /**
     * A missing token reads back as an empty string, never null.
     */
    fun getToken(ctx: Context): String = Prefs.sp(ctx).getString(KEY_TOKEN, null).orEmpty()

    /** Stores the user and takes its VIP state, so a new login or a logout replaces both. */
    fun saveUser(ctx: Context, user: UserBean) {
        Prefs.sp(ctx).edit().putString(KEY_USER, gson.toJson(user)).apply()
        // Only the string "1" counts as VIP; any other value, null included, clears it.
        setVip(ctx, user.isVip == "1")
        saveVipExpireTime(ctx, user.vipExpireTime)
    }

    /** The saved user, or an empty one (bindWechat 0) before any was saved. */
    fun getUserInfo(ctx: Context): UserBean =
        gson.fromJson(Prefs.sp(ctx).getString(KEY_USER, null) ?: "{}", UserBean::class.java)

    /** A device registration (saved token) counts; setLoggedIn(false) ends it until the next saveToken. */
    fun isLoggedIn(ctx: Context): Boolean =
        getToken(ctx).isNotEmpty() && Prefs.sp(ctx).getBoolean(KEY_LOGGED_IN, false)

    fun setLoggedIn(ctx: Context, loggedIn: Boolean) {
        Prefs.sp(ctx).edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply()
    }

    fun isVip(ctx: Context): Boolean = Prefs.sp(ctx).getBoolean(KEY_VIP, false)

    fun setVip(ctx: Context, vip: Boolean) {
        Prefs.sp(ctx).edit().putBoolean(KEY_VIP, vip).apply()
    }

    /** Expiry time in milliseconds as the server sends it; null when none is stored. */
    fun getVipExpireTime(ctx: Context): String? =
        Prefs.sp(ctx).getString(KEY_VIP_EXPIRE, null)?.takeIf { it.isNotEmpty() }

    /**
     * True only when the stored value parses as a Long; a non-numeric or absent value gives false.
     */
    fun hasVipExpire(ctx: Context): Boolean = getVipExpireTime(ctx)?.toLongOrNull() != null

    fun saveVipExpireTime(ctx: Context, time: String?) {
        // Null is stored as an empty string, which getVipExpireTime turns back into null.
        Prefs.sp(ctx).edit().putString(KEY_VIP_EXPIRE, time.orEmpty()).apply()
    }

    fun setVipExpireTime(ctx: Context, time: String?) = saveVipExpireTime(ctx, time)
}
