package com.jallenia.watermark

import com.jallenia.stub.backend.BackendStub
import com.jallenia.watermark.ui.activity.SplashActivity
import com.jallenia.watermark.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the app from its launcher activity with the backend stand-in, goes through
 * start-up as a first-time user (accepts the agreement), reaches the home screen and the mine tab, and saves a PNG
 * of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        BackendStub.start().use {
            val splash = AppDriver.launch(SplashActivity::class.java, AppDriver.launcherIntent())
            val agreement = AppDriver.waitFor { AppDriver.dialog(splash, "agreement")?.dialog }
            AppDriver.idle(500)
            println("screen: splash with agreement -> " + AppDriver.screenshot(agreement.window!!.decorView, "1-agreement"))
            agreement.findViewById<android.view.View>(R.id.btnGuide).performClick()
            val main = AppDriver.follow(MainActivity::class.java)
            AppDriver.idle(500)
            println("screen: home -> " + AppDriver.screenshot(main, "2-home"))
            main.findViewById<android.view.View>(R.id.tab_mine).performClick()
            AppDriver.idle(500)
            println("screen: mine -> " + AppDriver.screenshot(main, "3-mine"))
        }
    }
}
