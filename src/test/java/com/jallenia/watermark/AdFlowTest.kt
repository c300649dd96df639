/*
 * Tests the ad flows under Robolectric: the hot splash shown on return from the background, CPM
 * reports to a BackendStub and the activation and key-point reports they drive, the ad click jump
 * types, and a splash that fails to load. freshProcess resets process-wide singletons before each
 * test. It clears AppInitializer's instance, rebalances ProcessLifecycleOwner's counters, reruns
 * the startup provider and resets the ad SDK, so lifecycle and SDK readiness begin as in a new
 * process. The choreographer is paused, so frames advance only with the test's looper clock.
 */
package com.jallenia.watermark

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jallenia.ad.activity.AdWebViewActivity
import com.jallenia.ad.delegate.DelegateSplash
import com.jallenia.ad.localfeed.JumpHelper
import com.jallenia.ad.util.AdReportUtil
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.stub.backend.BackendStub
import com.jallenia.watermark.ui.activity.FrontActivity
import com.jallenia.watermark.ui.activity.SplashActivity
import com.jallenia.watermark.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AppInfoManager

@RunWith(RobolectricTestRunner::class)
class AdFlowTest {

    /**
     * Starts as a new process would: Robolectric doesn't run the manifest's androidx.startup provider
     * (which attaches ProcessLifecycleOwner), and that owner, AppInitializer and the ad SDK outlive a test.
     */
    @Before
    fun freshProcess() {
        // Clearing the static instance lets the provider call below run the initializers again
        // rather than find them already done.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        val state = owner.lifecycle.currentState
        // Writes a private field of the owner by reflection; the owner's class is the one whose
        // counters the process lifecycle is built on.
        fun set(name: String, value: Any) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("startedCounter", 0); set("resumedCounter", 0)
        set("pauseSent", !state.isAtLeast(Lifecycle.State.RESUMED)); set("stopSent", !state.isAtLeast(Lifecycle.State.STARTED))
        // Runs the manifest's InitializationProvider under its authority, which attaches
        // ProcessLifecycleOwner as app startup would.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jallenia.watermark.androidx-startup")
        // TTAdSdk.reset makes isSdkReady start false, so each test waits for its own SDK start.
        TTAdSdk.reset()
        ShadowChoreographer.setPaused(true) // frames follow the clock: idling doesn't run the splashes' endless progress bars ahead
    }

    private fun agree(splash: SplashActivity) =
        AppDriver.waitFor { AppDriver.dialog(splash, "agreement")?.dialog }.findViewById<View>(R.id.btnGuide).performClick()

    /**
     * The adPosition of each reportCpm call, in the order received.
     */
    private fun cpmPositions(backend: BackendStub) = backend.reports("/v3/report/reportCpm").map { it.params["adPosition"] }

