/*
 * Shows a video inside a fixed-height preview area and lays a crop frame over it, with the frame's
 * aspect ratio set by a radio group. initView checks the file and its duration first, and only
 * then calls setupVideoPlayer, which sizes the frame through calculateLayoutSize and wires every
 * listener. The crop button pauses playback and hands the path, a new cache file, the frame's
 * cutArr and the computed scale to the view model. A Handler loop that onVideoToggle starts
 * refreshes the seek bar and elapsed time every 500 ms, until playback completes or onDestroy
 * clears its messages.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityCropVideoBinding
import com.jallenia.watermark.dialog.BuyVipDialog
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.CropVideoViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.DisplayUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils
import java.io.File
import unnamed.BaseAppInfo
import unnamed.ShowAdUtils
import unnamed.ToastUtils2

class CropVideoActivity : AdBaseActivity<CropVideoViewModel, ActivityCropVideoBinding>() {
    /**
     * Duration in milliseconds, read from the file's metadata; it converts between the seek bar's
     * percent and the player's position.
     */
    private var videoDuration = 0
    /**
     * These margins and sizes are filled by calculateLayoutSize and then applied as the crop
     * view's layout params in setupVideoPlayer.
     */
    private var topMargin = 0
    private var leftMargin = 0
    private var bottomMargin = 0
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * On-screen pixels per video pixel, sent to cropVideo along with the frame's cutArr.
     */
    private var scale = 0f
    /**
     * Limits the interstitial to the first onResume of this activity instance.
     */
    private var adShown = false
    private var videoPath = ""

    override fun onDestroy() {
        // The progress loop reposts itself while playing; it stops with the screen.
        progressHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /**
         * Stores the path under the "filePath" key that initView reads back.
         */
        fun startActivity(context: Context, videoPath: String?) {
            val intent = Intent(context, CropVideoActivity::class.java)
            intent.putExtra("filePath", videoPath)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        videoPath = intent.getStringExtra("filePath").toString()
        mBinding.top.titleText.text = "视频裁剪"
        mBinding.top.backButton.setOnClickListener {
            finish()
        }
        // A missing file, or a clip of 1000 ms or less, closes the screen before any player setup.
        if (!FileUtils.isFileExist(videoPath) ||
            MediaUtils.getMetadataDuration(videoPath) <= 1000){
            ToastUtils2.show("文件异常或时长太短，请重新选择")
            finish()
        } else {
            setupVideoPlayer()
        }
    }

    override fun initDataObserver() {}

    private fun setupVideoPlayer() {
        // Must run before the layout params are built, because it fills the size, margin and scale
        // fields they read.
        calculateLayoutSize(videoPath)

        val layoutParams = RelativeLayout.LayoutParams(viewWidth, viewHeight)
        layoutParams.leftMargin = leftMargin
        layoutParams.topMargin = topMargin
        layoutParams.bottomMargin = bottomMargin
        mBinding.viewCut.layoutParams = layoutParams
        // The frame starts at 1:1 until a ratio button is picked.
        mBinding.viewCut.setAspect(1.0f)
        mBinding.ivPlay.setOnClickListener { v: View? -> this.onVideoToggle() }
        mBinding.cropLabelText1.setOnClickListener {
            // The name carries the current time in milliseconds, so each crop writes a new cache
            // file.
            val outputFile = CacheFileUtil.createCacheFile("crop_video_" + System.currentTimeMillis() + ".mp4")
            mBinding.videoView.pause()

            viewModel.cropVideo(
                this, videoPath,
                outputFile.path, mBinding.viewCut.cutArr, scale
            )
        }
        mBinding.ratioGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            val checkedRadioButton = findViewById<RadioButton>(group.checkedRadioButtonId)
            // The button's tag, not its id, picks the ratio; for example, tag "4:3" sets 4/3 ≈
            // 1.333. A tag outside these five leaves the frame unchanged.
            val s = checkedRadioButton.tag.toString()
            when (s) {
                "方格" -> mBinding.viewCut.setAspect(1.0f)
                "景观" -> mBinding.viewCut.setAspect(16 / 9f)
                "3:2" -> mBinding.viewCut.setAspect(1.5f)
                "4:3" -> mBinding.viewCut.setAspect(4 / 3f)
                "9:16" -> mBinding.viewCut.setAspect(9 / 16f)
            }
        }

        // On completion the icon is refreshed, the loop's pending message is dropped, and the bar
        // and time return to zero.
        mBinding.videoView.setOnCompletionListener { mp: MediaPlayer? ->
            updatePlayIcon(mBinding.videoView.isPlaying())
            progressHandler.removeMessages(1)
            mBinding.seekBar.progress = 0 // 重置进度条
            mBinding.tvPlayTime.text = "00:00"
        }
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Seeking happens only when the drag ends, and progress is read as a percent: 25 on an
            // 80000 ms video seeks to 20000 ms.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                mBinding.videoView.seekTo((videoDuration * (progress / 100.0)).toInt())
            }
        })

        mBinding.videoView.setVideoPath(videoPath)
        videoDuration = MediaUtils.getMetadataDuration(videoPath)
        mBinding.tvTotalTime.text = MediaUtils.formatDuration(videoDuration.toLong())
        val requestOptions = RequestOptions().skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        // Glide shows a frame of the video as the cover, with memory and disk caching both off,
        // until playback starts.
        Glide.with(this).load(Uri.fromFile(File(videoPath))).apply(requestOptions)
            .into(mBinding.ivCover)
    }


    // Fits the video into a 340dp high area; landscape videos are scaled to the screen width instead.
    fun calculateLayoutSize(videoPath: String?) {
        // Landscape example with a 1080 px wide screen and 340dp = 1020 px: for a 1920x1080 video,
        // scale = 1080/1920 = 0.5625, viewHeight = 607, topMargin = (1020-607)/2 = 206 and
        // bottomMargin = 207.
        val videoSize = MediaUtils.getVideoDimensions(videoPath)
        val screenWidth = DisplayUtil.getScreenWidth(this)
        val maxHeight = DisplayUtil.dp2px(this, 340f)
        val videoWidth = videoSize[0]
        val videoHeight = videoSize[1]
        // Fitting to the height is the default; a square video keeps it because the test below is
        // strict.
        scale = maxHeight / videoHeight.toFloat()
        if (videoHeight < videoWidth) {
            scale = screenWidth.toFloat() / videoWidth
        }
        if (videoHeight < videoWidth) {
            leftMargin = 0
            viewWidth = screenWidth
            viewHeight = (videoHeight * scale).toInt()
            topMargin = (maxHeight - viewHeight) / 2
        } else {
            // Portrait example on the same screen: for a 1080x1920 video, scale = 1020/1920 =
            // 0.53125, viewWidth = 573 and leftMargin = (1080-573)/2 = 253.
            topMargin = 0
            viewHeight = maxHeight
            viewWidth = (videoWidth * scale).toInt()
            leftMargin = (screenWidth - viewWidth) / 2
        }
        // Top margin, frame height and bottom margin always add up to maxHeight, so the frame is
        // centred vertically in the 340dp area.
        bottomMargin = maxHeight - topMargin - viewHeight
    }

    /**
     * Only messages with what == 1 are acted on, and each updateProgress call posts the next one.
     */
    private val progressHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                updateProgress()
            }
        }
    }

    private fun onVideoToggle() {
        if (mBinding.videoView.isPlaying()) {
            mBinding.videoView.pause()
        } else {
            mBinding.videoView.start()
            mBinding.ivCover.visibility = View.GONE
            // Starting playback hides the cover and sends the first progress message.
            progressHandler.sendEmptyMessage(1)
        }
        // The icon follows the player's state after the call, not the branch that was taken.
        updatePlayIcon(mBinding.videoView.isPlaying())
    }

    private fun updatePlayIcon(isPlaying: Boolean) {
        if (isPlaying) {
            mBinding.ivPlay.setImageResource(R.mipmap.ic_pause)
        } else {
            mBinding.ivPlay.setImageResource(R.mipmap.ic_play)
        }
    }

    private fun updateProgress() {
        val currentPosition = mBinding.videoView.getCurrentPosition()
        // Progress is a percent of the metadata duration: 30000 ms into a 120000 ms video gives
        // 30000*100/120000 = 25.
        val progress = currentPosition * 100 / videoDuration
        mBinding.seekBar.progress = progress
        mBinding.tvPlayTime.text = MediaUtils.formatDuration(currentPosition.toLong())
        progressHandler.sendEmptyMessageDelayed(1, 500)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_crop_video
    }

    override fun onResume() {
        super.onResume()
        // The interstitial is requested once per instance. When it closes, the buy-VIP dialog
        // shows only if ShowAdUtils.isShow(1118) is true and the user is not a VIP.
        if (!adShown) {
            adShown = true
            startInterstitial(onClose = {
                if (ShowAdUtils.isShow(1118)) {
                    if (!BaseAppInfo.getInstance().isVip()) {
                        BuyVipDialog.Builder(this).show()
                    }
                }
            })
        }
    }
}
