package com.jallenia.watermark

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import com.jallenia.stub.backend.BackendStub
import com.jallenia.watermark.dialog.BuyVipDialog
import com.jallenia.watermark.ui.activity.`fun`.AudioExtractionActivity
import com.jallenia.watermark.ui.activity.`fun`.ChangeBgmActivity
import com.jallenia.watermark.ui.activity.`fun`.FormatConversionActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoCompressActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoPlayBackActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoRotationActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoSpeedActivity
import com.jallenia.watermark.ui.activity.`fun`.adapter.ThumnaiAdapter
import com.jallenia.watermark.ui.activity.`fun`.review.AudioReviewActivity
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.spx.egl.GlPlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File

/** Compress, rotate, convert, extract audio, change music, speed and reverse: from each tool's entry to its review screen. */
@RunWith(RobolectricTestRunner::class)
class VideoToolsTest {
    /** The home screen's part: Tool.startActivity(ctx, path) from an activity. */
    private val home by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private lateinit var backend: BackendStub

    @Before fun setUp() { backend = BackendStub.start() }
    @After fun tearDown() = backend.close()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.pick(group: Int, tag: String) = findViewById<RadioGroup>(group).findViewWithTag<View>(tag).performClick()

    /** The output path the job hands to the review screen. */
    private fun output(review: Class<*>) =
        File(AppDriver.waitFor(60_000) { AppDriver.startedIntent(review) }.getStringExtra("filePath")!!)

    private fun buySheetShown() = AppDriver.waitFor { ShadowDialog.getLatestDialog() as? BuyVipDialog }.isShowing
    private fun seconds(f: File) = Media.durationMs(f) / 1000.0
    private fun video(f: File) = Media.videoStream(f)!!

    @Test
    fun compressPresetSetsSizeAndFrameRate() {
        VideoCompressActivity.startActivity(home, Media.video("in.mp4").path)
        val controller = Robolectric.buildActivity(VideoCompressActivity::class.java,
            AppDriver.waitFor { AppDriver.startedIntent(VideoCompressActivity::class.java) }).setup()
        val screen = controller.get()
        assertTrue(buySheetShown())
        val preview = screen.findViewById<GlPlayerView>(R.id.gl_player_view)
        val player = GlPlayerView::class.java.getDeclaredField("player").apply { isAccessible = true }
        fun playing() = (player.get(preview) as MediaPlayer).isPlaying
        assertTrue(playing())
        screen.click(R.id.iv_play) // paused by the user: a drag on the strip and a trip away leave it paused
        val strip = screen.findViewById<View>(R.id.rv_thumbs)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
        controller.pause().resume()
        assertFalse(playing())
        screen.pick(R.id.rg_quality, "低") // 640x480, 2M, 10 fps
        screen.click(R.id.top_right)
        val out = output(VideoReviewActivity::class.java)
        assertEquals(listOf(640, 480), listOf(video(out)["width"].asInt, video(out)["height"].asInt))
        assertEquals("10/1", video(out)["r_frame_rate"].asString)
        assertEquals(3.0, seconds(out), 0.3)
        assertTrue(screen.isFinishing)
        controller.pause().stop().destroy()
        assertNull(player.get(preview)) // released with the screen, though paused
        assertNull(ThumnaiAdapter(emptyList(), 1).loadBitmap(File(Media.dir, "gone.png").path)) // a strip frame since deleted shows none
    }

    /** [src] turned a quarter clockwise ([cw]) or anticlockwise, as pixels at the turned frame's coordinates. */
    private fun turned(src: BufferedImage, cw: Boolean): (Int, Int) -> Int =
        if (cw) { x, y -> src.getRGB(y, src.height - 1 - x) } else { x, y -> src.getRGB(src.width - 1 - y, x) }

    @Test
    fun rotateAnticlockwiseAndClockwiseTurnTheFrameTheChosenWay() {
        val input = Media.video("in.mp4")
        VideoRotationActivity.startActivity(home, input.path)
        val screen = AppDriver.follow(VideoRotationActivity::class.java)
        val src = Media.frame(input)
        for (cw in listOf(false, true)) {
            screen.click(if (cw) R.id.rb_clockwise else R.id.rb_anticlockwise) // 90° each way
            screen.click(R.id.tv_export)
            val out = output(VideoReviewActivity::class.java)
            assertEquals(listOf(240, 320), listOf(video(out)["width"].asInt, video(out)["height"].asInt))
            val first = Media.frame(out)
            assertTrue(Media.diff(first, turned(src, cw)) * 3 < Media.diff(first, turned(src, !cw)))
        }
    }

    @Test
    fun formatConversionWritesTheChosenContainer_andRefusesTheSourceFormat() {
        FormatConversionActivity.startActivity(home, Media.video("in.mp4").path)
        val screen = AppDriver.follow(FormatConversionActivity::class.java)
        assertTrue(buySheetShown())
        screen.pick(R.id.rg_format, "mp4")
        screen.click(R.id.top_right)
        assertEquals("请勿选择原格式", ShadowToast.getTextOfLatestToast())
        AppDriver.idle(1000)
        assertNull(AppDriver.startedIntent(VideoReviewActivity::class.java))

        screen.pick(R.id.rg_format, "mkv")
        screen.click(R.id.top_right)
        val out = output(VideoReviewActivity::class.java)
        assertTrue(out.name.endsWith(".mkv"))
        assertTrue(Media.probe(out)["format"].asJsonObject["format_name"].asString.startsWith("matroska"))
        assertTrue(Media.hasAudio(out) && Media.videoStream(out) != null)
        assertEquals(3.0, seconds(out), 0.3)
        AppDriver.playThenClose(screen, R.id.iv_play)
    }

