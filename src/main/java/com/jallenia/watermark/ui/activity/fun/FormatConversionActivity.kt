/*
 * Lets the user preview a chosen video, pick a target container format, and pass the source plus a
 * new cache-file path to the view model for conversion. Launcher puts the path in the intent.
 * initView checks that the file exists and lasts over one second, and only then does initPlayer
 * set up playback, the format radio group, seeking and the cover image. A Handler loop on message
 * 1 polls the player every 500 ms to move the seek bar and time label; togglePlayback starts it,
 * and completion and onDestroy clear it. The interstitial and optional VIP dialog run on the first
 * onResume only.
 */
package com.jallenia.watermark.ui.activity.`fun`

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
import com.jallenia.base.base.AdStarter
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityFormatConversionBinding
import com.jallenia.watermark.dialog.BuyVipDialog
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.FormatConversionViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils
import unnamed.FunctionSwitch
import unnamed.Logger
import unnamed.ToastUtils2
import unnamed.UserManager
import java.io.File

class FormatConversionActivity : AdBaseActivity<FormatConversionViewModel, ActivityFormatConversionBinding>() {

    private var filePath: String = ""//视频全路径
    /**
     * Instance field, so the interstitial in onResume runs once per activity instance; a recreated
     * activity shows it again.
     */
    private var dialogShown: Boolean = false //每次进入都显示
    /**
     * Length in ms from the file's metadata. initView only reaches initPlayer when the metadata
     * duration exceeds 1000, so the division in updateProgress does not meet zero.
     */
    private var durationMs = 0
    /**
     * Empty until a radio button is chosen; the convert button only shows a toast while it is
     * empty.
     */
    private var targetFormat = ""//目标格式

    override fun getLayoutId() = R.layout.activity_format_conversion

    override fun initDataObserver() {
    }

    override fun initView() {
        // A missing extra becomes the text "null" through toString.
        filePath = intent.getStringExtra("filePath").toString()

        dataBinding.apply {
            //标题
            top.titleText.text = "格式转换"
            //返回
            top.backButton.setOnClickListener { finish() }

            top.rightButton.visibility = View.VISIBLE
            top.rightButton.setOnClickListener {
                if (targetFormat.isNotEmpty()) {
                    // Converting to the source's own extension is refused, e.g. an mp4 source with
                    // mp4 chosen.
                    if (targetFormat == FileUtils.getFileExtension(filePath,false)
                    ) {
                        ToastUtils2.showToast("请勿选择原格式")
                        return@setOnClickListener
                    }

                    // The timestamp in the name keeps repeated conversions from reusing one cache
                    // file, giving names like format_conversion_<millis>.mkv.
                    val outputFile = CacheFileUtil.createCacheFile(
                        "format_conversion_${System.currentTimeMillis()}.$targetFormat"
                    )
                    // Preview stops before the conversion call, and the icon is switched to match.
                    videoView.pause()
                    updatePlayIcon(false) // 更新图标为播放状态，因为视频已经暂停

                    Logger.d(">>>file.path==" + outputFile.path)

                    viewModel.convertVideo(this@FormatConversionActivity,filePath, outputFile.path)

                }else{
                    ToastUtils2.showToast("请选择格式")
                }


            }

            //文件安全校验
            if (FileUtils.isFileExist(filePath) && MediaUtils.getMetadataDuration(filePath) > 1000) {
                // Only files that exist and report more than 1000 ms get a player; otherwise the
                // screen closes after a toast.
                initPlayer()

            }else{
                ToastUtils2.showToast("文件异常或时长太短，请重新选择")
                finish()
            }


        }
    }

