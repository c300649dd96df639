/*
 * Plays one video chosen by path, sizes the GL player to the video's aspect ratio, and shows a
 * horizontal strip of thumbnails, one per 500 ms, that follows playback and lets the user scrub.
 * The player and the strip drive each other: the player's progress listener scrolls the strip by
 * the time passed since lastSeekMs, while a finger on the strip sets isTouching so that scroll
 * callbacks seek the player instead. A radio group picks one of five bitrate, frame-rate and
 * resolution presets. The title bar's right button hands the current preset, the source and a new
 * cache path to the view model's compressVideo. initView checks the file and a duration over 1,000
 * ms before initPlayerAndThumbnails runs, and that duration is read again there and used as a
 * divisor.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.watermark.R
import com.jallenia.watermark.databinding.ActivityVideoCompressBinding
import com.jallenia.watermark.dialog.BuyVipDialog
import com.jallenia.watermark.ui.activity.`fun`.adapter.ThumnaiAdapter
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.VideoCompressViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.DisplayUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils
import unnamed.FeatureSwitch
import unnamed.Logger
import unnamed.ToastUtils2
import unnamed.UserManager

/**
 * 视频压缩界面
 */
class VideoCompressActivity : AdBaseActivity<VideoCompressViewModel, ActivityVideoCompressBinding>() {
    companion object {
        /**
         * The path travels in the "filePath" extra that initView reads; a null path arrives there
         * as the text "null" because of toString().
         */
        fun startActivity(context: Context, videoPath: String?) {
            val intent = Intent(context, VideoCompressActivity::class.java)
            intent.putExtra("filePath", videoPath)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the playback the user asked for rather than the player's live state: togglePlay flips
     * it, and onResume and the strip's touch release resume only when it is true.
     */
    private var isPlaying = false
    private var videoPath:String = ""

    /**
     * These defaults equal the "较低" preset, so compressing before any radio button is picked uses
     * the lowest settings.
     */
    private var bitrate = "1M" // 页面预设的码率值
    private var frameRate = "5" // 页面预设的帧率值
    private var resolution = "320x240" // 页面预设的分辨率值

    private var thumbnailAdapter: ThumnaiAdapter? = null


    /*** 缩略图相关*/
    private var frameIntervalMs = 500  // 每500毫秒一张
    /**
     * Video length in milliseconds from metadata; it is the divisor in scrollToTime and the scale
     * in seekToProgress.
     */
    private var durationMs = 0 // 总时长
    private var frameCount = 0 // 缩略图数量
    var thumbnails = mutableListOf<String>() // 缩略图列表
    var thumbWidth = 100 // 每个缩略图的宽度


    // 在 VideoCompressActivity 中创建一个 Handler 实例
    var handler: Handler = MessageHandler()

    // 创建一个私有的 Handler 子类
    private class MessageHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initPlayerAndThumbnails() {
        dataBinding.glPlayerView.setDataSource(videoPath)

        // 初始化播放器
        dataBinding.glPlayerView.start()
        // Marked as playing because the player starts right after setup; togglePlay, onResume and
        // the strip's touch release rely on this flag.
        isPlaying = true

        //获取视频时长
        durationMs = MediaUtils.getMetadataDuration(videoPath)
        dataBinding.tvDuration.setText(MediaUtils.formatDuration(durationMs.toLong()))

        //这里要根据视频宽高比来确认显示宽高
        val videoWidth = MediaUtils.getVideoDimensions(videoPath)[0]
        val videoHeight = MediaUtils.getVideoDimensions(videoPath)[1]
        val screenWidth = DisplayUtil.getScreenWidth(this@VideoCompressActivity)
        val maxImageHeight = DisplayUtil.dp2px(this@VideoCompressActivity, 340f)

        var showWidth = screenWidth
        var showHeight = maxImageHeight

        if (videoHeight > videoWidth) {
            showWidth = ((maxImageHeight * 1.0 / videoHeight) * videoWidth).toInt()
            Logger.d(">>>1showWidth==${showWidth}")
        } else {
            showHeight = ((screenWidth * 1.0 / videoWidth) * videoHeight).toInt()
            Logger.d(">>>2showHeight==${showHeight}")

        }

        val params = RelativeLayout.LayoutParams(showWidth, showHeight)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)

        dataBinding.glPlayerView.setLayoutParams(params)

        /*** 滚动控制**/
        frameCount = Math.ceil(durationMs * 1.0 / frameIntervalMs).toInt()
        for (i in 0 until frameCount) {
            thumbnails.add(i, "")
        }
        val displayWidth = resources.displayMetrics.widthPixels
        // Thumbnails are a twelfth of the screen wide, and half a screen of padding on each side
        // lets the first and last one reach the middle. On a 1080 px screen that is 90 px
        // thumbnails and 540 px padding.
        thumbWidth = displayWidth / 12
        val padding = displayWidth / 2

        thumbnailAdapter = ThumnaiAdapter(thumbnails, thumbWidth)
        dataBinding.rvThumbs.adapter = thumbnailAdapter

        dataBinding.rvThumbs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.rvThumbs.setPaddingRelative(padding, 0, padding, 0)
        dataBinding.rvThumbs.clipChildren = false;

        dataBinding.rvThumbs.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val (pos, rightPadding, allWidth) = recyclerView.getVisibleItemInfo()
                val totalWidth = thumbWidth * thumbnailAdapter!!.itemCount
                // allWidth already has the padding subtracted, so adding it back leaves the pixels
                // scrolled, and the ratio is scroll over strip width. Example: 7 thumbnails of 90
                // px (630 px), scrolled 315 px: item 0 sits at left 225, allWidth is -225, -225 +
                // 540 = 315, 315 / 630 = 0.5. With no visible item the ratio is taken as the end.
                val posRatio = if (pos != -1) {
                    //滚动：单独点击和手指拖动模式
                    val posWidth = allWidth + padding
                    posWidth * 1f / totalWidth
                } else {
                    1f
                }
               // seekToProgress does nothing unless a finger is down, so the scrolls made by
               // scrollToTime during playback do not seek back into the player.
               seekToProgress(posRatio)
            }
        })

        dataBinding.rvThumbs.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouching = true
                    // Playback pauses while the user drags the strip and resumes on release unless
                    // the user had paused it. The listener returns false so the RecyclerView
                    // still handles the scroll itself.
                    dataBinding.glPlayerView.pausePlay()
                }
                // ACTION_CANCEL is included so an interrupted gesture still clears isTouching;
                // while it stays set, scrollToTime only records progress and leaves the strip
                // where it is.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isTouching = false
                    if (isPlaying) dataBinding.glPlayerView.resumePlay()
                }
            }
            false
        }

        /*** 缩略图解码**/
        dataBinding.thumbnailView.extractThumbnails(videoPath, frameIntervalMs, frameCount) { bitmap, index ->
            handler.post {
                thumbnails[index] = bitmap
                thumbnailAdapter!!.notifyDataSetChanged()
            }
        }

        // 更新时间进度
        dataBinding.glPlayerView.setProgressListener { position ->
            // 更新时间显示
            dataBinding.tvCurrentTime.setText(MediaUtils.formatDuration(position))
            // 根据位置滚动 RecyclerView
            scrollToTime(position)
        }
    }


    private var lastSeekMs: Long = 0L

    /**
     * Scrolls by the change since lastSeekMs, not to an absolute offset, so lastSeekMs has to
     * match where the strip stands; while touching it is only recorded, which keeps the next
     * automatic scroll from jumping. Example: 3,200 ms video, 630 px strip, progress from 1,000 to
     * 1,500 ms: 500 / 3200 = 0.15625 of 630 px is 98 px.
     */
    private fun scrollToTime(timeMs: Long) {
        if (timeMs < 0) return // 忽略无效进度
        Logger.i(">>>timeMs==${timeMs}")
        if (isTouching) {
            // 触摸模式下不自动滚动，仅记录进度
            lastSeekMs = timeMs
            return
        }

        // 非触摸模式：根据时间变化量滚动RecyclerView
        val ratio = (timeMs - lastSeekMs)  * 1f / durationMs  // 计算滚动比例
        val totalWidth = thumbWidth * (thumbnailAdapter?.itemCount ?: 0)

        dataBinding.rvThumbs.scrollBy((totalWidth * 1f * ratio).toInt(), 0)

        lastSeekMs = timeMs
        lastPlayMs = timeMs
    }

    /**
     * Only the player state and the icon flip here; isPlaying keeps this toggle, so onResume
     * resumes only a video the user did not pause.
     */
    private fun togglePlay() {
        if (isPlaying) {
            dataBinding.glPlayerView.pausePlay()
        } else {
            dataBinding.glPlayerView.resumePlay()
        }
        isPlaying = !isPlaying
        updatePlayIcon(isPlaying)
    }

    private fun updatePlayIcon(playing: Boolean) {
        Logger.i(">>>isPlaying==${playing}")

        dataBinding.ivPlay.setImageResource(
            if (playing) R.drawable.icon_video_double
          else R.drawable.icon_video_play
        )
    }

    /*** 缩略图列表-滚动控制**/
    fun RecyclerView.getVisibleItemInfo(): Triple<Int, Int, Int> {
        val layoutManager = this.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition)
        return if (firstVisibleView != null) {
            val itemWidth = firstVisibleView.width
            val left = firstVisibleView.left
            val rightPadding = -left
            val allItems = firstVisibleItemPosition * itemWidth - left
            Triple(firstVisibleItemPosition, rightPadding, allItems)
        } else {
            Triple(firstVisibleItemPosition, 0, 0)
        }
    }

    /*** state**/
    private var lastPlayMs = 0L     // 播放进度
    // 触摸状态标识
    private var isTouching = false
    /**
     * Converts a strip ratio from 0 to 1 into milliseconds, e.g. 0.5 of 3,200 ms is 1,600 ms, and
     * seeks only while a finger is down; lastSeekMs follows, so the next delta in scrollToTime
     * starts from the seek point.
     */
    fun seekToProgress(progress: Float) {
        val ms: Float = durationMs * progress
        if (isTouching) {
            dataBinding.glPlayerView.seekTo(ms.toLong())
            lastSeekMs = ms.toLong()
        }
    }

    /**
     * Makes the interstitial show once per activity instance, since onResume runs again after it
     * closes.
     */
    private var adShown = false

    override fun initDataObserver() {}

    override fun initView() {
        videoPath = intent.getStringExtra("filePath").toString()

        dataBinding.top.titleText.text = "视频压缩"
        dataBinding.top.backButton.setOnClickListener { finish() }
        dataBinding.top.rightButton.visibility = View.VISIBLE
        //视频压缩按钮
        dataBinding.top.rightButton.setOnClickListener {
            // The output name carries the current time in milliseconds, so each press writes a new
            // cache file.
            dataBinding.glPlayerView.pausePlay()
            val compressFile = CacheFileUtil.createCacheFile(
                "video_compress" + System.currentTimeMillis() + ".mp4"
            )

            // 生成目标路径
            val destPath: String = compressFile.getPath()
            viewModel.compressVideo(
                this@VideoCompressActivity,
                bitrate,
                frameRate,
                resolution,
                videoPath,
                destPath
            )
        }

        // 播放/暂停按钮
        dataBinding.ivPlay.setOnClickListener { togglePlay() }

        // Presets are matched on each button's tag, not its label; a tag outside these five leaves
        // the previous preset in place.
        dataBinding.rgQuality.setOnCheckedChangeListener { group, checkedId ->
            val selectedRadioButton = findViewById<View>(group.checkedRadioButtonId) as RadioButton
            val selectedText = selectedRadioButton.tag.toString() // 获取选项的标签

            //"低", "中等", "高", "更高", "较低"
            when (selectedText) {
                "低" -> {
                    bitrate = "2M"
                    frameRate = "10"
                    resolution = "640x480"
                }
                "高" -> {
                    bitrate = "5M"
                    frameRate = "20"
                    resolution = "1280x720"
                }
                "中等" -> {
                    bitrate = "3M"
                    frameRate = "15"
                    resolution = "720x480"
                }
                "更高" -> {
                    bitrate = "10M"
                    frameRate = "24"
                    resolution = "1920x1080"
                }
                "较低" -> {
                    bitrate= "1M"
                    frameRate = "5"
                    resolution = "320x240"
                }
            }
        }

        // Player and strip setup run only for an existing file longer than 1,000 ms; otherwise the
        // screen closes with a toast.
        if (FileUtils.isFileExist(videoPath) && MediaUtils.getMetadataDuration(videoPath) > 1000) {
            initPlayerAndThumbnails()
        } else {
            ToastUtils2.show("文件异常或时长太短，请重新选择")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.glPlayerView.release()
    }

    override fun onPause() {
        super.onPause()
        // setting back和home键  ，onPause()事件是在onStop()事件的前面执行
        dataBinding.glPlayerView.pausePlay()
    }

    /**
     * The interstitial starts only on the first resume; when it closes, a VIP purchase dialog
     * follows if feature switch 1122 is on and the user is not VIP.
     */
    override fun onResume() {
        super.onResume()
        // A video the user paused stays paused.
        if (isPlaying) dataBinding.glPlayerView.resumePlay()
        if (!adShown) {
            adShown = true
            startInterstitial(onClose = {
                if (FeatureSwitch.isEnabled(1122) && !UserManager.instance.isVip()) {
                    BuyVipDialog.Builder(this).show()
                }
            })
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_video_compress

}
