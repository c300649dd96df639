/*
 * Previews a video through a GL view with a selectable filter and exports a filtered copy through
 * the view model. initView checks that the file exists and runs over 1000 ms, then waits for the
 * GL view's surface before building the looping MediaPlayer, while loadFilters fills the
 * horizontal list through the filters LiveData. Tapping a filter stores its type in the shared
 * ConfigUtils instance and hands the GL view a new filter from FilterFactory. Export pauses
 * playback and sets a flag so the next onResume restarts it, and onDestroy resets the shared
 * filter type to NONE.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.watermark.databinding.ActivityVideoFilterBinding
import com.jallenia.watermark.ui.activity.`fun`.adapter.FilterAdapter
import com.jallenia.watermark.ui.activity.`fun`.adapter.FilterModel
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.VideoFilterViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.Md5Utils
import com.jallenia.watermark.util.MediaUtils
import unnamed.FilterFactory
import unnamed.Logger
import com.marvhong.videoeffect.utils.ConfigUtils
import com.marvhong.videoeffect.helper.MagicFilterType
import unnamed.ToastUtils2

class VideoFilterActivity : AdBaseActivity<VideoFilterViewModel, ActivityVideoFilterBinding>() {

    /**
     * Filled from the "filePath" extra. toString turns a missing extra into the text "null", which
     * then fails the existence check in initView.
     */
    private var videoPath = ""
    private val filterAdapter by lazy { FilterAdapter() }
    /**
     * Assigned in initPlayer, which runs only after the GL view reports its surface.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * When false, a finished seek restarts playback. pausePlayer sets it back to false.
     */
    private var isSeeking = false
    /**
     * Adapter position of the checked filter. It starts at 0, so the first tap unchecks row 0.
     */
    private var lastIndex = 0
    private var isAdShows = false
    /**
     * Set before an export so that the next onResume restarts the paused preview once.
     */
    private var resumeAfterExport = false
    override fun getLayoutId() = com.jallenia.watermark.R.layout.activity_video_filter

    override fun initDataObserver() {
        viewModel.filters.observe(this) {
            filterAdapter.setList(it)
        }
    }

    override fun initView() {
        videoPath = intent.getStringExtra("filePath").toString()
        dataBinding.top.apply {
            titleText.text = "滤镜"
            rightButton.visibility = View.VISIBLE
            backButton.setOnClickListener { finish() }
            rightButton.setOnClickListener {
                // The timestamp in the name gives each export its own cache file.
                val cacheFile = CacheFileUtil.createCacheFile("video_filter_${System.currentTimeMillis()}.mp4")
                resumeAfterExport = true
                pausePlayer()
                viewModel.applyFilter(this@VideoFilterActivity,videoPath, cacheFile.path)
            }
        }

        dataBinding.rvFilters.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.rvFilters.adapter = filterAdapter

        // Files that are missing or run 1000 ms or less close the screen. onDestroy repeats this
        // check before it releases the player.
        if (FileUtils.isFileExist(videoPath) && MediaUtils.getMetadataDuration(videoPath)>1000) {
            dataBinding.glVideoView.setOnSurfaceReadyListener {
                initPlayer(it)
            }
            viewModel.loadFilters()
            setClick()
        } else {
            ToastUtils2.show("文件异常或时长太短，请重新选择")
            finish()
        }
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer(surfaceTexture: SurfaceTexture) {
        mediaPlayer = MediaPlayer()

        try {
            mediaPlayer.setDataSource(videoPath)
            val surface = Surface(surfaceTexture)
            mediaPlayer.setSurface(surface)
            surface.release()
            mediaPlayer.isLooping = true

            // Fits the video inside filterPanel while keeping its aspect ratio. For example, a
            // 1920x1080 video (1.78) in a 1080x1500 panel (0.72) is wider, so it gets width 1080
            // and height 1080 / 1.78 ≈ 607.
            mediaPlayer.setOnPreparedListener { mp ->
                val layoutParams = dataBinding.glVideoView.layoutParams

                val videoWidth = mp.videoWidth
                val videoHeight = mp.videoHeight
                val videoProportion = videoWidth.toFloat() / videoHeight.toFloat()
                val screenWidth = dataBinding.filterPanel.width
                val screenHeight = dataBinding.filterPanel.height
                val screenProportion = screenWidth.toFloat() / screenHeight.toFloat()

                if (videoProportion > screenProportion) {
                    layoutParams.width = screenWidth
                    layoutParams.height = (screenWidth.toFloat() / videoProportion).toInt()
                } else {
                    layoutParams.width = (videoProportion * screenHeight.toFloat()).toInt()
                    layoutParams.height = screenHeight
                }

                dataBinding.glVideoView.layoutParams = layoutParams

                mp.setOnSeekCompleteListener {
                    if (!isSeeking) {
                        startPlayer()
                    }
                }
            }

            // prepare is synchronous, so playback starts as soon as it returns.
            mediaPlayer.prepare()
            startPlayer()
        } catch (e: Exception) {
            // A failed data source or prepare closes the screen with a message.
            e.printStackTrace()
            ToastUtils2.show("文件异常，请重新选择")
            finish()
        }
    }

    override fun onDestroy() {
        // The filter type lives in a shared ConfigUtils instance, so resetting it keeps this
        // screen's choice from outlasting it.
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE)
        // Releases the player only when initView took the playback path, that is, when the same
        // file check passed.
        if (FileUtils.isFileExist(videoPath) && MediaUtils.getMetadataDuration(videoPath)>1000) {
            mediaPlayer.release()
        }
        super.onDestroy()
    }

    private fun pausePlayer() {
        isSeeking = false
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    private fun startPlayer() {
        mediaPlayer.start()
    }

    private fun setClick() {
        filterAdapter.setOnItemClickListener { adapter, _, position ->
            val previousItem = adapter.data[lastIndex] as FilterModel
            previousItem.isChecked = false
            filterAdapter.notifyItemChanged(lastIndex)

            val item = adapter.data[position] as FilterModel
            item.isChecked = true
            filterAdapter.notifyItemChanged(position)

            lastIndex = position
            // The type is set before FilterFactory.filter() is called, so the GL view gets a
            // filter built after the new choice.
            ConfigUtils.getInstance().setMagicFilterType(item.type)
            dataBinding.glVideoView.setFilter(FilterFactory.filter())
        }
        Logger.log(">>>VideoMd5==" + Md5Utils.getMd5(videoPath))
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        // The interstitial is shown once per activity instance, on its first resume.
        if(!isAdShows){
            isAdShows = true
            startInterstitial()
        }
        // Restarts the preview that the export click paused, then clears the flag so later resumes
        // don't restart it.
        if (resumeAfterExport) {
            startPlayer()
            resumeAfterExport = false
        }
    }

    companion object {
        /**
         * Passes the path under "filePath", the key that initView reads.
         */
        fun startActivity(context: Context, videoPath: String?) {
            val intent = Intent(context, VideoFilterActivity::class.java)
            intent.putExtra("filePath", videoPath)
            context.startActivity(intent)
        }
    }
}
