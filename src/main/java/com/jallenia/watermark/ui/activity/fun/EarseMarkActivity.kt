/*
 * Plays a video inside a screen-wide, 340dp high area and lays a mosaic view over it; the mosaic
 * view is then passed to the view model, which writes the result to a new cache file. initView
 * rejects missing files and clips of one second or less before setupPlayer sizes the mosaic view
 * and wires the play button, seek bar and completion handler. removeMark receives both the video's
 * pixel width and the shown width together with the mosaic view. A Handler loop that onVideoToggle
 * starts updates the seek bar and elapsed time every 500 ms, until completion or onDestroy clears
 * it.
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
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityEarseMarkBinding
import com.jallenia.watermark.dialog.BuyVipDialog
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.EarseMarkViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.DisplayUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils
import java.io.File
import unnamed.BaseAppInfo
import unnamed.Logger
import unnamed.ShowAdUtils
import unnamed.ToastUtils2

class EarseMarkActivity : AdBaseActivity<EarseMarkViewModel, ActivityEarseMarkBinding>() {
    /**
     * Duration in milliseconds, read from the metadata; it converts between the seek bar's percent
     * and the player's position.
     */
    private var videoDuration = 0
    /**
     * Pixel size of the video file, read through getVideoDimensions in setupPlayer.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * Size the mosaic view is laid out at; it starts as the whole area, and setupPlayer shrinks
     * one side.
     */
    private var viewWidth = 0
    private var viewHeight = 0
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
            val intent = Intent(context, EarseMarkActivity::class.java)
            intent.putExtra("filePath", videoPath)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        videoPath = intent.getStringExtra("filePath").toString()
        mBinding.top.titleText.text = "抹除水印"
        mBinding.top.backButton.setOnClickListener {
            finish()
        }
        // A missing file, or a clip of 1000 ms or less, closes the screen before the player is set
        // up.
        if (!FileUtils.isFileExist(videoPath) ||
            MediaUtils.getMetadataDuration(videoPath) <= 1000){
            ToastUtils2.show("文件异常或时长太短，请重新选择")
            finish()
        } else {
            setupPlayer()
        }

    }

    override fun initDataObserver() {}

    private fun setupPlayer() {
        viewWidth = DisplayUtil.getScreenWidth(this)
        viewHeight = DisplayUtil.dp2px(this, 340f)
        val videoSize = MediaUtils.getVideoDimensions(videoPath)
        videoWidth = videoSize[0]
        videoHeight = videoSize[1]
        Logger.log(">>>realWidth==" + videoWidth + " realHeight==" + videoHeight)
        // Keep the video's aspect ratio inside the screen-wide, 340dp high area
        if (videoHeight > videoWidth) {
            // Example with a 1080x1020 px area: a 720x1280 video gets viewWidth = 1020/1280*720 =
            // 573 and keeps the height of 1020.
            viewWidth = (1.0 * viewHeight / videoHeight * videoWidth).toInt()
        } else {
            // Example: a 1920x1080 video gets viewHeight = 1080/1920*1080 = 607. A square video
            // also takes this branch and keeps the full width.
            viewHeight = (1.0 * viewWidth / videoWidth * videoHeight).toInt()
        }
        Logger.log(">>>showWidth==" + viewWidth + " showHeight==" + viewHeight)
        val layoutParams = RelativeLayout.LayoutParams(viewWidth, viewHeight)
        // The view is centred in its parent rather than placed with margins.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        mBinding.mosaicView.layoutParams = layoutParams
        mBinding.ivVideoState.setOnClickListener { v: View? -> onVideoToggle() }
        mBinding.earseLabelText1.setOnClickListener { v: View? ->
            val outputFile = CacheFileUtil.createCacheFile("earse_mark_" + System.currentTimeMillis() + ".mp4")
            mBinding.videoView.pause()

            // The file's width and the shown width are passed together with the mosaic view
            // itself.
            viewModel.removeMark(
                this,
                videoWidth,
                viewWidth,
                mBinding.mosaicView,
                videoPath,
                outputFile.path
            )
        }

        mBinding.videoView.setVideoPath(videoPath)
        videoDuration = MediaUtils.getMetadataDuration(videoPath)
        mBinding.earseLabelText2.text = MediaUtils.formatDuration(videoDuration.toLong())
        val requestOptions = RequestOptions().skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        // Glide shows a frame of the video as the cover, with memory and disk caching off, until
        // playback starts.
        Glide.with(this).load(Uri.fromFile(File(videoPath))).apply(requestOptions)
            .into(mBinding.ivCover)
        // On completion the icon is refreshed, the loop's pending message is dropped, and the bar
        // and time return to zero.
        mBinding.videoView.setOnCompletionListener { mp: MediaPlayer? ->
            updatePlayIcon(mBinding.videoView.isPlaying)
            progressHandler.removeMessages(1)
            mBinding.seekBar.progress = 0 // 重置进度条
            mBinding.earseLabelText3.text = "00:00"
        }
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Seeking happens only when the drag ends; a progress of 50 on a 60000 ms video seeks
            // to 30000 ms.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                mBinding.videoView.seekTo((videoDuration * (progress / 100.0)).toInt())
            }
        })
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
        if (mBinding.videoView.isPlaying) {
            mBinding.videoView.pause()
        } else {
            mBinding.videoView.start()
            mBinding.ivCover.visibility = View.GONE
            // Starting playback hides the cover and sends the first progress message.
            progressHandler.sendEmptyMessage(1)
        }
        // The icon follows the player's state after the call, not the branch that was taken.
        updatePlayIcon(mBinding.videoView.isPlaying)
    }

    private fun updatePlayIcon(isPlaying: Boolean) {
        if (isPlaying) {
            mBinding.ivVideoState.setImageResource(R.mipmap.ic_pause)
        } else {
            mBinding.ivVideoState.setImageResource(R.mipmap.ic_play)
        }
    }

    private fun updateProgress() {
        val currentPosition = mBinding.videoView.currentPosition
        // Progress is a percent of the metadata duration: 45000 ms into a 90000 ms video gives 50.
        val progress = currentPosition * 100 / videoDuration
        mBinding.seekBar.progress = progress
        mBinding.earseLabelText3.text = MediaUtils.formatDuration(currentPosition.toLong())
        progressHandler.sendEmptyMessageDelayed(1, 500)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_earse_mark
    }

    override fun onResume() {
        super.onResume()
        // The interstitial is requested once per instance. When it closes, the buy-VIP dialog
        // shows only if ShowAdUtils.isShow(1117) is true and the user is not a VIP.
        if (!adShown) {
            adShown = true
            startInterstitial(onClose = {
                if (ShowAdUtils.isShow(1117)) {
                    if (!BaseAppInfo.getInstance().isVip()) {
                        BuyVipDialog.Builder(this).show()
                    }
                }
            })
        }
    }
}