    private fun initPlayer() {
        dataBinding.apply {

            ivPlay.setOnClickListener {
                togglePlayback()
            }

            // Each radio button's tag names its format; a tag outside the eight listed leaves
            // targetFormat unchanged.
            rgFormat.setOnCheckedChangeListener { group, _ ->
                val rb = findViewById<RadioButton>(group.checkedRadioButtonId)

                when (rb.tag.toString()) {
                    "3gp" -> {
                        targetFormat = "3gp"
                    }

                    "avi" -> {
                        targetFormat = "avi"
                    }

                    "flv" -> {
                        targetFormat = "flv"
                    }

                    "m4v" -> {
                        targetFormat = "m4v"
                    }

                    "mkv" -> {
                        targetFormat = "mkv"
                    }

                    "mp4" -> {
                        targetFormat = "mp4"
                    }

                    "mov" -> {
                        targetFormat = "mov"
                    }

                    "mpg" -> {
                        targetFormat = "mpg"
                    }
                }

            }

            // On completion the icon is reset, the polling loop stopped, and the bar and time
            // label returned to the start.
            videoView.setOnCompletionListener {
                updatePlayIcon(videoView.isPlaying)
                progressHandler.removeMessages(1)
                seekBar.progress = 0
                tvCurrentTime.text = "00:00"
            }

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Bar progress is treated as a 0–100 percentage of durationMs: with durationMs
                    // 8000 and progress 25 the seek goes to 2000 ms. Seeking happens only when the
                    // drag ends.
                    val newPosition = (durationMs * (seekBar.progress / 100.0)).toInt()
                    videoView.seekTo(newPosition)
                }
            })


            videoView.setVideoPath(filePath)
            durationMs = MediaUtils.getMetadataDuration(filePath)
            tvDuration.text = MediaUtils.formatDuration(durationMs.toLong())

            // 加载视频封面
            val requestOptions = RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            // The cover is loaded straight from the file with memory and disk caching off, so each
            // visit decodes it anew; togglePlayback hides it once playback starts.
            Glide.with(this@FormatConversionActivity)
                .load(Uri.fromFile(File(filePath)))
                .apply(requestOptions)
                .into(ivCover)
        }
    }

    private fun togglePlayback() {
        dataBinding.apply {
            // Starting also hides the cover and sends message 1 to begin the polling loop; pausing
            // only swaps the icon.
            if (videoView.isPlaying) {
                videoView.pause()
            } else {
                videoView.start()
                ivCover.visibility = View.GONE
                progressHandler.sendEmptyMessage(1)
            }

            updatePlayIcon(videoView.isPlaying)
        }
    }

    private fun updatePlayIcon(playing: Boolean) {
        dataBinding.apply {
            ivPlay.setImageResource(
                if (playing) R.drawable.ss_video_pause
                else R.drawable.ss_video_play
            )
        }
    }

    /**
     * Handler() with no looper binds to the thread that constructs the activity, the main thread,
     * so handleMessage may touch views.
     */
    private val progressHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                updateProgress()
            }
        }
    }

    private fun updateProgress() {
        dataBinding.apply {
            videoView.let {
                val currentPos = videoView.currentPosition
                // Position as a percentage: 2000 ms into an 8000 ms video gives 2000*100/8000 =
                // 25. Integer arithmetic truncates the result.
                seekBar.progress = (currentPos * 100) / durationMs
                tvCurrentTime.text = MediaUtils.formatDuration(currentPos.toLong())
                // Reposting itself every 500 ms keeps the loop alive until removeMessages(1) or
                // onDestroy clears it.
                progressHandler.sendEmptyMessageDelayed(1, 500)
            }
        }
    }


    /**
     * 每次进入都显示
     */
    override fun onResume() {
        super.onResume()
        // The interstitial shows once; after it closes, the VIP dialog appears only when switch
        // 1127 is open and the user is not VIP.
        if (dialogShown == false) {
            dialogShown = true
            startInterstitial(onClose = {
                if (FunctionSwitch.isOpen(1127) && !UserManager.getInstance().isVip()) {
                    BuyVipDialog.Builder(this).show()
                }
            })
        }


    }


    override fun onDestroy() {
        // The progress loop reposts itself while playing; it stops with the screen.
        progressHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object Launcher {
        /**
         * Passes the video path under the same "filePath" key that initView reads back.
         */
        fun startActivity(context: Context, videoPath: String?) {
            val intent = Intent(context, FormatConversionActivity::class.java)
            intent.putExtra("filePath", videoPath)
            context.startActivity(intent)
        }
    }
}
