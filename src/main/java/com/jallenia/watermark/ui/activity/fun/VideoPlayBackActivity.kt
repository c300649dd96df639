/*
 * Plays a video chosen by path, with a cover frame, a play/pause button, a seek bar and time
 * labels. On export it passes the source path, a new cache file path and the audio checkbox state
 * to the view model's playBackVideo. initView checks the file first, and only then does
 * setupPlayer wire the controls and read the duration. The seek listener and a Handler loop share
 * that duration: once playback starts, the loop polls the position every 500 ms until playback
 * completes or the screen is destroyed. The first onResume starts an interstitial.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdStarter
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityVideoPlayBackBinding
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.VideoPlayBackViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils
import java.io.File
import unnamed.ToastUtils2

class VideoPlayBackActivity :
    AdBaseActivity<VideoPlayBackViewModel, ActivityVideoPlayBackBinding>() {

    /**
     * Length in milliseconds, read in setupPlayer; the progress loop and the seek listener both
     * scale against it.
     */
    private var duration: Int = 0
    /**
     * Makes onResume start the interstitial on the first resume of this instance only.
     */
    private var hasReported: Boolean = false

    private var filePath: String = ""

    /**
     * Message 1 runs updateProgress, which posts the next message 1 itself, forming the polling
     * loop.
     */
    private val progressHandler = object : Handler() {
        override fun handleMessage(message: Message) {
            if (message.what == 1) {
                updateProgress()
            }
        }
    }

    override fun initView() {
        // A missing extra becomes the text "null" through toString, so the check below still gets
        // a non-null string.
        filePath = intent.getStringExtra("filePath").toString()
        dataBinding.top.titleText.text = "视频倒放"
        dataBinding.top.backButton.setOnClickListener { finish() }
        // Requires an existing file longer than 1000 ms; otherwise it shows a message and closes
        // without wiring any controls.
        if (FileUtils.isFileExist(filePath) && MediaUtils.getMetadataDuration(filePath) > 1000) {
            // 设置控件
            setupPlayer()
        } else {
            ToastUtils2.showToast("文件异常或时长太短，请重新选择")
            finish()
        }
    }

    private fun setupPlayer() {
        dataBinding.ivPlay.setOnClickListener { togglePlayback() }
        dataBinding.tvExport.setOnClickListener {
            val fileVideo =
                CacheFileUtil.createCacheFile("video_paly_back_" + System.currentTimeMillis() + ".mp4")
            // Playback is paused and the icon reset before the view model starts work on the same
            // file.
            dataBinding.videoView.pause()
            updatePlayIcon(false)
            viewModel.playBackVideo(this, filePath, fileVideo.path, dataBinding.cbAudio.isChecked())
        }
        dataBinding.videoView.setOnCompletionListener { onPlaybackCompleted(it) }
        dataBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The seek bar runs 0–100 as a percentage; e.g. progress 25 on an 8000 ms clip
                // seeks to 8000 × 0.25 = 2000 ms.
                val seekPosition = (duration * (seekBar.progress / 100.0)).toInt()
                dataBinding.videoView.seekTo(seekPosition)
            }
        })

        dataBinding.videoView.setVideoPath(filePath)
        duration = MediaUtils.getMetadataDuration(filePath)
        dataBinding.tvDuration.text = MediaUtils.formatDuration(duration.toLong())

        // With no memory or disk caching, the cover frame is decoded from the file on each load.
        val options = RequestOptions().skipMemoryCache(true).diskCacheStrategy(
            DiskCacheStrategy.NONE
        )

        Glide.with(this)
            .load(Uri.fromFile(File(filePath)))
            .apply(options)
            .into(dataBinding.ivCover)
    }

    private fun togglePlayback() {
        if (dataBinding.videoView.isPlaying) {
            dataBinding.videoView.pause()
        } else {
            dataBinding.videoView.start()
            // The cover overlays the video until the first start; nothing here makes it visible
            // again.
            dataBinding.ivCover.visibility = View.GONE
            progressHandler.sendEmptyMessage(1)
        }
        // Read after the toggle, so the icon follows the player's actual state.
        updatePlayIcon(dataBinding.videoView.isPlaying)
    }

    private fun updatePlayIcon(isPlaying: Boolean) {
        dataBinding.ivPlay.setImageResource(if (isPlaying) R.drawable.ico_group_stop else R.drawable.ico_group_play)
    }

    private fun updateProgress() {
        val currentPosition = dataBinding.videoView.currentPosition
        // Integer math; e.g. 2000 ms of 8000 ms gives 2000 × 100 / 8000 = 25.
        val progress = (currentPosition * 100 / duration)
        dataBinding.seekBar.progress = progress
        dataBinding.tvCurrentTime.text = MediaUtils.formatDuration(currentPosition.toLong())
        // Reposts itself every 500 ms; onPlaybackCompleted and onDestroy remove the pending
        // message.
        progressHandler.sendEmptyMessageDelayed(1, 500)
    }

    private fun onPlaybackCompleted(mediaPlayer: MediaPlayer) {
        // Once playback has completed, isPlaying is false, so this shows the play icon.
        updatePlayIcon(dataBinding.videoView.isPlaying)
        progressHandler.removeMessages(1)
        dataBinding.seekBar.progress = 0
        dataBinding.tvCurrentTime.text = "00:00"
    }

    override fun initDataObserver() {

    }

    override fun onResume() {
        super.onResume()
        if (!hasReported) {
            hasReported = true
            startInterstitial()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_video_play_back

    override fun onDestroy() {
        // The progress loop reposts itself while playing; it stops with the screen.
        progressHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Puts the path under "filePath", the key initView reads.
         */
        fun startActivity(context: Context, videoPath: String?) {
            Intent(context, VideoPlayBackActivity::class.java).apply {
                putExtra("filePath", videoPath)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