    @Test
    fun backFromBackgroundShowsHotSplashThenReturnsHome() {
        // use closes the backend when the block ends, even if an assertion fails.
        BackendStub.start().use { backend ->
            val splash = Robolectric.buildActivity(SplashActivity::class.java, AppDriver.launcherIntent()).setup()
            agree(splash.get())
            val home = AppDriver.waitFor { AppDriver.startedIntent(MainActivity::class.java) }
            // The splash is paused before MainActivity comes up and stopped and destroyed after
            // it, the order the system uses when one screen replaces another.
            splash.pause()
            val main = Robolectric.buildActivity(MainActivity::class.java, home).setup()
            splash.stop().destroy()

            main.pause().stop()
            AppDriver.idle(1_000) // the process goes to the background (ON_STOP after the activity stops)
            AppDriver.idle(5_000) // and stays there for the 5 s validity
            // Restarting after more than the 5 s validity in the background starts FrontActivity,
            // and as a new task.
            main.restart()
            val intent = AppDriver.startedIntent(FrontActivity::class.java)!!
            assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
            main.resume() // onReturnFromBack: the interstitial (position 3) on the screen that resumes
            main.pause()
            // FrontActivity comes up from that intent while main stops beneath it.
            val front = Robolectric.buildActivity(FrontActivity::class.java, intent).setup()
            main.stop()
            // Back is pressed before the ad appears; the checks below show the screen still does
            // not finish.
            front.get().onBackPressed()
            AppDriver.waitFor { front.get().findViewById<ViewGroup>(R.id.splash_ad_container).getChildAt(0) } // the ad stand-in
            assertFalse(front.get().isFinishing) // back is disabled while the splash shows
            assertTrue(front.get().findViewById<ProgressBar>(R.id.progress_bar).isShown)
            AppDriver.waitFor { front.get().takeIf { it.isFinishing } } // the hot splash ad closed it
            front.pause()
            // Returning to main follows the system order: front pauses, main restarts and resumes,
            // then front stops and is destroyed.
            main.restart().resume()
            front.stop().destroy()
            assertFalse(main.get().isFinishing)
            // Waits until reports at positions -1 and 3 have both arrived; exactly one at 3 means
            // the interstitial was counted once for this return.
            AppDriver.waitFor { cpmPositions(backend).takeIf { "-1" in it && "3" in it } }
            assertEquals(1, cpmPositions(backend).count { it == "3" })
            // Leaving the hot splash must not start another FrontActivity.
            assertNull(AppDriver.startedIntent(FrontActivity::class.java))
        }
    }

    @Test
    fun splashCpmReachesBackendAndStoredFiguresDriveActivation() {
        BackendStub.start().use { backend ->
            backend.reportPlan = mapOf("cpmComplete" to 30, "activatePlan" to 2, "delayActivateCpm" to 30, "lowSplashCpmFilter" to 1)
            MMKVUtil.save("totalCpm", 25) // left by an earlier session
            agree(AppDriver.launch(SplashActivity::class.java, AppDriver.launcherIntent()))
            AppDriver.waitFor { TTAdSdk.isSdkReady().takeIf { it } } // the box's tick animation grants, the SDK starts
            // the plan is fetched at SDK start; wait for it in real time, before the splash ad is due
            val end = System.currentTimeMillis() + 20_000
            // Plain sleeps leave the looper untouched, so the splash timer does not move on while
            // the plan loads; after 20 s the loop gives up and the asserts below report.
            while (MMKVUtil.get("lowSplashCpmFilter", 0) != 1 && System.currentTimeMillis() < end) Thread.sleep(10)
            // The launch report carries the total left from the earlier session, sent as a string.
            assertEquals("25", backend.reports("/v3/report/launch").single().params["totalCpm"])
            assertTrue(backend.reports("/v3/report/behavior").isEmpty()) // lowSplashCpmFilter 1: not at launch

            val cpm = AppDriver.waitFor { backend.reports("/v3/report/reportCpm").firstOrNull() }.params
            // The first cpm report must be the splash at position 1 with cpm 10, sent with
            // customerId 0, the device id from AppInfoManager and the device model.
            assertEquals(mapOf("projectId" to "100003", "oaid" to AppInfoManager.getDeviceInfo().getId(), "customerId" to "0",
                "cpm" to "10", "adNetworkPlatformId" to "pangle", "adPosition" to "1", "model" to Build.MODEL), cpm)
            // A load-data report with eventType 2 at position 1 must also arrive.
            AppDriver.waitFor { backend.reports("/v3/report/reportLoadData").find { it.params["eventType"] == "2" && it.params["adPosition"] == "1" } }
            // 25 + 10 reaches delayActivateCpm (activation, event 2) and cpmComplete (key point, event 4)
            val behavior = AppDriver.waitFor { backend.reports("/v3/report/behavior").takeIf { it.size == 2 } }
            assertEquals(setOf("2" to "35", "4" to "35"), behavior.map { it.params["eventType"] to it.params["totalCpm"] }.toSet())
            // activateReport becomes 1 once the activation report has gone out.
            AppDriver.waitFor { MMKVUtil.get("activateReport").takeIf { it == "1" } }
            // 35 total minus the 25 stored earlier leaves 10, the one display of this run.
            assertEquals(AdReportUtil.getTotalCpm() - 25, AdReportUtil.getTodayCpm()) // today's total adds each display's cpm
            MMKVUtil.save("accessCpmReport", "") // say the key point's report failed: two displays close together send it once more
            // The totals reach 45 and then 55, both above cpmComplete; with accessCpmReport
            // cleared the pair must add exactly one key-point report between them.
            AdReportUtil.reportAdData("pangle", "3", 10, 45)
            AdReportUtil.reportAdData("pangle", "3", 10, 55)
            fun keyPoints() = backend.reports("/v3/report/behavior").count { it.params["eventType"] == "4" }
            AppDriver.waitFor { keyPoints().takeIf { it >= 2 } }
            // Half a second of real time gives a duplicate report the chance to arrive before the
            // count is checked.
            Thread.sleep(500)
            assertEquals(2, keyPoints())
        }
    }