    @Test
    fun formatConversionTo3gpTakesA480x270Clip() {
        FormatConversionActivity.startActivity(home, Media.video("wide.mp4", size = "480x270").path)
        val screen = AppDriver.follow(FormatConversionActivity::class.java)
        screen.pick(R.id.rg_format, "3gp")
        screen.click(R.id.top_right)
        val out = output(VideoReviewActivity::class.java)
        assertTrue(out.name.endsWith(".3gp"))
        assertEquals("3gp4", Media.probe(out)["format"].asJsonObject["tags"].asJsonObject["major_brand"].asString)
        assertTrue(Media.hasAudio(out) && Media.videoStream(out) != null)
        assertEquals(3.0, seconds(out), 0.3)
    }

    @Test
    fun extractAudioOpensAnMp3InTheAudioReview() {
        val input = Media.video("in.mp4")
        AudioExtractionActivity.startActivity(home, input.path)
        val screen = AppDriver.follow(AudioExtractionActivity::class.java)
        assertTrue(buySheetShown())
        screen.click(R.id.extract_button)
        val intent = AppDriver.waitFor(60_000) { AppDriver.startedIntent(AudioReviewActivity::class.java) }
        val out = File(intent.getStringExtra("audioPath")!!)
        assertEquals(input.path, intent.getStringExtra("filePath"))
        assertEquals("mp3", Media.probe(out)["format"].asJsonObject["format_name"].asString)
        assertTrue(Media.hasAudio(out))
        assertNull(Media.videoStream(out))
        assertEquals(3.0, seconds(out), 0.3)
        AppDriver.playThenClose(screen, R.id.play_button)
        Media.register(out)
        val review = Robolectric.buildActivity(AudioReviewActivity::class.java, intent).setup().get()
        val time = review.findViewById<TextView>(R.id.tv_play_time)
        review.click(R.id.iv_play); review.click(R.id.iv_play) // tapped again while the track is prepared: it stays stopped
        AppDriver.idle(1_500)
        assertEquals("00:00", time.text.toString())
        review.click(R.id.iv_play)
        AppDriver.idle(1_500)
        assertEquals("00:01", time.text.toString())
    }

    @Test
    fun changeMusicCutsALongerTrack_andRepeatsAShorterOne() {
        val input = Media.video("silent.mp4", seconds = 3, audio = false)
        ChangeBgmActivity.startActivity(home, input.path)
        val screen = AppDriver.follow(ChangeBgmActivity::class.java)
        for (track in listOf(Media.audio("long.mp3", 5), Media.audio("short.mp3", 1))) {
            screen.click(R.id.tv_audio_path)
            val picker = shadowOf(screen).nextStartedActivityForResult
            assertEquals(2222, picker.requestCode)
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(track)))
            screen.click(R.id.btn_change)
            val out = output(VideoReviewActivity::class.java)
            val audio = Media.probe(out)["streams"].asJsonArray.map { it.asJsonObject }.single { it["codec_type"].asString == "audio" }
            assertEquals(3.0, seconds(out), 0.3)
            assertEquals(3.0, audio["duration"].asDouble, 0.3)
        }
        AppDriver.playThenClose(screen, R.id.iv_video_state)
    }

    @Test
    fun speedTwiceHalvesTheDuration() {
        VideoSpeedActivity.startActivity(home, Media.video("in.mp4", seconds = 4).path)
        val screen = AppDriver.follow(VideoSpeedActivity::class.java)
        screen.pick(R.id.rg_speed, "2x")
        screen.click(R.id.tv_export)
        val out = output(VideoReviewActivity::class.java)
        assertEquals(2.0, seconds(out), 0.3)
        assertTrue(Media.hasAudio(out))
        AppDriver.playThenClose(screen, R.id.iv_play)
    }

    @Test
    fun reverseKeepsTheSoundOnlyWhenTicked() {
        val input = Media.video("in.mp4")
        VideoPlayBackActivity.startActivity(home, input.path)
        val screen = AppDriver.follow(VideoPlayBackActivity::class.java)
        for (sound in listOf(true, false)) {
            screen.findViewById<CheckBox>(R.id.cb_audio).isChecked = sound
            screen.click(R.id.tv_export)
            val out = output(VideoReviewActivity::class.java)
            assertEquals(sound, Media.hasAudio(out))
            assertEquals(3.0, seconds(out), 0.3)
            val first = Media.frame(out) // the input's last frame comes first
            assertTrue(Media.diff(first, Media.frame(input, "-sseof", "-0.1")::getRGB) * 3 < Media.diff(first, Media.frame(input)::getRGB))
            assertFalse(screen.isFinishing)
        }
        AppDriver.playThenClose(screen, R.id.iv_play)
    }
}
