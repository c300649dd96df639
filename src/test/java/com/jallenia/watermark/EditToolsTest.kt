/*
 * Drives four video tools end to end under Robolectric: trimming by dragging a range bar, cropping
 * to a chosen aspect ratio, splicing two clips from the gallery or the content picker, and
 * blurring a marked region. Each test builds its input with Media and starts the tool from a bare
 * host activity. It works the controls with clicks and synthetic touches, then waits for the
 * VideoReviewActivity the job starts. Finally it measures the output file's size, duration or
 * pixels. Waits of up to 120 s cover the encode jobs, and in the trim screen the choreographer is
 * paused so the preview animation follows the looper clock.
 */
package com.jallenia.watermark

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.watermark.ui.activity.`fun`.CropTimesActivity
import com.jallenia.watermark.ui.activity.`fun`.CropVideoActivity
import com.jallenia.watermark.ui.activity.`fun`.EarseMarkActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoSplicingActivity
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.view.CutView
import com.jallenia.watermark.view.RangeSeekBar
import com.jallenia.watermark.view.VideoMosaicView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

/** Issue 7: trim, crop the frame, splice, erase a region — each from its screen's entry to the review screen. */
@RunWith(RobolectricTestRunner::class)
class EditToolsTest {
    // the activity the home screen starts a tool from
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Looks the id up from the window's decor view, so it reaches any view in the screen's layout.
     */
    private fun Activity.click(id: Int) = window.decorView.click(id)

