/*
 * Drives the filter, de-duplication and watermark video tools from a bare host activity up to the
 * point where they start VideoReviewActivity, then checks the exported file with ffprobe and with
 * frames grabbed by ffmpeg. Each test gets its own BackendStub, started before it and closed after
 * it. The helpers click views, tap list rows and wait for the review intent's "filePath". Pictures
 * are compared by mean per-channel pixel difference against a frame worked out from the input,
 * with thresholds sized to leave room for encoding loss.
 */
package com.jallenia.watermark

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.stub.backend.BackendStub
import com.jallenia.watermark.ui.activity.`fun`.AddWaterMarkActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoDuplicateActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoFilterActivity
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.view.videopreview.BaseImageView
import com.jallenia.watermark.view.videopreview.BubbleTextView
import com.jallenia.watermark.view.videopreview.StickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.marvhong.videoeffect.utils.ConfigUtils
import com.marvhong.videoeffect.helper.MagicFilterType
import java.awt.image.BufferedImage
import java.io.File
import kotlin.math.abs

/** Filter, de-duplication and watermark: from each tool's entry to its review screen, with the chosen effect in the export. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class GlToolsTest {
    /**
     * A getter, so it returns the current test application on each read; the popup lookup in menu
     * goes through it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /** The home screen's part: Tool.startActivity(ctx, path) from an activity. */
    private val home by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    /**
     * Set only in setUp; tearDown reads it, so it must not be touched before setUp has run.
     */
    private lateinit var backend: BackendStub

    /**
     * Every test starts from a fresh backend stub, and tearDown closes it before the next test
     * starts its own.
     */
    @Before fun setUp() { backend = BackendStub.start() }
    @After fun tearDown() = backend.close()

    /**
     * performClick runs the view's listener at once; an id missing from the current layout fails
     * with a null pointer.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * The lambda scrolls before each lookup, because a view holder exists only for a position that
     * has been laid out; the result of waitFor is used as non-null.
     */
    private fun Activity.tapItem(list: Int, position: Int) =
        AppDriver.waitFor { findViewById<RecyclerView>(list).also { it.scrollToPosition(position) }.findViewHolderForAdapterPosition(position) }
            .itemView.performClick()
    /**
     * Uses a 60_000 limit instead of the default, because the review intent appears only after the
     * export job ends; the !! fails the test if "filePath" is absent.
     */
    private fun output() = File(AppDriver.waitFor(60_000) { AppDriver.startedIntent(VideoReviewActivity::class.java) }.getStringExtra("filePath")!!)

    @Test
    fun filterExportAppliesTheChosenFilter() {
        // By Media's defaults this is a 3 s, 320x240, 25 fps test pattern with a sine tone.
        val input = Media.video("in.mp4")
        val src = Media.frame(input, "-ss", "1")
        VideoFilterActivity.startActivity(home, input.path)
        val screen = AppDriver.follow(VideoFilterActivity::class.java)
        // Each call picks one filter row, confirms with top_right and returns the frame at 1 s of
        // the file that the review intent names.
        fun export(position: Int): BufferedImage {
            screen.tapItem(R.id.rv_filters, position)
            screen.click(R.id.top_right)
            val out = output()
            // Accepts 2.7 to 3.3 s, so the filter must not cut or stretch the clip.
            assertEquals(3.0, Media.durationMs(out) / 1000.0, 0.3)
            return Media.frame(out, "-ss", "1")
        }
        val none = export(0)
        // Row 0 must leave the picture as it was, within a mean difference of 3.
        assertTrue(Media.diff(none) { x, y -> src.getRGB(x, y) } < 3)
        val inverted = export(1)
        // inv() flips every bit, so each channel c becomes 255 - c (red 200 becomes 55), and diff
        // reads only the low 24 bits.
        assertTrue(Media.diff(inverted) { x, y -> src.getRGB(x, y).inv() } < 6)
        val gray = export(12)
        // Row 12 must also be recorded as GRAYSCALE in the ConfigUtils singleton.
        assertEquals(MagicFilterType.GRAYSCALE, ConfigUtils.getInstance().getMagicFilterType())
        // (p and 0xff) is blue; multiplying by 0x10101 copies it into all three channels (0x40
        // gives 0x404040), so a low diff means red and green sit close to blue.
        assertTrue(Media.diff(gray) { x, y -> gray.getRGB(x, y).let { p -> (p and 0xff) * 0x10101 } } < 3) // r = g = b
    }

    @Test
    fun dedupAsksForAnEffect_thenExportsItAt30fps() {
        val input = Media.video("in.mp4")
        val src = Media.frame(input, "-ss", "1")
        VideoDuplicateActivity.startActivity(home, input.path)
        val screen = AppDriver.follow(VideoDuplicateActivity::class.java)
        // Rendering before an effect is chosen must be refused with a toast.
        screen.click(R.id.tv_render)
        assertEquals("请选择特效模式", ShadowToast.getTextOfLatestToast())
        screen.tapItem(R.id.rv_options, 7) // 四分镜模式
        screen.click(R.id.tv_render)
        val out = output()
        // The input runs at 25 fps, so "30/1" shows that the export resamples the frame rate.
        assertEquals("30/1", Media.videoStream(out)!!["r_frame_rate"].asString)
        assertEquals(3.0, Media.durationMs(out) / 1000.0, 0.3)
        val split = Media.frame(out, "-ss", "1")
        // Models each quadrant as the whole source at half size: in a 320-wide frame, x = 200
        // reads source x = (200 % 160) * 2 = 80.
        val tiled = Media.diff(split) { x, y -> src.getRGB(x % (src.width / 2) * 2, y % (src.height / 2) * 2) }
        // The tiled model must fit at least three times better than the unchanged source does.
        assertTrue(tiled * 3 < Media.diff(split) { x, y -> src.getRGB(x, y) })
        // back from the review screen: 原画 on the same screen exports the input unchanged
        screen.tapItem(R.id.rv_options, 0)
        screen.click(R.id.tv_render)
        val plain = Media.frame(output(), "-ss", "1")
        assertTrue(Media.diff(plain) { x, y -> src.getRGB(x, y) } < 3)
    }

    /**
     * Keeps only the BaseImageView children of rl_content_root, which are the bubbles and stickers
     * placed on the canvas.
     */
    private fun items(screen: Activity) = screen.findViewById<ViewGroup>(R.id.rl_content_root)
        .let { c -> (0 until c.childCount).map(c::getChildAt).filterIsInstance<BaseImageView>() }

    /**
     * The popup must be showing before the lookup, so top_right is clicked first and the item is
     * then found in the latest popup's content.
     */
    private fun menu(screen: Activity, item: Int) {
        screen.click(R.id.top_right)
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
    }

    /**
     * The casts assume the dialog's first content child holds the GridLayout of choices at index
     * 1; a layout change fails here with a ClassCastException. The short idle lets the new item
     * reach the canvas.
     */
    private fun addBubble(screen: Activity) {
        menu(screen, R.id.more_watermark)
        val grid = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            .let { (it as ViewGroup).getChildAt(1) as GridLayout }
        grid.getChildAt(0).performClick()
        AppDriver.idle(100)
    }

    /** Mean colour difference per pixel between [a] and [b] over [item]'s place in the video frame (edges left out). */
    private fun diff(a: BufferedImage, item: BaseImageView, b: (Int, Int) -> Int): Double {
        // Scale from canvas pixels to video pixels: a 320-wide frame over a 640-wide canvas gives
        // 0.5.
        val s = a.width.toFloat() / item.canvasWidth
        // The box is shrunk by 2 video pixels on each side: x 100 and width 80 at s 0.5 give 52
        // until 88.
        val xs = (item.x * s).toInt() + 2 until ((item.x + item.viewWidth) * s).toInt() - 2
        val ys = (item.y * s).toInt() + 2 until ((item.y + item.viewHeight) * s).toInt() - 2
        var sum = 0L
        // Shifts 0, 8 and 16 pick blue, green and red; alpha is ignored.
        for (y in ys) for (x in xs) sum += (0..16 step 8).sumOf { abs((a.getRGB(x, y) shr it and 0xff) - (b(x, y) shr it and 0xff)) }
        // An item under about 4 video pixels wide gives an empty range, so 0.0 / 0 yields NaN and
        // every comparison with it fails.
        return sum.toDouble() / (xs.count() * ys.count())
    }

    @Test
    fun watermarkShowsEachItemOnlyInItsTimeRange() {
        // 6 s, so that each item's 2 s range ends before the clip does.
        val input = Media.video("in.mp4", seconds = 6)
        AddWaterMarkActivity.startActivity(home, input.path)
        val screen = AppDriver.follow(AddWaterMarkActivity::class.java)
        AppDriver.idle(500)
        addBubble(screen) // at 0 s: 0-2 s
        // Child 1 of video_edit_view is the track that takes the touches that move the play head.
        val track = (screen.findViewById<ViewGroup>(R.id.video_edit_view)).getChildAt(1)
        // For a 610 px track this gives x = 300.
        val x = track.width * 3000f / 6100 // play head to 3 s
        // A DOWN and an UP at the same point make a tap; both events use time 0.
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0))
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10f, 0))
        menu(screen, R.id.custom_watermark) // a file that is no image: nothing is added
        // Answers the pending picker with an audio file; the single() checks further down confirm
        // that it added nothing.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(Media.audio("tone.mp3"))))
        assertEquals("文件异常，请重新选择", ShadowToast.getTextOfLatestToast())
        AppDriver.idle(600)
        menu(screen, R.id.custom_watermark)
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertEquals(3333, pick.requestCode)
        assertEquals("image/*", pick.intent.type)
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(Media.image("sticker.png", "160x120"))))
        // single() fails unless there is exactly one bubble and one sticker.
        val bubble = items(screen).filterIsInstance<BubbleTextView>().single()
        val sticker = items(screen).filterIsInstance<StickerView>().single()
        // The sticker starts at the play head (2900 to 3000 ms) and lasts exactly 2000 ms, like
        // the bubble's 0 to 2 s.
        assertTrue(sticker.startTime in 2900..3000 && sticker.endTime - sticker.startTime == 2000L)
        screen.click(R.id.tv_export)
        val out = output()
        assertEquals(6.0, Media.durationMs(out) / 1000.0, 0.3)
        // 1.0 s falls in the bubble's range, 4.0 s in the sticker's, and 2.5 s and 5.5 s in
        // neither.
        for (t in listOf(1.0, 2.5, 4.0, 5.5)) {
            val o = Media.frame(out, "-ss", "$t")
            val src = Media.frame(input, "-ss", "$t")
            val shown = listOf(bubble, sticker).filter { t * 1000 in it.startTime.toDouble()..it.endTime.toDouble() }
            // At times with nothing shown, both items must be absent; otherwise only the shown
            // item is checked, and the hidden one is skipped.
            for (item in listOf(bubble, sticker).filter { it in shown || shown.isEmpty() }) {
                val bmp = item.toBitmap()
                val s = o.width.toFloat() / item.canvasWidth // video px per canvas px
                // Maps a video pixel back to the item's bitmap: divide by s, subtract the item's
                // canvas position, then clamp into the bitmap.
                val toItem = diff(o, item) { x, y ->
                    bmp.getPixel((x / s - item.x).toInt().coerceIn(0, bmp.width - 1), (y / s - item.y).toInt().coerceIn(0, bmp.height - 1))
                }
                val toInput = diff(o, item) { x, y -> src.getRGB(x, y) }
                // A shown item must match its own bitmap at least three times better than it
                // matches the input; a hidden item must do the reverse. The message carries both
                // numbers.
                assertTrue("$item at $t s: $toInput vs $toItem", if (item in shown) toItem * 3 < toInput else toInput * 3 < toItem)
            }
        }
    }

    @Test
    fun watermarkRefusesAFortyFirstItem() {
        AddWaterMarkActivity.startActivity(home, Media.video("in.mp4").path)
        val screen = AppDriver.follow(AddWaterMarkActivity::class.java)
        // One attempt past the limit.
        repeat(41) { addBubble(screen) }
        assertEquals("字幕和贴纸的数量不能超过40个", ShadowToast.getTextOfLatestToast())
        // The refused 41st attempt leaves exactly 40 items on the canvas.
        assertEquals(40, items(screen).size)
    }
}
