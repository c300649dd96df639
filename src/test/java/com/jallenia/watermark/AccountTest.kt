/*
 * Runs account flows end to end under Robolectric against a BackendStub: the first splash run
 * registers a guest, the mine tab shows it, and WeChat sign-in through WXEntryActivity binds the
 * account. setUp starts a fresh backend and registers an EventBus subscriber. tearDown unregisters
 * it, destroys any screen still alive, resets WXStandIn and closes the backend, so tests share no
 * state through those. Helpers open screens from the intents the app started, space taps past the
 * app's debouncer, and wait on toasts and dialogs. The tests then check UserManager's stored token
 * and user, the backend's recorded calls and the visible header.
 */
package com.jallenia.watermark

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jallenia.base.view.activity.WebViewActivity
import com.jallenia.stub.backend.BackendStub
import com.jallenia.watermark.event.LoginSuccessEvent
import com.jallenia.watermark.ui.activity.AboutUsActivity
import com.jallenia.watermark.ui.activity.FeedBackActivity
import com.jallenia.watermark.ui.activity.LoginActivity
import com.jallenia.watermark.ui.activity.MyWorksActivity
import com.jallenia.watermark.ui.activity.OpenVipActivity
import com.jallenia.watermark.ui.activity.QusitionActivity
import com.jallenia.watermark.ui.activity.SplashActivity
import com.jallenia.watermark.ui.fragment.UserFragment
import com.jallenia.watermark.ui.main.MainActivity
import com.jallenia.watermark.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.openapi.WXStandIn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ExitHelper
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Collects every LoginSuccessEvent posted while registered, so a test can check how many
     * logins fired and with which argument.
     */
    class Events {
        val logins = mutableListOf<LoginSuccessEvent>()
        @Subscribe fun on(e: LoginSuccessEvent) { logins += e }
    }

    /**
     * A new backend for each test, started in setUp and closed last in tearDown, after the screens
     * are gone.
     */
    private lateinit var backend: BackendStub
    /**
     * Set by mineTab; signIn pauses and resumes it, so mineTab must run before any signIn.
     */
    private lateinit var home: ActivityController<MainActivity>
    private val events = Events()
    /**
     * Every controller that open created, so tearDown can destroy the screens a test left alive.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * The subscriber is registered before any screen starts, so a login posted during the test
     * reaches events.
     */
    @Before fun setUp() {
        backend = BackendStub.start()
        EventBus.getDefault().register(events)
    }

    /**
     * WXStandIn is reset here because failedBindCallKeepsTheLoginScreenAndTheGuest changes its
     * openId.
     */
    @After fun tearDown() {
        EventBus.getDefault().unregister(events)
        // filterNot skips controllers whose activity is already destroyed, such as the login
        // screens signIn tears down itself.
        opened.filterNot { it.get().isDestroyed }.forEach { it.destroy() }
        WXStandIn.reset()
        backend.close()
    }

    /** Brings up the screen the app just started, kept so it can be resumed and destroyed as the system would. */
    private fun <A : Activity> open(cls: Class<A>) =
        Robolectric.buildActivity(cls, AppDriver.waitFor { AppDriver.startedIntent(cls) }).setup().also { opened += it }

    /** A first run through the splash registers a guest; then the home screen's mine tab is opened. */
    private fun mineTab(): View {
        // waitFor keeps idling the main looper until the fragment tagged agreement has its dialog;
        // btnGuide in it lets the splash continue to home.
        val splash = AppDriver.launch(SplashActivity::class.java, AppDriver.launcherIntent())
        AppDriver.waitFor { AppDriver.dialog(splash, "agreement")?.dialog }.findViewById<View>(R.id.btnGuide).performClick()
        // open takes the MainActivity intent the splash started; the controller stays in home for
        // signIn and the home-tab checks.
        home = open(MainActivity::class.java)
        home.get().findViewById<View>(R.id.tab_mine).performClick()
        // Returns the root view of the resumed UserFragment; waitFor keeps idling until the tab
        // switch has attached and resumed it.
        return AppDriver.waitFor { home.get().supportFragmentManager.fragments.filterIsInstance<UserFragment>().firstOrNull { it.isResumed }?.view }
    }

    /** Taps [id]; the app's click debouncer drops a tap within 500 ms (wall clock) of the last one. */
    private fun click(root: View, id: Int): Boolean {
        // Thread.sleep rather than AppDriver.idle, because idle moves only simulated time; 550 ms
        // clears the 500 ms window with 50 ms to spare.
        Thread.sleep(550)
        return root.findViewById<View>(id).performClick()
    }

    /**
     * Matches only a latest toast equal to text; any other toast keeps it waiting until waitFor's
     * 20 s timeout fails the test.
     */
    private fun toast(text: String) = AppDriver.waitFor { ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it == text } }

    /** The login screen the app just started: tick the box, sign in with WeChat; the screen closes and home resumes. */
    private fun signIn(screen: ActivityController<LoginActivity> = open(LoginActivity::class.java)) {
        val login = screen.get()
        // Without the tick, btn_login only toasts read_and_agree and sends no request, as the
        // first test checks.
        login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        click(login.window.decorView, R.id.btn_login)
        // follow waits for the WXEntryActivity the login request started and sets it up, which
        // carries the sign-in back to the app.
        AppDriver.follow(WXEntryActivity::class.java)
        // takeIf turns false into null, so waitFor keeps polling until the login screen finishes
        // itself.
        AppDriver.waitFor { login.isFinishing.takeIf { it } }
        // The finished login screen is taken through its lifecycle by hand, and home is paused and
        // resumed so its onResume runs as it would when the top screen closes.
        screen.pause().stop().destroy()
        home.pause().resume()
    }

    /**
     * Takes the last AlertDialog still showing, so with several shown the newest one is confirmed.
     */
    private fun confirm() = AppDriver.waitFor { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun nickname(mine: View) = mine.findViewById<TextView>(R.id.tv_nickname).text.toString()

    /** The logged-out header: the guest hint shows, the member-only views are gone. */
    private fun assertLoggedOutHeader(mine: View) {
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.guest_hint).visibility)
        assertEquals(View.GONE, mine.findViewById<View>(R.id.member_only_top).visibility)
        assertEquals(View.GONE, mine.findViewById<View>(R.id.member_only_bottom).visibility)
    }

    @Test
    fun weChatLoginFromAvatar_needsTheAgreement_thenShowsTheUserAndOpensVip() {
        val mine = mineTab()
        assertEquals("点击登录", nickname(mine))
        // Tapping the avatar while logged out starts the login screen.
        click(mine, R.id.iv_head)
        val screen = open(LoginActivity::class.java)
        val login = screen.get()
        // First tap without ticking the box: only the agreement toast, and WXStandIn.lastReq shows
        // no request went out.
        click(login.window.decorView, R.id.btn_login)
        assertEquals(login.getString(R.string.read_and_agree), ShadowToast.getTextOfLatestToast())
        assertNull(WXStandIn.lastReq)
        // signIn reuses this same screen, ticks the box and completes the login.
        signIn(screen)

        // After login the stored user is bound and the stored token is the backend's latest; the
        // backend also holds an openId for it and recorded getVipInfo with that token.
        val user = UserManager.getUserInfo(login)
        assertEquals(1, user.bindWechat)
        assertEquals(backend.latestToken(), UserManager.readToken(login))
        assertNotNull(backend.user(user.token)?.openId)
        assertTrue(backend.calls.any { it.path.endsWith("getVipInfo") && it.token == user.token })
        // Exactly one LoginSuccessEvent, with argument 0; a second event would mean the login was
        // announced twice.
        assertEquals(listOf(LoginSuccessEvent(0)), events.logins)
        assertEquals("微信用户", nickname(mine))
        assertEquals(View.GONE, mine.findViewById<View>(R.id.guest_hint).visibility)
        // Logged in, the VIP row opens OpenVipActivity, not the sign-in toast that
        // mineItemsOpenTheirScreens sees.
        click(mine, R.id.cl_vip)
        assertNotNull(AppDriver.startedIntent(OpenVipActivity::class.java))
    }

    @Test
    fun failedBindCallKeepsTheLoginScreenAndTheGuest() {
        // Set before the app starts, so the bind that follows gets an empty openId; the test
        // expects the failure toast.
        WXStandIn.openId = ""
        val mine = mineTab()
        // The guest token the splash registered, compared after the failure to show nothing
        // replaced it.
        val guest = UserManager.readToken(mine.context)
        click(mine, R.id.iv_head)
        val login = open(LoginActivity::class.java).get()
        login.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        click(login.window.decorView, R.id.btn_login)
        AppDriver.follow(WXEntryActivity::class.java)
        toast("微信授权失败，请重试")
        // The failed bind leaves the login screen open, keeps the guest token and the unbound
        // user, and posts no login event.
        assertFalse(login.isFinishing)
        assertEquals(guest, UserManager.readToken(login))
        assertEquals(0, UserManager.getUserInfo(login).bindWechat)
        assertTrue(events.logins.isEmpty())
    }

    @Test
    fun logOut_showsTheGuestAndToolsAskForLoginUntilSignedInAgain() {
        val mine = mineTab()
        click(mine, R.id.iv_head)
        signIn()
        // The token bound by the sign-in, used to find its exitLogin call and to check that the
        // backend dropped that user.
        val bound = UserManager.readToken(mine.context)
        click(mine, R.id.ll_user_login_exit)
        // Logging out asks for confirmation first; the header changes back only after the positive
        // button.
        confirm()
        AppDriver.waitFor { nickname(mine).takeIf { it == "点击登录" } }
        assertFalse(UserManager.isLoggedIn(mine.context))
        assertEquals(0, UserManager.getUserInfo(mine.context).bindWechat)
        // exitLogin must carry the bound token and the device model under the model parameter.
        assertTrue(backend.calls.any { it.path.endsWith("exitLogin") && it.token == bound && it.params["model"] == Build.MODEL })
        // backend.user returning null means the backend no longer knows the bound token.
        assertNull(backend.user(bound))
        assertLoggedOutHeader(mine)

        // The tools on the home tab are checked next and must now ask for login.
        home.get().findViewById<View>(R.id.tab_home).performClick()
        val tile = AppDriver.waitFor { home.get().findViewById<View>(R.id.tile_video_splicing) }
        // 600 ms of looper time pass between the tab switch and the tile tap, more than the 500 ms
        // gap used between taps elsewhere.
        AppDriver.idle(600)
        tile.performClick()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        // The tile tap also started LoginActivity; signIn's default argument opens that intent.
        signIn()
        assertTrue(UserManager.isLoggedIn(mine.context))
        AppDriver.idle(600)
        tile.performClick()
        // Logged in again, the tile starts no login screen; startedIntent passes over any other
        // screens that were started.
        assertNull(AppDriver.startedIntent(LoginActivity::class.java))
    }

    @Test
    fun cancelAccount_replacesTheUserWithANewGuest() {
        val mine = mineTab()
        // Before any login, cancelling the account only shows the sign-in toast.
        click(mine, R.id.ll_user_login_out)
        toast("请先登录微信")
        signIn()
        val bound = UserManager.readToken(mine.context)
        click(mine, R.id.ll_user_login_out)
        // After confirming, the app registers a new device guest, which shows up as a deviceLogin
        // call.
        confirm()
        AppDriver.waitFor { nickname(mine).takeIf { it == "点击登录" } }
        assertTrue(backend.calls.any { it.path.endsWith("deviceLogin") })
        // The new token differs from the bound one and is the backend's latest, yet isLoggedIn
        // stays false with it stored.
        assertNotEquals(bound, UserManager.readToken(mine.context))
        assertEquals(backend.latestToken(), UserManager.readToken(mine.context))
        assertFalse(UserManager.isLoggedIn(mine.context))
        assertLoggedOutHeader(mine)
    }

    @Test
    fun mineItemsOpenTheirScreens() {
        val mine = mineTab()
        // Every item here is tapped while logged out.
        val ctx = mine.context
        click(mine, R.id.ll_user_myworks)
        assertNotNull(AppDriver.startedIntent(MyWorksActivity::class.java))

        click(mine, R.id.ll_user_qusition)
        val faq = AppDriver.follow(QusitionActivity::class.java)
        assertEquals("常见问题", faq.findViewById<TextView>(R.id.top_title).text.toString())
        // top_back must finish the FAQ screen.
        click(faq.window.decorView, R.id.top_back)
        assertTrue(faq.isFinishing)

        click(mine, R.id.ll_user_about)
        val about = AppDriver.follow(AboutUsActivity::class.java)
        val pkg = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
        // The version line is a v, then versionName, a dash and the long version code, all read
        // from the package manager.
        assertEquals("v${pkg.versionName}-${pkg.longVersionCode}", about.findViewById<TextView>(R.id.version_text).text.toString())
        click(about.window.decorView, R.id.close_button)
        assertTrue(about.isFinishing)
        // Closing About through close_button leaves ExitHelper's exit switched off.
        assertFalse(ExitHelper.isExitEnabled())

        click(mine, R.id.ll_user_private)
        assertEquals("https://dashboard.example/policy?appId=YOUR_APP_ID", AppDriver.startedIntent(WebViewActivity::class.java)?.getStringExtra("url"))
        // startedIntent consumes the intents it passes over, so each URL check reads the screen
        // its own tap started.
        AppDriver.idle(600)
        click(mine, R.id.ll_user_license)
        assertEquals("https://dashboard.example/service?appId=YOUR_APP_ID", AppDriver.startedIntent(WebViewActivity::class.java)?.getStringExtra("url"))

        click(mine, R.id.ll_user_feedback)
        // The feedback item opens no screen: it copies group_number to the clipboard and confirms
        // with a toast.
        val clip = (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(ctx.getString(R.string.group_number), clip.getItemAt(0).text.toString())
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())

        click(mine, R.id.cl_vip)
        // Logged out, the VIP row only toasts and starts no VIP screen.
        assertEquals("请先登录微信", ShadowToast.getTextOfLatestToast())
        assertNull(AppDriver.startedIntent(OpenVipActivity::class.java))
    }

    @Test
    fun feedbackRefusesEmptyFieldsAndClosesWhenFilled() {
        // The form is launched on its own, without the mine tab or a login.
        val form = AppDriver.launch(FeedBackActivity::class.java)
        val submit = form.findViewById<View>(R.id.feedback_submit)
        // Empty content is refused first, then an empty contact; each refusal keeps the form open
        // with its own toast.
        submit.performClick()
        toast("还没有填写哦")
        form.findViewById<EditText>(R.id.feedback_content).setText("导出的视频没有声音")
        Thread.sleep(250)
        submit.performClick()
        toast("还没有填写微信号哦")
        form.findViewById<EditText>(R.id.feedback_contact).setText("wx_user_1")
        Thread.sleep(250)
        submit.performClick()
        toast("反馈成功！")
        // With both fields filled, submit shows the success toast and finishes the form.
        assertTrue(form.isFinishing)
    }
}
