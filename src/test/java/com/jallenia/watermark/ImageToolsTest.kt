/*
 * Drives two image tools from a bare host activity: the brush screen that clears marks and the
 * enhance screen with sliders. Each test makes its input with ffmpeg through Media, works the
 * screen with clicks, touch events or slider values, then decodes the file named by the review
 * intent's "filePath". Pixel helpers measure channel difference, luminance, spread and saturation
 * against the original. The first test also saves from the review screen and checks the record
 * through UserFileDao.
 */
package com.jallenia.watermark

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.jallenia.watermark.ui.activity.`fun`.ClearMarkActivity
import com.jallenia.watermark.ui.activity.`fun`.ImgEnhanceActivity
import com.jallenia.watermark.ui.activity.`fun`.review.ImgReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.UserFileDao
import unnamed.UserManager
import java.io.File
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

/** Issue 8: remove a watermark from an image with the doodle brush, and image enhance — each to the review screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToolsTest {
    // the activity the home screen starts a tool from
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Mean difference of the RGB channels of [a] and [b] over the pixels where [where] holds. */
    private fun diff(a: Bitmap, b: Bitmap, where: (Int, Int) -> Boolean): Double {
        // n counts only the pixels that pass where; if none pass, 0.0 / 0 gives NaN.
        var sum = 0.0; var n = 0
        // b must be at least as large as a, or getPixel throws.
        for (y in 0 until a.height) for (x in 0 until a.width) if (where(x, y)) {
            val p = a.getPixel(x, y); val q = b.getPixel(x, y)
            // Alpha is ignored; (10,20,30) against (20,20,0) gives (10 + 0 + 30) / 3 ≈ 13.3.
            sum += (abs(Color.red(p) - Color.red(q)) + abs(Color.green(p) - Color.green(q)) + abs(Color.blue(p) - Color.blue(q))) / 3.0
            n++
        }
        return sum / n
    }

    /**
     * The output file is decoded before the review activity is built from the same intent, so the
     * bitmap is exactly what the tool wrote.
     */
    private fun reviewed(): Pair<ImgReviewActivity, Bitmap> {
        val intent = AppDriver.waitFor { AppDriver.startedIntent(ImgReviewActivity::class.java) }
        val image = BitmapFactory.decodeFile(intent.getStringExtra("filePath"))
        return Robolectric.buildActivity(ImgReviewActivity::class.java, intent).setup().get() to image
    }

    @Test
    fun clearMarkPaintsEachStrengthUnderTheFinger_restoresWithTheLast_savesToMyWorks() {
        // UserFileDao is queried with this same key at the end.
        UserManager.saveToken(host, "user-78")
        val input = Media.image("mark.png", filter = "noise=alls=60:allf=t") // detail everywhere for the brush to blur
        val original = BitmapFactory.decodeFile(input.path)
        ClearMarkActivity.startActivity(host, input.path)
        val screen = AppDriver.follow(ClearMarkActivity::class.java)
        AppDriver.idle(100)
        // The first child of frame_container is the view that takes the brush strokes.
        val doodle = screen.findViewById<ViewGroup>(R.id.frame_container).getChildAt(0)
        // the picture is shown fitted and centred; a point of the picture on the screen
        val s = min(doodle.width / 320f, doodle.height / 240f)
        // With the 720x1000 example, the x offset is 0 and the y offset is (1000 - 540) / 2 = 230,
        // so (20, 30) maps to (45, 297.5).
        fun at(x: Int, y: Int) = (doodle.width - 320 * s) / 2 + x * s to (doodle.height - 240 * s) / 2 + y * s
        // All events share down time t, and each step adds 20 ms; because index 0 is tested first,
        // a single point would produce only a DOWN.
        fun stroke(vararg points: Pair<Float, Float>) {
            val t = SystemClock.uptimeMillis()
            points.forEachIndexed { i, (x, y) ->
                val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                doodle.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, x, y, 0))
            }
        }
        val rows = listOf(30, 70, 110, 150, 190)
        val strengths = listOf(R.id.layout_panel1, R.id.layout_panel2, R.id.layout_panel3, R.id.radio_option4, R.id.radio_option5)
        for ((row, control) in rows.zip(strengths)) {
            screen.click(control)
            // The last point is repeated, so the stroke reaches x = 300 through a MOVE before the
            // UP.
            stroke(at(20, row), at(160, row), at(300, row), at(300, row))
        }
        screen.click(R.id.radio_option6) // the restore brush, down across every row at x = 250
        stroke(at(250, 5), at(250, 120), at(250, 235), at(250, 235))
        screen.click(R.id.top_right)

        val (review, saved) = reviewed()
        // The saved image keeps the input's 320x240 size.
        assertEquals(320 to 240, saved.width to saved.height)
        for (row in rows) {
            // x 30..230 keeps clear of the stroke ends at 20 and 300 and of the restore column at
            // 250.
            val painted = diff(original, saved) { x, y -> x in 30..230 && abs(y - row) <= 3 }
            assertTrue("row $row: $painted", painted > 10)
            // Where the restore stroke crossed each row, the original must come back within 0.5.
            assertEquals(0.0, diff(original, saved) { x, y -> x in 248..252 && abs(y - row) <= 3 }, 0.5)
        }
        // Tolerance 0: away from the restore band and at least 14 px from every row (for example y
        // ≤ 16 or 44..56), not a single channel may change.
        assertEquals(0.0, diff(original, saved) { x, y -> x !in 230..270 && rows.all { abs(y - it) >= 14 } }, 0.0)

        review.click(R.id.tv_submit) // save to My works
        // The 3 matches My works' image tab number.
        val works = UserFileDao(host).query("user-78", 3)
        assertEquals(1, works.size)
        assertTrue(File(works[0].filePath!!).isFile)
        // Saving also closes the review screen.
        assertTrue(review.isFinishing)
    }

    @Test
    fun clearMarkClosesOnAFileThatDoesNotDecode() {
        // A text file with a .png name, so it cannot decode as an image.
        val bad = File(Media.dir, "bad.png").apply { writeText("not an image") }
        ClearMarkActivity.startActivity(host, bad.path)
        val screen = AppDriver.follow(ClearMarkActivity::class.java)
        assertEquals("文件异常，请重新选择", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    /**
     * Rec. 601 luma weights.
     */
    private fun luminance(c: Int) = 0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)
    /**
     * f gets the packed colour of every pixel; the sum is divided by the pixel count.
     */
    private fun mean(b: Bitmap, f: (Int) -> Double) = (0 until b.height).sumOf { y -> (0 until b.width).sumOf { x -> f(b.getPixel(x, y)) } } / (b.width * b.height)
    /**
     * Standard deviation of luminance around its mean.
     */
    private fun spread(b: Bitmap): Double { val m = mean(b, ::luminance); return sqrt(mean(b) { (luminance(it) - m).let { d -> d * d } }) }
    /**
     * Maximum minus minimum channel: (200,100,50) gives 150, and any grey gives 0.
     */
    private fun saturation(c: Int) = (maxOf(Color.red(c), Color.green(c), Color.blue(c)) - minOf(Color.red(c), Color.green(c), Color.blue(c))).toDouble()

    @Test
    fun enhanceSlidersChangeTheImageAsTheyPoint_finishNeedsAChange() {
        val input = Media.image("photo.png", filter = "eq=saturation=0.5") // room for more saturation
        val original = BitmapFactory.decodeFile(input.path)
        // Each call starts a new enhance screen from the host, so every slider case begins at the
        // untouched image.
        fun open(): ImgEnhanceActivity {
            ImgEnhanceActivity.startActivity(host, input.path)
            return AppDriver.follow(ImgEnhanceActivity::class.java)
        }
        val untouched = open()
        // Finishing without a change must show a toast and must not start the review screen.
        untouched.click(R.id.btn_finish)
        assertEquals("请先更改图片", ShadowToast.getTextOfLatestToast())
        assertNull(AppDriver.startedIntent(ImgReviewActivity::class.java))

        // Sets one slider, finishes, and requires the screen to close before reading the reviewed
        // bitmap.
        fun enhanced(slider: Int, value: Int): Bitmap {
            val screen = open()
            screen.findViewById<SeekBar>(slider).progress = value
            screen.click(R.id.btn_finish)
            assertTrue(screen.isFinishing)
            return reviewed().second
        }
        // Baselines taken from the input.
        val (light, saturated) = mean(original, ::luminance) to mean(original, ::saturation)
        // The two brightness values must move mean luminance by more than 20, one up and one down.
        assertTrue(mean(enhanced(R.id.sbBrightness, 200), ::luminance) > light + 20)
        assertTrue(mean(enhanced(R.id.sbBrightness, 40), ::luminance) < light - 20)
        // Contrast 0 must narrow the luminance spread to below 80%.
        assertTrue(spread(enhanced(R.id.sbContrast, 0)) < spread(original) * 0.8)
        assertTrue(mean(enhanced(R.id.sbSaturation, 255), ::saturation) > saturated * 1.3)
        assertTrue(mean(enhanced(R.id.sbSaturation, 64), ::saturation) < saturated * 0.7)
        // Saturation 0 must leave a grey image, within a mean of 1.
        assertEquals(0.0, mean(enhanced(R.id.sbSaturation, 0), ::saturation), 1.0)
    }
}
