/*
 * Runs the app from the launcher intent: the splash registers a guest and opens the home screen,
 * and from there the tests go through tool tiles with their login, storage-permission and
 * reward-ad gates, the mirror job, its review screen, and My works listing, renaming and deleting.
 * Each test has its own BackendStub, whose recorded reports show which ad positions were reported.
 * The mirror helpers wait for the review intent, register its output with the media shadows, and
 * compare 320x240 grey frames at 1 s from ffmpeg. myWorks, tab and rows reach the saved-works list
 * for a type in turn.
 */
package com.jallenia.watermark

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.stub.backend.BackendStub
import com.jallenia.watermark.ui.activity.LoginActivity
import com.jallenia.watermark.ui.activity.MyWorksActivity
import com.jallenia.watermark.ui.activity.SplashActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoMirrorActivity
import com.jallenia.watermark.ui.activity.`fun`.VideoSplicingActivity
import com.jallenia.watermark.ui.activity.`fun`.review.AudioReviewActivity
import com.jallenia.watermark.ui.activity.`fun`.review.ImgReviewActivity
import com.jallenia.watermark.ui.activity.`fun`.review.VideoReviewActivity
import com.jallenia.watermark.ui.fragment.MyWorksFragment
import com.jallenia.watermark.ui.fragment.adapter.UserFileAdapter
import com.jallenia.watermark.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.UserManager
import unnamed.UserStore
import java.io.File
import java.security.MessageDigest
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class PipelineTest {
    private lateinit var backend: BackendStub
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Granting all three lets a tile skip the permission request and go straight to the picker.
     */
    private val storage = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_AUDIO")

    @Before fun setUp() { backend = BackendStub.start() }
    @After fun tearDown() = backend.close()

    /** A first run through the splash registers a guest and opens the home screen. */
    private fun home(): MainActivity {
        val splash = AppDriver.launch(SplashActivity::class.java, AppDriver.launcherIntent())
        // Waits for the dialog under the tag "agreement" and clicks btnGuide in it; the home
        // screen then comes through follow.
        AppDriver.waitFor { AppDriver.dialog(splash, "agreement")?.dialog }.findViewById<View>(R.id.btnGuide).performClick()
        return AppDriver.follow(MainActivity::class.java)
    }

    private fun click(root: Activity, id: Int) = root.findViewById<View>(id).performClick()

    /**
     * The 600 before the click is the same margin myWorks uses; the idle after it lets the tile's
     * work run before the caller looks.
     */
    private fun tap(main: MainActivity, tile: Int) { AppDriver.idle(600); click(main, tile); AppDriver.idle() }

    /** The picker the home screen opened since the last look, passing over other started screens. */
    private fun picker(main: MainActivity) = generateSequence { shadowOf(main).nextStartedActivityForResult }
        .map { it.intent }.firstOrNull { it.action == Intent.ACTION_GET_CONTENT }

    /**
     * The latest dialog must be an AppCompat AlertDialog, or the cast throws.
     */
    private fun dialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        AppDriver.idle()
    }

    /** The first view under [v] that passes [ok]. */
    private fun find(v: View, ok: (View) -> Boolean): View? = if (ok(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), ok) } }

    /**
     * Two lowercase hex digits per byte: 32 characters.
     */
    private fun md5(f: File) = MessageDigest.getInstance("MD5").digest(f.readBytes()).joinToString("") { "%02x".format(it) }

    /** The frame at 1 s as 8-bit grey, width x height bytes. */
    private fun gray(f: File): ByteArray = ProcessBuilder("ffmpeg", "-v", "error", "-ss", "1", "-i", f.path, "-frames:v", "1",
        "-f", "rawvideo", "-pix_fmt", "gray", "-").start().inputStream.use { it.readBytes() }

    /** [out]'s 320x240 frame is [input]'s read through [at] (x, y → index in the input), not [input]'s as it is. */
    private fun assertFlipped(input: File, out: File, at: (Int, Int) -> Int) {
        val a = gray(input); val b = gray(out)
        // Both frames are taken as 320x240: b is read row by row, while a is read at the index at
        // gives.
        fun diff(at: (Int, Int) -> Int) = (0 until 240).sumOf { y ->
            (0 until 320).sumOf { x -> abs((b[y * 320 + x].toInt() and 255) - (a[at(x, y)].toInt() and 255)) } } / (320.0 * 240)
        val flipped = diff(at)
        // The flip must fit well (mean below 8) and more than four times better than the untouched
        // input does.
        assertTrue("flipped=$flipped", flipped < 8 && diff { x, y -> y * 320 + x } > 4 * flipped)
    }

    /** Picks [mode] on the mirror screen and saves; returns the review screen the job opened and its output. */
    private fun mirror(screen: VideoMirrorActivity, mode: String): Pair<Intent, File> {
        val group = screen.findViewById<RadioGroup>(R.id.rg_mirror)
        (0 until group.childCount).map { group.getChildAt(it) }.first { it.tag == mode }.performClick()
        click(screen, R.id.tv_save)
        val review = AppDriver.waitFor(60_000) { AppDriver.startedIntent(VideoReviewActivity::class.java) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the progress dialog closed
        // Registering the output lets the review screen's player and metadata retriever see its
        // real duration and size.
        return review to Media.register(File(review.getStringExtra("filePath")!!))
    }

    private fun myWorks(main: MainActivity): ActivityController<MyWorksActivity> {
        click(main, R.id.tab_mine)
        AppDriver.idle(600) // past the home screen's 500 ms guard against starting the same screen twice
        AppDriver.waitFor { main.findViewById<View>(R.id.ll_user_myworks)?.takeIf { it.isShown } }.performClick()
        // Returns the controller rather than the activity, so callers can pause, resume and
        // destroy it.
        return Robolectric.buildActivity(MyWorksActivity::class.java, AppDriver.waitFor { AppDriver.startedIntent(MyWorksActivity::class.java) }).setup()
    }

    /** The list on My works' tab for [type] (1 video, 2 audio, 3 image). */
    private fun tab(works: MyWorksActivity, type: Int): RecyclerView {
        // Page index is type - 1, without smooth scroll.
        works.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(type - 1, false)
        return AppDriver.waitFor {
            // Waits for the resumed fragment whose "WORKS_TYPE" argument equals type, so an
            // off-screen page's list is never returned.
            works.supportFragmentManager.fragments.filterIsInstance<MyWorksFragment>()
                .firstOrNull { it.isResumed && it.arguments?.getInt("WORKS_TYPE") == type }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        }
    }

    private fun rows(list: RecyclerView) = (list.adapter as UserFileAdapter).data

    @Test
    fun mirrorFromTheHomeTile_isFlippedSavedAndListedInMyWorks() {
        val main = home()
        // With storage granted, the tile opens the picker without asking.
        shadowOf(app).grantPermissions(*storage)
        val input = Media.video("in.mp4")
        tap(main, R.id.tile_video_mirror)
        val pick = picker(main)!!
        assertEquals("video/*", pick.type)
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(input)))
        val started = AppDriver.waitFor { AppDriver.startedIntent(VideoMirrorActivity::class.java) }
        // The picked file's path goes to the mirror screen unchanged.
        assertEquals(input.path, started.getStringExtra("filePath"))
        val screen = Robolectric.buildActivity(VideoMirrorActivity::class.java, started).setup().get()
        AppDriver.waitFor { backend.reports("/v3/report/reportCpm").firstOrNull { it.params["adPosition"] == "3" } } // interstitial

        val (review, out) = mirror(screen, "水平镜像")
        // The default true makes a missing extra fail.
        assertFalse(review.getBooleanExtra("IsMyWork", true))
        assertEquals(listOf(320, 240), Media.videoStream(out)!!.let { listOf(it["width"].asInt, it["height"].asInt) })
        // The duration must be within 200 ms of 3000, and the audio track must be kept.
        assertTrue(abs(Media.durationMs(out) - 3000) < 200 && Media.hasAudio(out))
        // Output (x, y) reads input (319 - x, y), so column 0 shows column 319.
        assertFlipped(input, out) { x, y -> y * 320 + 319 - x }

        val result = Robolectric.buildActivity(VideoReviewActivity::class.java, review).setup().get()
        val sum = md5(out)
        // The label is "MD5:" followed by the lowercase hex from md5.
        assertEquals("MD5:" + sum, result.findViewById<TextView>(R.id.md5_text).text.toString())
        click(result, R.id.play_button)
        val player = result.findViewById<VideoView>(R.id.video_view)
        assertTrue(player.isPlaying)
        val seek = result.findViewById<SeekBar>(R.id.seek_bar).apply { progress = 50 }
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        // The seek lands at half the duration: 3000 ms gives 1500.
        assertEquals((Media.durationMs(out) / 2).toInt(), player.currentPosition)
        click(result, R.id.top_open)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("video/*", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        click(result, R.id.tv_submit)
        assertTrue(result.isFinishing)

        // single() requires exactly one row on the video tab.
        val saved = rows(tab(myWorks(main).get(), 1)).single()
        assertEquals(UserManager.readToken(main), saved.userKey)
        assertEquals(out.name, saved.fileName)
        // The stored file has the same content as the review screen's output.
        assertEquals(sum, md5(File(saved.filePath!!)))
    }

    @Test
    fun mirrorScreen_refusesBadFiles_needsAMode_andFlipsVertically() {
        // Run only so that the splash has registered a guest; the home screen itself is not used.
        home()
        // Never registered with the media shadows, so no metadata exists for it.
        val bad = File(Media.dir, "bad.mp4").apply { writeText("not a video") }
        val refused = AppDriver.launch(VideoMirrorActivity::class.java,
            Intent(app, VideoMirrorActivity::class.java).putExtra("filePath", bad.path))
        assertEquals("文件异常或时长太短，请重新选择", ShadowToast.getTextOfLatestToast())
        assertTrue(refused.isFinishing)

        val input = Media.video("v.mp4", seconds = 2)
        val screen = AppDriver.launch(VideoMirrorActivity::class.java,
            Intent(app, VideoMirrorActivity::class.java).putExtra("filePath", input.path))
        click(screen, R.id.tv_save)
        assertEquals("请选择镜像模式", ShadowToast.getTextOfLatestToast())
        // Output (x, y) reads input (x, 239 - y).
        assertFlipped(input, mirror(screen, "垂直镜像").second) { x, y -> (239 - y) * 320 + x }
        AppDriver.playThenClose(screen, R.id.iv_play, loop = "handler")
    }

    @Test
    fun toolGates_loginThenStoragePermissionThenRewardAd() {
        val main = home()
        // A logged-out tap must open login and show a toast instead of the picker.
        UserManager.setLoggedIn(main, false)
        tap(main, R.id.tile_video_mirror)
        assertNotNull(AppDriver.startedIntent(LoginActivity::class.java))
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertNull(picker(main))
        UserManager.setLoggedIn(main, true)

        /** Answers the system's permission request as the user would. */
        fun answer(granted: Boolean, askAgain: Boolean) {
            val extra = "android.content.pm.extra.REQUEST_PERMISSIONS_"
            val ask = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
            val names = ask.getStringArrayExtra(extra + "NAMES")!!
            names.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, askAgain) }
            if (granted) shadowOf(app).grantPermissions(*names)
            val result = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
            shadowOf(main).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra(extra + "NAMES", names).putExtra(extra + "RESULTS", result))
            AppDriver.idle()
        }
        tap(main, R.id.tile_video_mirror)
        // The first tap shows the dialog that explains the storage permission before the request.
        assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == "存储权限使用说明" })
        answer(granted = false, askAgain = true) // denied: nothing is launched
        assertNull(picker(main))
        // After the denial, that explanation dialog must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        tap(main, R.id.tile_video_mirror)
        // With no rationale left, the positive button must open this app's details settings.
        answer(granted = false, askAgain = false) // denied for good: offered the app's settings
        assertNull(picker(main))
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        tap(main, R.id.tile_video_mirror)
        answer(granted = true, askAgain = true)
        // gone.mp4 is never created, so the screen must refuse it and start no mirror screen.
        shadowOf(main).receiveResult(picker(main)!!, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(Media.dir, "gone.mp4"))))
        assertEquals("文件不存在，请重新选择", ShadowToast.getTextOfLatestToast())
        assertNull(AppDriver.startedIntent(VideoMirrorActivity::class.java))

        // compression is a member tool: a non-VIP user watches the reward video before the picker opens
        tap(main, R.id.tile_video_compress)
        // Right after the tap there is no picker yet; it appears only after the reward flow, which
        // reports ad position 2.
        assertNull(picker(main))
        assertEquals("video/*", AppDriver.waitFor { picker(main) }.type)
        assertTrue(backend.reports("/v3/report/reportCpm").any { it.params["adPosition"] == "2" })
        UserStore.setVip(main, true)
        tap(main, R.id.tile_video_compress)
        // A VIP goes straight to the picker.
        assertNotNull(picker(main))
        tap(main, R.id.tile_video_splicing) // splicing picks its clips on its own screen
        assertNotNull(AppDriver.startedIntent(VideoSplicingActivity::class.java))
    }

    @Test
    fun savedWorksOfEachType_areListed_renamed_andDeleted() {
        val main = home()
        // Index i gives type i + 1: video, audio, image.
        val files = listOf(Media.video("clip.mp4"), Media.audio("tone.mp3"), Media.image("pic.png"))
        for ((i, file) in files.withIndex()) {
            val type = i + 1
            val cls = listOf(VideoReviewActivity::class.java, AudioReviewActivity::class.java, ImgReviewActivity::class.java)[i]
            when (type) { // opened as the tools open their result
                1 -> VideoReviewActivity.startActivity(main, false, file.path, null)
                // The audio review also takes the video's path.
                2 -> AudioReviewActivity.startActivity(main, false, files[0].path, file.path, null)
                else -> ImgReviewActivity.startActivity(main, false, file.path, null)
            }
            val screen = AppDriver.follow(cls)
            // Submitting saves the file as a work.
            click(screen, R.id.tv_submit)

            val works = myWorks(main)
            val list = tab(works.get(), type)
            // The tab lists exactly this one file, by name.
            assertEquals(listOf(file.name), rows(list).map { it.fileName })
            /** Opens the work from My works; what it does there shows when My works comes back. */
            fun review(action: (Activity) -> Unit) {
                AppDriver.idle(600)
                list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                // Pausing My works puts the review screen in front; resuming after the action
                // refreshes the list.
                works.pause()
                val review = AppDriver.follow(cls)
                action(review)
                assertTrue(review.isFinishing)
                works.resume()
                AppDriver.idle()
            }
            // The renamed file stays in the same folder and keeps its extension.
            val renamed = File(file.parentFile, "renamed$type." + file.extension)
            review { r ->
                if (type == 3) { click(r, R.id.top_open); assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast()) } // export
                click(r, R.id.top_rename)
                (find(ShadowDialog.getLatestDialog().window!!.decorView) { it is EditText } as EditText).setText("renamed$type")
                dialogButton(DialogInterface.BUTTON_POSITIVE)
                assertEquals("重命名成功", ShadowToast.getTextOfLatestToast())
            }
            assertTrue(renamed.isFile && !file.exists())
            // After resume, the row points to the new path.
            assertEquals(listOf(renamed.path), rows(list).map { it.filePath })
            if (type == 1) { // moved away meanwhile: the screen waits on the offer to delete the record
                val away = File(renamed.path + ".away").also { renamed.renameTo(it) }
                // The negative answer must close the screen, because review() then asserts that it
                // is finishing; moving the file back lets the delete step below find it.
                review { assertFalse(it.isFinishing); dialogButton(DialogInterface.BUTTON_NEGATIVE) }
                away.renameTo(renamed)
            }
            review {
                click(it, R.id.top_delete)
                dialogButton(DialogInterface.BUTTON_NEGATIVE)
                // The negative answer keeps both the file and the row.
                assertTrue(renamed.isFile)
                click(it, R.id.top_delete)
                dialogButton(DialogInterface.BUTTON_POSITIVE)
                assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
            }
            assertFalse(renamed.exists())
            assertTrue(rows(list).isEmpty())
            // Tearing down this My works screen means the next type's pass builds a fresh one.
            works.pause().stop().destroy()
        }
    }
}
