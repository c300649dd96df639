package unnamed

import android.content.Context
import com.jallenia.base.data.bean.UserBean

/** Read side of UserStore under the names the screens use. */
object UserManager {
    /**
     * The JvmName stops this getter from clashing with getInstance() on the JVM.
     */
    @get:JvmName("instance")
    val instance: UserManager get() = this

    fun getInstance(): UserManager = this

    /**
     * The no-context form reads through Utils.app.
     */
    fun isVip(): Boolean = UserStore.isVip(Utils.app)

    fun isVip(ctx: Context): Boolean = UserStore.isVip(ctx)

    fun getVipExpireTime(ctx: Context): String? = UserStore.getVipExpireTime(ctx)

    fun getUserInfo(ctx: Context): UserBean = UserStore.getUserInfo(ctx)

    /** True once the device is registered (a token is saved); the splash registers otherwise. */
    fun isLogin(ctx: Context): Boolean = UserStore.getToken(ctx).isNotEmpty()

    /** True while the saved token has not been logged out of (UserStore.isLoggedIn). */
    fun isLoggedIn(ctx: Context): Boolean = UserStore.isLoggedIn(ctx)

    fun setLoggedIn(ctx: Context, loggedIn: Boolean) = UserStore.setLoggedIn(ctx, loggedIn)

    /** The key the user's saved works are filed under; UserInfo and AppGlobalAppOrder give the same. */
    fun readToken(ctx: Context): String = UserStore.getToken(ctx)

    fun saveToken(ctx: Context, token: String?) = UserStore.saveToken(ctx, token)

    fun saveUser(ctx: Context, user: UserBean) = UserStore.saveUser(ctx, user)
}
