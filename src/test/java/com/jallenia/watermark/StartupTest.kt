package com.jallenia.watermark

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jallenia.stub.backend.BackendStub
import com.jallenia.watermark.dialog.AffirmDialog
import com.jallenia.watermark.ui.activity.SplashActivity
import com.jallenia.watermark.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    private fun acceptAgreement(splash: SplashActivity) {
        val dialog = AppDriver.waitFor { AppDriver.dialog(splash, "agreement")?.dialog }
        dialog.findViewById<View>(R.id.btnGuide).performClick()
    }

    @Test
    fun firstRunAcceptsAgreementRegistersAndOpensHome_secondRunSkipsIt() {
        BackendStub.start().use { backend ->
            val splash = AppDriver.launch(SplashActivity::class.java, AppDriver.launcherIntent())
            acceptAgreement(splash)
            val main = AppDriver.follow(MainActivity::class.java)
            assertTrue(splash.isFinishing)
            assertEquals(backend.latestToken(), UserManager.readToken(main))
            assertTrue(UserManager.isLogin(main))
            assertEquals(Build.MODEL, backend.calls.single { it.path.contains("register") }.params["model"]) // the device is registered
            assertNotNull(backend.calls.single { it.path.contains("register") }.params["realChannel"])

            // second run: no agreement, the saved user goes straight home without registering again
            val again = AppDriver.launch(SplashActivity::class.java, AppDriver.launcherIntent())
            AppDriver.follow(MainActivity::class.java)
            assertNull(AppDriver.dialog(again, "agreement"))
            assertEquals(1, backend.calls.count { it.path.contains("register") })
        }
    }

    @Test
    fun aDialogRecreatedWithoutItsLayoutShowsNoContent() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AffirmDialog().show(host.supportFragmentManager, "affirm") // as the system recreates it: no layout given
        AppDriver.idle()
        assertNull(host.supportFragmentManager.findFragmentByTag("affirm")!!.view)
    }

    @Test
    fun decliningTheAgreementClosesTheApp() {
        val splash = AppDriver.launch(SplashActivity::class.java, AppDriver.launcherIntent())
        val dialog = AppDriver.waitFor { AppDriver.dialog(splash, "agreement")?.dialog }
        dialog.findViewById<View>(R.id.txtCancelGuide).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(UserManager.isLogin(splash))
    }

    @Test
    fun registerFailureToastsAndStaysOnSplash() {
        val backend = BackendStub.start()
        val url = backend.baseUrl
        backend.close()
        System.setProperty(BackendStub.BASE_URL_PROPERTY, url)
        try {
            val splash = AppDriver.launch(SplashActivity::class.java, AppDriver.launcherIntent())
            acceptAgreement(splash)
            AppDriver.waitFor { ShadowToast.getTextOfLatestToast() }
            assertEquals("当前网络环境欠佳，请重试", ShadowToast.getTextOfLatestToast())
            assertNull(AppDriver.startedIntent(MainActivity::class.java))
            assertFalse(splash.isFinishing)
        } finally {
            System.clearProperty(BackendStub.BASE_URL_PROPERTY)
        }
    }
}
