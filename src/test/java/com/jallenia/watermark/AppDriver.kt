package com.jallenia.watermark

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jallenia.watermark.ui.activity.SplashActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** Drives the app as a user would under Robolectric: launches, waits on the main looper, takes screenshots. */
object AppDriver {

    fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)

    /**
     * Controllers of screens opened through launch or follow, keyed by activity; entries are never
     * removed.
     */
    private val controllers = HashMap<Activity, ActivityController<*>>()

    fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().also { controllers[it.get()] = it }.get()

    /** Runs the main looper for [ms] of simulated time. */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper (and lets background threads work) until [what] gives a value; bounded by [timeoutMs]. */
    fun <T : Any> waitFor(timeoutMs: Long = 20_000, what: () -> T?): T {
        // Bounded by real time, so background threads, which simulated time doesn't advance, get a
        // chance to work.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each round advances 50 ms of simulated time against about 10 ms of real sleep.
            idle(50)
            what()?.let { return it }
            Thread.sleep(10)
        }
        // An AssertionError, so a timeout fails the test instead of erroring it.
        throw AssertionError("timed out waiting")
    }

    /** The next activity the app started, if it is of [cls]; other started intents are passed over. */
    fun startedIntent(cls: Class<*>): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            // Each call consumes started intents up to the match; the ones passed over are lost to
            // later calls.
            val next = app.nextStartedActivity ?: return null
            if (next.component?.className == cls.name) return next
        }
    }

    /** Waits for the app to start [cls] and brings that screen up with the intent it was given. */
    fun <A : Activity> follow(cls: Class<A>, timeoutMs: Long = 20_000): A =
        Robolectric.buildActivity(cls, waitFor(timeoutMs) { startedIntent(cls) }).setup().also { controllers[it.get()] = it }.get()

    /** Plays [screen]'s preview with [play], then closes the screen: its progress loop (the Handler in [loop]) ends with it. */
    fun playThenClose(screen: Activity, play: Int, loop: String = "progressHandler") {
        screen.findViewById<View>(play).performClick()
        idle(600)
        // Read by reflection, so the field name must match the screen's own.
        val handler = screen.javaClass.getDeclaredField(loop).apply { isAccessible = true }.get(screen) as Handler
        assertTrue("the preview plays", handler.hasMessages(1))
        // Only screens opened through launch or follow are in the map; any other screen makes
        // getValue throw.
        controllers.getValue(screen).pause().stop().destroy()
        assertFalse("the progress loop outlived the screen", handler.hasMessages(1))
    }

    fun dialog(activity: FragmentActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** Draws [view]'s window into target/screens/<name>.png. */
    fun screenshot(view: View, name: String): File {
        val root = view.rootView
        // At least 1x1, since createBitmap rejects a zero size, as a view not yet laid out would
        // give.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/screens/$name.png")
        // Creates target/screens on first use.
        out.parentFile.mkdirs()
        // The quality argument is ignored for PNG, which is lossless.
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }

    fun screenshot(activity: Activity, name: String): File = screenshot(activity.window.decorView, name)
}
