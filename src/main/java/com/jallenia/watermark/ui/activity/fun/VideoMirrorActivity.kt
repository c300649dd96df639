/*
 * Plays a video in a VideoView with a cover image, play/pause button and percentage seek bar, and
 * exports a mirrored copy through the view model. A radio group sets mirrorMode from each button's
 * tag, and the save button sends the path, a new cache file and the mode to mirrorVideo. Progress
 * runs as a Handler loop: message 1 updates the seek bar and time, then reposts itself every 500
 * ms. The completion listener and onDestroy remove that loop. The player is wired only after the
 * same file-exists and over-1000 ms check used by the filter screen.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.watermark.databinding.ActivityVideoMirrorBinding
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.VideoMirrorViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils
import java.io.File
import unnamed.ToastUtils2

class VideoMirrorActivity : AdBaseActivity<VideoMirrorViewModel, ActivityVideoMirrorBinding>() {

    private
    var videoPath = ""
    private
    /**
     * Duration in milliseconds from the file metadata. It converts between seek bar percentages
     * and player positions.
     */
    var videoDuration = 0
    private
    /**
     * 0 means no mirroring, 1 horizontal and 2 vertical, as set by the radio group.
     */
    var mirrorMode = 0
    private var isAdShows = false
    @SuppressLint("HandlerLeak")
    private
    /**
     * Only message 1 does anything: it runs one progress update, which schedules the next one.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> updateProgress()
                else -> {}
            }
        }
    }

    override fun getLayoutId() = com.jallenia.watermark.R.layout.activity_video_mirror

    override fun initDataObserver() {}

    override fun initView() {
        videoPath = intent.getStringExtra("filePath").toString()
        dataBinding.top.apply {
            titleText.text = "视频镜像"
            backButton.setOnClickListener { finish() }
        }

        // A missing file or one of 1000 ms or less shows a message and closes the screen.
        if (FileUtils.isFileExist(videoPath) && MediaUtils.getMetadataDuration(videoPath)>1000) {
            handlePlayer()
        } else {
            ToastUtils2.show("文件异常或时长太短，请重新选择")
            finish()
        }
    }

    /**
     * 初始化播放器
     */
    private fun handlePlayer() {
        dataBinding.run {
            ivPlay.setOnClickListener {

                setPlayerState()

            }

            // 镜像类型
            rgMirror.setOnCheckedChangeListener { group, _ ->
                val radio = findViewById<RadioButton>(group.checkedRadioButtonId)
                // Maps a radio button's tag text to mode 0, 1 or 2. A tag matching none of the
                // three leaves the previous mode in place.
                when (radio.tag.toString()) {
                    "禁止" -> {
                        mirrorMode = 0
                    }

                    "水平镜像" -> {
                        mirrorMode = 1
                    }

                    "垂直镜像" -> {
                        mirrorMode = 2
                    }
                }
            }

            // On completion, the play icon, progress loop, seek bar and time label are all reset
            // to the stopped state.
            videoView.setOnCompletionListener {
                updatePlayerIcon(videoView.isPlaying)
                handler.removeMessages(1)
                seekBar.progress = 0
                tvCurrentTime.text = "00:00"
            }

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Treats the seek bar value as a percentage of the duration. For example, 25
                    // on a 60000 ms video seeks to 15000 ms.
                    val progress = (videoDuration * (seekBar.progress.toDouble() / 100)).toInt()
                    videoView.seekTo(progress)
                }
            })

            videoView.setVideoPath(videoPath)
            videoDuration = MediaUtils.getMetadataDuration(videoPath)
            tvDuration.text = MediaUtils.formatDuration(videoDuration.toLong())

            // Memory and disk caching are turned off, so the cover is loaded from the file each
            // time.
            val options = RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            Glide.with(this@VideoMirrorActivity).load(Uri.fromFile(File(videoPath)))
                .apply(options).into(ivCover)

            tvSave.setOnClickListener {
                // Mode 0 means no mirroring, so the save is refused with a message.
                if (mirrorMode != 0) {
                    val cacheFile = CacheFileUtil.createCacheFile("video_mirror_${System.currentTimeMillis()}.mp4")
                    // Playback is paused and the icon updated before the export starts.
                    videoView.pause()
                    updatePlayerIcon(false)
                    viewModel.mirrorVideo(this@VideoMirrorActivity,videoPath, cacheFile.path, mirrorMode)
                } else {
                    ToastUtils2.show("请选择镜像模式")
                }
            }
        }
    }

    private fun setPlayerState() {
        dataBinding.run {
            if (videoView.isPlaying) {
                videoView.pause()
            } else {
                videoView.start()
                // The cover is hidden on the first start and never shown again.
                ivCover.visibility = View.GONE
                handler.sendEmptyMessage(1)
            }
            // The icon is set from the player's state after the toggle, not from the branch taken.
            updatePlayerIcon(videoView.isPlaying)
        }
    }

    private fun updatePlayerIcon(isPlaying: Boolean) {
        dataBinding.ivPlay.setImageResource(if (isPlaying) com.jallenia.watermark.R.drawable.ic_video_stop else com.jallenia.watermark.R.drawable.ic_video_play)
    }

    override fun onResume() {
        super.onResume()
        if(!isAdShows){
            isAdShows = true
            startInterstitial()
        }
    }

    private fun updateProgress() {
        val position = dataBinding.videoView.currentPosition
        // Integer percentage of the duration. For example, 15000 ms of 60000 ms gives 25.
        dataBinding.seekBar.progress = (position * 100) / videoDuration
        dataBinding.tvCurrentTime.text = MediaUtils.formatDuration(position.toLong())
        // Reposts itself every 500 ms. Only the completion listener and onDestroy remove these
        // messages.
        handler.sendEmptyMessageDelayed(1, 500)
    }

    override fun onDestroy() {
        // The progress loop reposts itself while playing; it stops with the screen.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Passes the path under "filePath", the key that initView reads.
         */
        fun startActivity(context: Context, videoPath: String?) {
            val intent = Intent(context, VideoMirrorActivity::class.java)
            intent.putExtra("filePath", videoPath)
            context.startActivity(intent)
        }
    }
}