    @Test
    fun adJumpTypesOpenLandingPageMarketAndDeepLink() {
        // A bare Activity hosts the jumps: type 2 opens a market link for the package, type 3 a
        // hap deep link, and type 1 the in-app landing page.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        JumpHelper.jump(host, "2", "com.example.game")
        assertEquals(Uri.parse("market://details?id=com.example.game"), app.nextStartedActivity.data)
        JumpHelper.jump(host, "3", "com.example.quick/page")
        assertEquals(Uri.parse("hap://app/com.example.quick/page"), app.nextStartedActivity.data)
        // With checkActivities on, starting an activity that nothing resolves fails, so the next
        // type 3 jump must cope without crashing.
        app.checkActivities(true)
        JumpHelper.jump(host, "3", "com.example.quick/page") // no app for the scheme here: the click does nothing

        JumpHelper.jump(host, "1", "https://ad.example/landing")
        val page = AppDriver.follow(AdWebViewActivity::class.java)
        val web = page.findViewById<WebView>(R.id.fixedWebView)
        val title = page.findViewById<TextView>(R.id.tv_sgad_title)
        assertEquals("https://ad.example/landing", shadowOf(web).lastLoadedUrl)
        // false means the WebView loads the link itself, in the same page.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://ad.example/next")) // links load in the page
        shadowOf(web).webChromeClient.onReceivedTitle(web, "限时活动")
        assertEquals("限时活动", title.text.toString())
        // A title equal to the loaded URL is shown as an empty title.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "https://ad.example/landing")
        assertEquals("", title.text.toString())
        page.findViewById<View>(R.id.iv_sgad_back).performClick() // no history: back closes the page
        assertTrue(page.isFinishing)
        JumpHelper.jump(host, "1", "https://ad.example/landing")
        // Opened a second time to test the close button; the controller is kept so the screen can
        // be destroyed afterwards.
        val again = Robolectric.buildActivity(AdWebViewActivity::class.java, AppDriver.startedIntent(AdWebViewActivity::class.java)).setup()
        val againWeb = again.get().findViewById<WebView>(R.id.fixedWebView)
        again.get().findViewById<View>(R.id.iv_web_close).performClick()
        assertTrue(again.get().isFinishing)
        again.pause().stop().destroy()
        // Destroying the screen must also destroy its WebView.
        assertTrue(shadowOf(againWeb).wasDestroyCalled())
    }

    @Test
    fun hotSplashThatFailsToLoadFinishesOnce() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var finished = 0
        // The last lambda counts how often the splash reports it is done.
        DelegateSplash(host).showSplashAd(host, FrameLayout(host), {}) { finished++ } // the SDK isn't started: the load fails
        // Callbacks queued within 7 s of looper time all run, so a second call to the finish
        // lambda would show in the count.
        AppDriver.idle(7_000)
        assertEquals(1, finished)
    }
}
