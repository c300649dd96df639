/*
 * Previews a chosen video file with play/pause, a seek bar and elapsed time, and passes the file
 * to the view model to extract its audio into a new cache mp3. startActivity hands over the path
 * as the "filePath" extra. initView wires up the player only when the file exists and its metadata
 * duration exceeds 1000 ms; otherwise it shows a toast and closes. A handler message with what 1
 * drives a 500 ms progress loop, which playback starts and which completion or destruction stops.
 * The first onResume shows an interstitial, and closing it may open the buy-VIP dialog.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityAudioExtractionBinding
import com.jallenia.watermark.dialog.BuyVipDialog
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.AudioExtractionViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils

import java.io.File

import unnamed.FeatureSwitch
import unnamed.ToastUtils2
import unnamed.UserManager

class AudioExtractionActivity : AdBaseActivity<AudioExtractionViewModel, ActivityAudioExtractionBinding>() {


    override fun onDestroy() {
        // The progress loop reposts itself while playing; it stops with the screen.
        progressHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        fun startActivity(context: Context, videoPath: String?) {
            val intent = Intent(context, AudioExtractionActivity::class.java)
            intent.putExtra("filePath", videoPath)
            context.startActivity(intent)
        }
    }

    private var filePath: String = ""
    private var durationMs = 0
    private var dialogShown = false

    /**
     * The handler is created along with the activity on the main thread, so its messages run there
     * and may touch views; only what 1 is handled.
     */
    private val progressHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                updateProgress()
            }
        }
    }

    private fun setupPlayer() {
        dataBinding.playButton.setOnClickListener { togglePlayback() }
        dataBinding.extractButton.setOnClickListener {
            // The millisecond timestamp gives each extraction its own file name.
            val dstFile =
                CacheFileUtil.createCacheFile("audio_extraction_${System.currentTimeMillis()}.mp3")
            // Pausing first stops playback during extraction and keeps the play icon in step.
            dataBinding.videoView.pause()
            updatePlayIcon(false)
            viewModel.extractAudio(this, filePath, dstFile.path)
        }
        dataBinding.videoView.setOnCompletionListener {
            updatePlayIcon(dataBinding.videoView.isPlaying)
            // Removing the pending message ends the progress loop; the bar and time text then
            // reset to the start.
            progressHandler.removeMessages(1)
            dataBinding.seekBar.progress = 0
            dataBinding.currentTimeText.text = "00:00"
        }
        dataBinding.seekBar.setOnSeekBarChangeListener(object :
            android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: android.widget.SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {
                // Maps the 0–100 bar to milliseconds; for example, progress 25 of a 60000 ms video
                // seeks to 15000.
                dataBinding.videoView.seekTo((durationMs * (seekBar.progress / 100.0)).toInt())
            }
        })

        dataBinding.videoView.setVideoPath(filePath)
        durationMs = MediaUtils.getMetadataDuration(filePath)
        dataBinding.durationText.text = MediaUtils.formatDuration(durationMs.toLong())
        // Both caches are skipped, so the cover is decoded from the file each time.
        Glide.with(this).load(Uri.fromFile(File(filePath))).apply(
            RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        ).into(dataBinding.coverImage)
    }

    private fun togglePlayback() {
        if (dataBinding.videoView.isPlaying) {
            dataBinding.videoView.pause()
        } else {
            dataBinding.videoView.start()
            dataBinding.coverImage.visibility = View.GONE
            // Starts the polling loop at once; updateProgress then reposts it every 500 ms.
            progressHandler.sendEmptyMessage(1)
        }
        updatePlayIcon(dataBinding.videoView.isPlaying)
    }

    private fun updatePlayIcon(isPlaying: Boolean) {
        dataBinding.playButton.setImageResource(if (isPlaying) R.drawable.bg_circle_pause_ic else R.drawable.bg_circle_play_ic)
    }

    private fun updateProgress() {
        val currentPosition = dataBinding.videoView.currentPosition
        // Multiplying before dividing keeps integer precision: 15000 ms into 60000 gives 1500000 /
        // 60000 = 25. durationMs comes from the same metadata call that initView required to
        // exceed 1000 before calling setupPlayer.
        val progress = (currentPosition * 100) / durationMs
        dataBinding.seekBar.progress = progress
        dataBinding.currentTimeText.text = MediaUtils.formatDuration(currentPosition.toLong())
        progressHandler.sendEmptyMessageDelayed(1, 500)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_audio_extraction
    }

    override fun initView() {
        // A missing extra becomes the text "null", which then goes through the same existence
        // check.
        filePath = intent.getStringExtra("filePath").toString()
        dataBinding.top.titleText.text = "视频提取"
        dataBinding.top.backButton.setOnClickListener { finish() }
        if (FileUtils.isFileExist(filePath) && MediaUtils.getMetadataDuration(
                filePath
            ) > 1000
        ) {
            setupPlayer()
        } else {
            ToastUtils2.show("文件异常或时长太短，请重新选择")
            finish()
        }

    }

    override fun initDataObserver() {

    }

    override fun onResume() {
        super.onResume()
        // 仅在首次 onResume 时执行
        if (!dialogShown) {
            dialogShown = true
            // The dialog check runs in the interstitial's close callback, so it waits until the ad
            // is dismissed; it needs the feature switch on and a user who is not VIP.
            startInterstitial(onClose = {
                if (FeatureSwitch.isEnabled(1126) && !UserManager.getInstance().isVip()) {
                    BuyVipDialog.Builder(this).show()
                }
            })
        }
    }

}