    /**
     * Sends the points as one gesture: the first is DOWN, the last UP and any between MOVE, each
     * stamped 20 ms after the one before.
     */
    private fun touch(v: View, vararg points: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, y, 0))
        }
        // Idles the looper once, so work posted by the gesture runs before the caller reads the
        // view.
        AppDriver.idle()
    }

    /** Waits for the review screen the job opens and brings it up; returns the output file. */
    private fun review(): File {
        // Up to 120 s for the encode job; the intent's filePath names the output.
        val intent = AppDriver.waitFor(120_000) { AppDriver.startedIntent(VideoReviewActivity::class.java) }
        val out = Media.register(File(intent.getStringExtra("filePath")!!))
        val screen = Robolectric.buildActivity(VideoReviewActivity::class.java, intent).setup().get()
        // The review screen must come up without finishing at once.
        assertFalse(screen.isFinishing)
        return out
    }

    private fun width(f: File) = Media.videoStream(f)!!["width"].asInt
    private fun height(f: File) = Media.videoStream(f)!!["height"].asInt

    // ---- trim ----

    /** Drags the range bar's thumbs to [fromMs]..[toMs] of the [totalMs] video. */
    private fun openTrim(input: File, totalMs: Long, fromMs: Long, toMs: Long, cut: Boolean): Pair<CropTimesActivity, RangeSeekBar> {
        // the preview loops its position animation; frames follow the test's clock instead of running it on
        ShadowChoreographer.setPaused(true)
        CropTimesActivity.startActivity(host, input.path)
        val screen = AppDriver.follow(CropTimesActivity::class.java)
        AppDriver.idle(100)
        if (cut) screen.click(R.id.substring_tab)
        val bar = (screen.findViewById<ViewGroup>(R.id.seek_bar_layout)).getChildAt(0) as RangeSeekBar
        // The track starts 56 dp in from each side and thumbs are 12 dp wide: at density 1 and a
        // 1000 px bar, 2000 ms of 10000 maps to 56 + 0.2 × 888 = 233.6 px.
        val d = bar.resources.displayMetrics.density
        val margin = 56 * d
        val thumb = 12 * d
        fun x(ms: Long) = margin + ms.toFloat() / totalMs * (bar.width - 2 * margin)
        val y = bar.height / 2f
        // The first drag grabs the left thumb half a thumb left of the start and drops it the same
        // offset left of fromMs; the second grabs the right thumb half a thumb right of the end.
        touch(bar, x(0) - thumb / 2 to y, x(fromMs) - thumb / 2 to y, x(fromMs) - thumb / 2 to y)
        touch(bar, x(totalMs) + thumb / 2 to y, x(toMs) + thumb / 2 to y, x(toMs) + thumb / 2 to y)
        return screen to bar
    }

    @Test
    fun trimKeepsTheSelection_orCutsItOut() {
        val input = Media.video("trim.mp4", seconds = 10)
        for (cut in listOf(false, true)) {
            // Runs twice on the same input: first keeping the 2 to 6 s selection, then cutting it
            // out.
            val (screen, bar) = openTrim(input, 10_000, 2000, 6000, cut)
            val selected = bar.getSelectedMaxValue() - bar.getSelectedMinValue()
            // The selection must be within 100 ms of 4000, which allows for the pixel rounding of
            // the drags.
            assertEquals(4000.0, selected.toDouble(), 100.0)
            if (!cut) { // the thumbnail strip fills with the ten extracted frames
                val strip = screen.findViewById<RecyclerView>(R.id.rv_thumbs)
                AppDriver.waitFor(120_000) { strip.adapter!!.itemCount.takeIf { it == 10 } }
            }
            screen.click(R.id.btn_confirm)
            // Cutting leaves 10 s minus the selection, about 6000 ms; keeping leaves about 4000
            // ms.
            val expected = if (cut) 10_000 - selected else selected
            assertEquals(expected.toDouble(), Media.durationMs(review()).toDouble(), 150.0)
        }
    }

    @Test
    fun trimRefusesASelectionThatLeavesTooLittle() {
        val input = Media.video("trim.mp4", seconds = 10)
        val (screen, _) = openTrim(input, 10_000, 1000, 8500, cut = false)
        screen.click(R.id.btn_confirm)
        AppDriver.idle(500)
        assertEquals("请重新选择片段", ShadowToast.getTextOfLatestToast())
        assertNull(AppDriver.startedIntent(VideoReviewActivity::class.java))
        // left again before its preview was shown
        Robolectric.buildActivity(CropTimesActivity::class.java, Intent(host, CropTimesActivity::class.java).putExtra("filePath", input.path))
            .create().start().resume().pause().stop().destroy()
    }

    // ---- crop the frame ----

    @Test
    fun cropTurnsTheCutFrameIntoVideoPixels() {
        val input = Media.video("crop.mp4", size = "640x360")
        CropVideoActivity.startActivity(host, input.path)
        val screen = AppDriver.follow(CropVideoActivity::class.java)
        AppDriver.idle(100)
        // cutArr holds left, top, right and bottom, so width over height gives the frame's ratio.
        val cut = screen.findViewById<CutView>(R.id.view_cut)
        val ratios = listOf(R.id.ratio_button2 to 16 / 9f, R.id.ratio_button3 to 1.5f, R.id.ratio_button4 to 4 / 3f,
            R.id.ratio_button1 to 1f, R.id.ratio_button5 to 9 / 16f)
        // Each ratio button must set the frame to its ratio within 0.02; button5 comes last and
        // leaves a 9:16 frame for the export.
        for ((button, ratio) in ratios) {
            screen.click(button)
            val a = cut.cutArr
            assertEquals(ratio, (a[2] - a[0]) / (a[3] - a[1]), 0.02f)
        }
        // crop_label_text1 starts the crop job with the current frame.
        screen.click(R.id.crop_label_text1)
        val out = review()
        // a full-height 9:16 frame of a 640x360 video
        assertEquals(360, height(out))
        // 360 × 9/16 = 202.5, so any output width from 200 to 205 passes.
        assertEquals(202.5, width(out).toDouble(), 2.5)
        // playThenClose checks that the preview's progress loop stops when the screen is
        // destroyed.
        AppDriver.playThenClose(screen, R.id.iv_play)
    }

    // ---- splice ----

    private fun fromGallery(screen: Activity, modeButton: Int, vararg picked: File?) {
        // the library's double-click guard is static, kept across tests: no click in the last second
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
            .setLong(null, SystemClock.elapsedRealtime() - 1000)
        // The mode button opens the picture selector; the test then answers its result listener
        // directly instead of picking in the selector.
        screen.click(modeButton)
        assertNotNull(AppDriver.startedIntent(PictureSelectorSupporterActivity::class.java))
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        // With no files the pick is cancelled; otherwise each file becomes a LocalMedia whose
        // realPath and path both point at it.
        if (picked.isEmpty()) listener.onCancel()
        else listener.onResult(ArrayList(picked.map { f -> LocalMedia().also { it.realPath = f!!.path; it.path = f.path } }))
    }

    @Test
    fun spliceSideBySideOrTopAndBottomFromTheGallery() {
        val short = Media.video("short.mp4", seconds = 2, size = "160x120")
        val long = Media.video("long.mp4", seconds = 3, size = "320x240")
        // Mode one puts clips side by side and mode three one above the other; the 320x240 clip
        // sets the size, which gives 640x240 and 320x480.
        for ((mode, size) in listOf(R.id.tv_mode_one to (640 to 240), R.id.tv_mode_three to (320 to 480))) {
            val screen = AppDriver.launch(VideoSplicingActivity::class.java)
            fromGallery(screen, mode, short, long) // the longer clip goes first and sets the size
            val out = review()
            assertEquals(size, width(out) to height(out))
            // The splice screen finishes itself once the job starts the review.
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun spliceOneAfterAnotherFromThePicker() {
        val first = Media.video("first.mp4", seconds = 3, size = "320x240")
        val second = Media.video("second.mp4", seconds = 2, size = "160x120")
        val screen = AppDriver.launch(VideoSplicingActivity::class.java)
        screen.click(R.id.tv_start) // no clip chosen: the run fails and the screen stays usable
        AppDriver.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "文件解码失败,请重新选择" } }
        // After the failure the progress dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        fromGallery(screen, R.id.tv_mode_two) // mode 2 chosen, gallery cancelled
        AppDriver.idle(600)
        screen.click(R.id.tv_first_video) // backed out of the picker: nothing chosen
        // The first slot's picker request is answered with RESULT_CANCELED and an empty intent.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        for ((slot, file) in listOf(R.id.tv_first_video to first, R.id.tv_second_video to second)) {
            AppDriver.idle(600) // the screen drops a second start within 500 ms
            screen.click(slot)
            val request = shadowOf(screen).nextStartedActivityForResult
            // Each slot asks for a file with ACTION_GET_CONTENT; the test answers with the file's
            // Uri as if it had been picked.
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        screen.click(R.id.tv_start)
        val out = review()
        // Played one after the other, 3 s and 2 s give about 5000 ms at the first clip's 320x240.
        assertEquals(320 to 240, width(out) to height(out))
        assertEquals(5000.0, Media.durationMs(out).toDouble(), 200.0)
    }

    // ---- erase a region ----

    @Test
    fun eraseBlursTheMarkedRegionAndLeavesTheRest() {
        val input = Media.video("erase.mp4", size = "640x480")
        EarseMarkActivity.startActivity(host, input.path)
        val screen = AppDriver.follow(EarseMarkActivity::class.java)
        AppDriver.idle(100)
        val mosaic = screen.findViewById<VideoMosaicView>(R.id.mosaic_view)
        // Grabs the rectangle at (2,2) and drops it at (102,62); the assert below expects its
        // top-left at (100,60).
        touch(mosaic, 2f to 2f, 102f to 62f, 102f to 62f) // move the rectangle by its top-left part
        // Two pixels inside the bottom-right corner grabs it for resizing, and dragging by 60 and
        // 40 grows the rectangle.
        val corner = mosaic.rectRight - 2 to mosaic.rectBottom - 2
        touch(mosaic, corner, corner.first + 60 to corner.second + 40, corner.first + 60 to corner.second + 40) // enlarge it
        assertEquals(100f to 60f, mosaic.rectLeft to mosaic.rectTop)
        // k converts view pixels to the 640 px video width; r is the marked region in video
        // pixels, with the same factor applied to both axes.
        val k = 640f / mosaic.width
        val r = mosaic.cutArr.map { it * k }
        assertTrue(r[2] - r[0] > 100 && r[3] - r[1] > 100)
        screen.click(R.id.earse_label_text1)
        val out = review()
        assertEquals(640 to 480, width(out) to height(out))

        // The frames at 1 s of input and output are compared pixel by pixel, sampling every second
        // row and column.
        val before = Media.frame(input, "-ss", "1")
        val after = Media.frame(out, "-ss", "1")
        var inside = 0.0; var nIn = 0; var outside = 0.0; var nOut = 0
        for (y in 0 until 480 step 2) for (x in 0 until 640 step 2) {
            val a = before.getRGB(x, y); val b = after.getRGB(x, y)
            // Averages the absolute differences of the blue, green and red bytes of the two
            // pixels.
            val diff = (0..2).sumOf { abs((a shr (8 * it) and 255) - (b shr (8 * it) and 255)) } / 3.0
            // Pixels within 4 px of the region's edge fall in neither set, so blending at the
            // border counts for neither side.
            if (x > r[0] + 4 && x < r[2] - 4 && y > r[1] + 4 && y < r[3] - 4) { inside += diff; nIn++ }
            else if (x < r[0] - 4 || x > r[2] + 4 || y < r[1] - 4 || y > r[3] + 4) { outside += diff; nOut++ }
        }
        inside /= nIn; outside /= nOut
        // The inside must change by more than 10 on average and by more than four times the
        // outside, while the outside stays under 4 to allow for encoding noise.
        assertTrue("inside $inside outside $outside", inside > 10 && inside > 4 * outside && outside < 4)
        // Again checks that the preview loop ends with the screen.
        AppDriver.playThenClose(screen, R.id.iv_video_state)
    }
}
