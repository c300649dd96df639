/*
 * Lets the user choose a time window of a local video, previews that window in a loop, and passes
 * it to the view model's cropVideo or substringVideo depending on the selected tab. initView
 * validates the file, sizes the timeline and calls setupTimeline, which builds the RangeSeekBar
 * and starts a FrameExtractThread whose thumbnails arrive through MessageHandler. The window is
 * kept in leftProgress and rightProgress as milliseconds, each being a seek bar value plus
 * scrollPos, the time offset of the scrolled thumbnail strip. The scroll listener, the seek bar
 * listener and updateProgress all read and write these shared fields. Playback starts only once
 * the preview surface is ready, and the isSeeking flag decides whether a finished seek or
 * completion restarts it.
 */
package com.jallenia.watermark.ui.activity.`fun`

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdStarter
import com.jallenia.watermark.R
import com.jallenia.watermark.bean.VideoEditInfo
import com.jallenia.watermark.config.VideoThumbSpacingItemDecoration
import com.jallenia.watermark.databinding.ActivityCropTimesBinding
import com.jallenia.watermark.ui.activity.`fun`.adapter.TrimVideoAdapter
import com.jallenia.watermark.ui.activity.`fun`.viewmodel.CropTimesViewModel
import com.jallenia.watermark.util.CacheFileUtil
import com.jallenia.watermark.util.FileUtils
import com.jallenia.watermark.util.MediaUtils
import com.jallenia.watermark.view.RangeSeekBar
import com.didichuxing.doraemonkit.util.ScreenUtils
import java.lang.ref.WeakReference
import kotlin.math.abs
import unnamed.DensityUtils
import unnamed.FrameExtractThread
import unnamed.Logger
import com.marvhong.videoeffect.utils.ConfigUtils
import com.marvhong.videoeffect.helper.MagicFilterType
import com.marvhong.videoeffect.composer.Mp4Composer
import unnamed.ToastUtils2

/**
 * Binds CropTimesViewModel and the activity_crop_times binding to the ad-enabled base activity;
 * viewModel and dataBinding used below are not declared here.
 */
class CropTimesActivity : AdBaseActivity<CropTimesViewModel, ActivityCropTimesBinding>() {

    /**
     * Created in initPlayer only after the preview surface is ready, so code that may run earlier
     * checks isInitialized first.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private var decodeTask: Mp4Composer? = null

    // 媒体总时长
    private var duration: Long = 0

    // 剪切的滑块开始滑动的时间
    private var leftProgress: Long = 0

    // 剪切的滑块结束滑动的时间
    private var rightProgress: Long = 0

    // 偏移总位移
    private var scrollX = 0

    // 是否正在拖动进度条
    private var isSeeking = false

    // 表示当前RecyclerView的偏移位移值（根据ScrollPos计算得出的）
    private var scrollPos: Long = 0

    private var videoWidth = 0
    private var videoHeight = 0

    // 是否正在滑动中
    private var isScrolling = false

    // 是否正在播放
    private var isPlaying = false

    /**
     * Set on the first onResume so the interstitial starts once per activity instance.
     */
    private var loaded = false

    // 拖动的最小距离
    private var touchSlop = 0

    // 每个像素代表多长时间
    private var averageMsPx = 0f

    // 剪辑时长毫秒数
    private val minCutTime = 2000L
    /**
     * 6,000,000 ms, that is 100 minutes: the longest span the seek bar covers; longer videos get a
     * scrollable strip with more thumbnails.
     */
    private val maxCutTime = 6000000L

    // 缩略图显示张数
    private val thumbnailCount = 10

    /**
     * Pixels per millisecond across the seek bar window, used to place the position icon; set at
     * the end of setupTimeline.
     */
    private var averagePxMs = 0f
    private lateinit var seekBar: RangeSeekBar
    /**
     * Pixel width between the two thumbPadding margins; with a 1080-px screen and a 168-px padding
     * it is 744.
     */
    private var rangeWidth = 0



    private var thumbAdapter: TrimVideoAdapter? = null

    // 是否是剪切模式
    private var isCropMode = true

    // 左右留白的长度
    private val thumbPadding = DensityUtils.dp2px(56f)

    // 进度条动画
    private lateinit var animator: ValueAnimator

    /**
     * Path from the intent extra, fed to the player, the extract thread and the view model.
     */
    private var filePath: String? = null

    /**
     * Assigned in setupTimeline, which is skipped when initView rejects the file, hence the
     * isInitialized check in onDestroy.
     */
    private lateinit var frameExtractThread: FrameExtractThread

    // 本地缓存视频的路径
    private var cachePath: String? = null

    companion object {
        /**
         * Start video crop activity.
         *
         * @param context                  the Context
         * @param videoPath                video path
         */
        fun startActivity(context: Context, videoPath: String?) {
            val intent = Intent(context, CropTimesActivity::class.java)
            // The key must match the one read in initView.
            intent.putExtra("filePath", videoPath)
            context.startActivity(intent)
        }
    }

    /**
     * 滚动监听器。处理RecyclerView的滚动状态和滚动过程。
     * 用于在滚动过程中更新视频播放位置和UI状态。
     */
    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Any non-idle state marks the drag as seeking, so seek and completion callbacks do
            // not restart playback; pausing waits until onScrolled has seen a move past touchSlop.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Logger.debug(tag,"-------newState:>>>>>$newState")
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isSeeking = false
                } else {
                    isSeeking = true
                    if (isScrolling) {
                        pauseVideo()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isSeeking = false
                // The field scrollX is updated only after a move passes touchSlop, so small moves
                // add up against the last handled offset until they exceed it.
                var scrollX = computeScrollOffset()
                //移动距离过小，不处理
                if (abs((this@CropTimesActivity.scrollX - scrollX).toDouble()) < touchSlop) {
                    isScrolling = false
                    return
                }
                isScrolling = true
                Logger.debug(tag,"-------scrollX:>>>>>$scrollX")
                // An offset of exactly -thumbPadding is treated as the leftmost position:
                // scrollPos becomes 0 and the window is just the seek bar values.
                if (scrollX == -thumbPadding) { //修正最左侧越界
                    scrollPos = 0
                    leftProgress = seekBar.getSelectedMinValue()
                    rightProgress = seekBar.getSelectedMaxValue()
                } else { //重置进度条
                    pauseVideo()
                    // isSeeking stays true so the seek below does not restart playback when it
                    // completes. The offset becomes a time shift: for a 9,000,000 ms video on a
                    // 1110-px strip, averageMsPx ≈ 8108, so thumbPadding + scrollX = 200 px gives
                    // scrollPos ≈ 1,621,600 ms, added to both seek bar values.
                    isSeeking = true
                    //计算当前处于整段视频位置
                    scrollPos = (averageMsPx * (thumbPadding + scrollX)).toLong()
                    Logger.debug(tag,"-------scrollPos:>>>>>$scrollPos")
                    leftProgress = (seekBar.getSelectedMinValue() + scrollPos)
                    rightProgress = (seekBar.getSelectedMaxValue() + scrollPos)
                    Logger.debug(tag,"-------leftProgress:>>>>>$leftProgress")
                    mediaPlayer.seekTo(leftProgress.toInt())
                }
                this@CropTimesActivity.scrollX = scrollX
            }
        }

    /**
     * Calculate scroll distance of RecyclerView.
     */
    private fun computeScrollOffset(): Int {
        val lm: LinearLayoutManager = dataBinding.rvThumbs.layoutManager as LinearLayoutManager
        val pos = lm.findFirstVisibleItemPosition()
        val firstVisiableChildView = lm.findViewByPosition(pos)
        val itemWidth = firstVisiableChildView!!.width
        // Assumes every thumbnail has the width of the first visible one: position 3 with 74-px
        // items and a left edge of -20 gives 3*74 + 20 = 242 px.
        return pos * itemWidth - firstVisiableChildView.left
    }

    /**
     * RangeSeekBar变化的监听
     */
    private val rangeChangeListener = RangeSeekBar.OnRangeSeekBarChangeListener { bar, minValue, maxValue, action, isMin, pressedThumb ->
        Logger.debug(tag,"-----minValue----->>>>>>$minValue")
        Logger.debug(tag,"-----maxValue----->>>>>>$maxValue")
        // Seek bar values are relative to the visible strip; with scrollPos 1,621,600 and values 0
        // and 6,000,000, the window becomes 1,621,600 to 7,621,600 ms.
        leftProgress = scrollPos + minValue
        rightProgress = scrollPos + maxValue
        Logger.debug(tag,"-----leftProgress----->>>>>>$leftProgress")
        Logger.debug(tag,"-----rightProgress----->>>>>>$rightProgress")
        dataBinding.tvStartTime.text = MediaUtils.formatDuration(leftProgress)
        dataBinding.tvEndTime.text = MediaUtils.formatDuration(rightProgress)

        // DOWN pauses. MOVE scrubs to whichever thumb is dragged, with isSeeking true so that seek
        // does not restart playback. UP clears isSeeking and seeks to the window start, and the
        // seek-complete listener then calls startVideo.
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                Logger.debug(tag,"-----ACTION_DOWN---->>>>>>")
                isSeeking = false
                pauseVideo()
            }

            MotionEvent.ACTION_MOVE -> {
                Logger.debug(tag,"-----ACTION_MOVE---->>>>>>")
                isSeeking = true
                mediaPlayer.seekTo(if (pressedThumb == RangeSeekBar.Thumb.MIN) leftProgress.toInt() else rightProgress.toInt())
            }

            MotionEvent.ACTION_UP -> {
                Logger.debug(tag,"-----ACTION_UP--leftProgress--->>>>>>$leftProgress")
                isSeeking = false
                //从minValue开始播放，
                mediaPlayer.seekTo(leftProgress.toInt())
            }

            else -> {}
        }
    }

    /**
     * Passed to FrameExtractThread; it holds the activity only through a WeakReference.
     */
    private val messageHandler: Handler = MessageHandler(this)

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity; it
     * schedules progressRunnable.
     */
    private val handler = Handler()

    /**
     * Handler 处理消息
     * 处理视频缩略图解码完成后的消息。
     * 当缩略图解码完成时，更新适配器显示新的缩略图。
     */
    private class MessageHandler(activity: CropTimesActivity) : Handler() {
        private val activityRef: WeakReference<CropTimesActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            // Once the activity has been collected, messages are dropped.
            if (activity == null) {
                return
            }
            // Only what == 0 is handled; its obj must be a VideoEditInfo, which is appended to the
            // thumbnail adapter.
            when (msg.what) {
                0 -> if (activity.thumbAdapter != null) {
                    val videoEditInfo = msg.obj as VideoEditInfo
                    activity.thumbAdapter!!.addVideo(videoEditInfo)
                }
            }
        }
    }

    private fun pauseVideo() {
        // Clearing isSeeking lets a seek that completes afterwards restart playback through the
        // seek-complete listener, unless the caller sets it again, as onScrolled does right after.
        isSeeking = false
        // The player exists only once the preview surface is ready.
        if (::mediaPlayer.isInitialized && mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            setPlaying(false)
            handler.removeCallbacks(progressRunnable) // 停止定期更新
        }
        Logger.debug(tag,"----videoPause----->>>>>>>")
        // The icon is hidden and its animation stopped on every call, whether or not the player
        // was playing.
        if (dataBinding.positionIcon.visibility == View.VISIBLE) {
            dataBinding.positionIcon.visibility = View.GONE
        }
        dataBinding.positionIcon.clearAnimation()
        // The try also catches the exception raised when animator has not been assigned yet, as on
        // a pause before the first startVideo.
        try {
            if (animator.isRunning) animator.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows icon_video_play while playing and icon_video_pause otherwise, then records the state
     * read by the play button.
     */
    private fun setPlaying(isPlaying: Boolean) {
        if (isPlaying) {
            dataBinding.ivVideoState.setImageResource(R.drawable.icon_video_play)
        } else {
            dataBinding.ivVideoState.setImageResource(R.drawable.icon_video_pause)
        }
        this.isPlaying = isPlaying
    }

    /**
     * 定期更新进度条动画
     */
    private val progressRunnable: Runnable = object : Runnable {
        // Reschedules itself every 1000 ms until it is removed from handler by pauseVideo,
        // startVideo or onDestroy.
        override fun run() {
            updateProgress()
            handler.postDelayed(this, 1000) // 每秒更新一次
        }
    }

    private fun updateProgress() {
        val cp = mediaPlayer.currentPosition.toLong()
        Logger.debug(tag,"----onProgressUpdate-cp---->>>>>>>$cp")
        // The loop is checked only once a second, so playback can run up to about a second past
        // rightProgress: with rightProgress 15,000, a check at 15,400 ms seeks back to
        // leftProgress. The seek completion then calls startVideo when not seeking, which replaces
        // this animation again.
        if (cp >= rightProgress) {
            mediaPlayer.seekTo(leftProgress.toInt())
            dataBinding.positionIcon.clearAnimation()
            try {
                if (animator.isRunning) animator.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            startProgressAnimation()
        }
    }

    private fun startVideo() {
        Logger.debug(tag,"----videoStart----->>>>>>>")
        mediaPlayer.start()
        setPlaying(true)
        // The old animation is cancelled before startProgressAnimation overwrites the animator
        // field.
        dataBinding.positionIcon.clearAnimation()
        try {
            if (animator.isRunning) animator.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startProgressAnimation()
        // Removing before posting keeps a single progressRunnable queued, however often startVideo
        // runs.
        handler.removeCallbacks(progressRunnable) // 停止定期更新
        handler.post(progressRunnable) // 定期更新进度条
    }

    private fun startProgressAnimation() {
        Logger.debug(tag,"--anim--onProgressUpdate---->>>>>>>" + mediaPlayer.currentPosition)
        if (dataBinding.positionIcon.visibility == View.GONE) {
            dataBinding.positionIcon.visibility = View.VISIBLE
        }
        val params: FrameLayout.LayoutParams =
            dataBinding.positionIcon.layoutParams as FrameLayout.LayoutParams
        // Window ends become pixel positions: with thumbPadding 168, averagePxMs 0.0124, scrollPos
        // 0, leftProgress 5000 and rightProgress 15000, left is 230 and right 354.
        val right: Int = (thumbPadding + (rightProgress - scrollPos) * averagePxMs).toInt()
        val left: Int = (thumbPadding + (leftProgress - scrollPos) * averagePxMs).toInt()
        Logger.log(">>>ValueAnimator")
        // Starts at left rather than at the current playback position; the duration reduces to
        // rightProgress - leftProgress, here 10,000 ms.
        animator = ValueAnimator.ofInt(left, right)
            .setDuration(rightProgress - scrollPos - (leftProgress - scrollPos))
        animator.interpolator = LinearInterpolator()
        // Reassigning layoutParams is what makes the changed margin take effect.
        animator.addUpdateListener { animation ->
            params.leftMargin = (animation.animatedValue as Int)
            dataBinding.positionIcon.layoutParams = params
        }
        animator.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_crop_times
    }

    override fun initView() {
        filePath = intent.getStringExtra("filePath")
        dataBinding.top.titleText.text = "裁剪视频时长"
        dataBinding.top.backButton.setOnClickListener {
            finish()
        }
        dataBinding.cropTab.isSelected = isCropMode
        dataBinding.substringTab.isSelected = !isCropMode

        // A bad file closes the screen before any setup.
        if (!FileUtils.isFileExist(filePath) || MediaUtils.getMetadataDuration(filePath) < 1000) {
            ToastUtils2.show("文件异常或时长太短，请重新选择")
            finish()
            return
        }
        // Metadata duration in ms; at least 1000 here, since shorter files were rejected above.
        duration = MediaUtils.getMetadataDuration(filePath).toLong()
        //视频总时长
        dataBinding.tvEndTime.text = MediaUtils.formatDuration(duration)

        Logger.log(">>>duration="+duration)

        // ScreenUtils.getScreenWidth() minus padding on both sides gives the usable width of the range.
        rangeWidth = ScreenUtils.getScreenWidth() - thumbPadding * 2

        // Minimum scroll movement, in pixels, that onScrolled acts on.
        touchSlop = ViewConfiguration.get(this).scaledTouchSlop

        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.rvThumbs.layoutManager = layoutManager
        // Item width rangeWidth / 10 equals the extractW used by setupTimeline.
        thumbAdapter = TrimVideoAdapter(this, rangeWidth / 10)
        dataBinding.rvThumbs.adapter = thumbAdapter
        dataBinding.rvThumbs.addOnScrollListener(scrollListener)

        // The player is built only when the surface is ready; until then pauseVideo skips the
        // player.
        dataBinding.glsurfaceview.setOnSurfaceReadyListener { surface ->
            initPlayer(surface)
        }

        setupClickListeners()
        // Runs after touchSlop and the adapter are set; it creates seekBar, which both listeners
        // read.
        setupTimeline()
    }

    override fun initDataObserver() {
    }

    private fun setupClickListeners() {
        // Each tab acts only when it is not already selected, switching isCropMode, both selected
        // states and the hint; the mode is read only on confirm.
        dataBinding.cropTab.setOnClickListener {
            if (!isCropMode) {
                isCropMode = true
                dataBinding.cropTab.isSelected = isCropMode
                dataBinding.substringTab.isSelected = !isCropMode
                dataBinding.tvHint.text = resources.getString(R.string.hint_for_crop_video)
            }
        }

        dataBinding.substringTab.setOnClickListener {
            if (isCropMode) {
                isCropMode = false
                dataBinding.cropTab.isSelected = isCropMode
                dataBinding.substringTab.isSelected = !isCropMode
                dataBinding.tvHint.text = resources.getString(R.string.hint_for_substring)
            }
        }

        dataBinding.ivVideoState.setOnClickListener {
            Logger.log(">>>ivVideoState isSeeking=$isSeeking")
            // Ignored while a drag is seeking. The icon is flipped first because pauseVideo
            // updates it only when the player was really playing.
            if (!isSeeking) {
                val wasPlaying = isPlaying
                setPlaying(!wasPlaying)
                if (wasPlaying) {
                    pauseVideo()
                } else {
                    startVideo()
                }
            }
        }

        dataBinding.btnConfirm.setOnClickListener {
            // The selection must be more than 3000 ms shorter than the whole video: a 60,000 ms
            // video with 0–58,000 selected gives 2000 and shows the toast, while 10,000–50,000
            // gives 20,000 and proceeds.
            if (duration - (rightProgress - leftProgress) > 3000) {
                pauseVideo()
                Logger.log(">>>isSubstring=$isCropMode leftProgress=$leftProgress rightProgress=$rightProgress")
                // The timestamped name gives each export its own cache file.
                val file = CacheFileUtil.createCacheFile("crop_times_${System.currentTimeMillis()}.mp4")
                // Both calls get the same window; substringVideo also receives the total duration.
                if (isCropMode) {
                    viewModel.cropVideo(
                        this,
                        filePath!!,
                        file.path,
                        leftProgress,
                        rightProgress,
                    )
                } else {
                    viewModel.substringVideo(
                        this,
                        filePath!!,
                        file.path,
                        leftProgress,
                        rightProgress,
                        duration
                    )
                }
            } else {
                ToastUtils2.show("请重新选择片段")
            }
        }
    }

    private fun setupTimeline() {
        var overMaxCutTime = false
        var thumbnailsCount: Int
        var rangeWidth: Int
        var extractW: Int
        // The local rangeWidth shadows the field and holds the full strip width. Up to maxCutTime,
        // ten thumbnails span the range. Longer videos keep the thumbnail width but add thumbnails
        // in proportion: 9,000,000 ms gives 15 thumbnails, extractW 74 and a 1110-px strip, wider
        // than the 744-px range.
        if (this.duration <= maxCutTime) {
            thumbnailsCount = thumbnailCount
            rangeWidth = this.rangeWidth
            extractW = rangeWidth / thumbnailsCount
        } else { //按最大裁剪时长换算缩略图张数
            thumbnailsCount = (1F * this.duration / (maxCutTime * 1F) * thumbnailCount).toInt()
            extractW = this.rangeWidth / thumbnailCount //一张图片的宽度
            rangeWidth = extractW * thumbnailsCount //全部缩略图的宽度
            overMaxCutTime = true
        }

        dataBinding.rvThumbs.addItemDecoration(
            VideoThumbSpacingItemDecoration(thumbPadding, thumbnailsCount)
        )

        val endPos = if (overMaxCutTime) maxCutTime else this.duration

        // The bar covers at most maxCutTime, and scrollPos shifts it across longer videos. Both
        // thumbs start at the ends, and 2000 ms is passed as the minimum span.
        seekBar = RangeSeekBar(this, 0L, endPos)
        seekBar.setSelectedMinValue(0L)
        seekBar.setSelectedMaxValue(endPos)
        seekBar.setMin_cut_time(minCutTime) //设置最小裁剪时间
        seekBar.setNotifyWhileDragging(true)
        seekBar.setOnRangeSeekBarChangeListener(rangeChangeListener)
        dataBinding.seekBarLayout.addView(seekBar)

        Logger.debug(tag,"-------thumbnailsCount--->>>>$thumbnailsCount")
        // Milliseconds per pixel of the full strip: 60,000 ms over 744 px ≈ 80.6, and 9,000,000
        // over 1110 ≈ 8108. The scroll listener turns strip offsets into time with it.
        averageMsPx = 1f * duration * 1f / rangeWidth * 1f
        Logger.debug(tag,"-------rangeWidth--->>>>$rangeWidth")
        Logger.debug(tag,"-------localMedia.getDuration()--->>>>$duration")
        Logger.debug(tag,"-------averageMsPx--->>>>$averageMsPx")

        //初始化视频缩略图
        cachePath = CacheFileUtil.getCachePath(this)
        // Its results are handled by messageHandler's what-0 branch, and stopExtract in onDestroy
        // ends it.
        frameExtractThread = FrameExtractThread(
            extractW,
            DensityUtils.dp2px(62f),
            messageHandler,
            filePath,
            cachePath,
            0,
            this.duration,
            thumbnailsCount
        )
        frameExtractThread.start()

        // The initial window is the whole seek bar. averagePxMs divides the field rangeWidth by
        // this window: 744 / 60,000 = 0.0124 px/ms, the reciprocal of averageMsPx for videos up to
        // maxCutTime, but 744 / 6,000,000 for longer ones.
        leftProgress = 0
        rightProgress = if (overMaxCutTime) maxCutTime else this.duration

        // 设置进度条左右滑块及总进度条的位置
        averagePxMs = 1f * this.rangeWidth * 1f / (rightProgress - leftProgress)
        Logger.debug(tag,"------averagePxMs----:>>>>>$averagePxMs")
    }

    private fun initPlayer(surfaceTexture: SurfaceTexture) {
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(filePath)
            val surface = Surface(surfaceTexture)
            mediaPlayer.setSurface(surface)
            surface.release()
            // Fits the preview into videoContainer by aspect ratio: a 1920×1080 video (1.78) in a
            // 1080×800 container (1.35) is the wider one, so it gets width 1080 and height 607.
            mediaPlayer.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp: MediaPlayer ->
                //调整TextureView宽高比
                val lp = dataBinding.glsurfaceview.layoutParams
                val videoWidth = mp.videoWidth
                val videoHeight = mp.videoHeight
                val videoProportion = videoWidth.toFloat() / videoHeight.toFloat()
                val screenWidth = dataBinding.videoContainer.width
                val screenHeight = dataBinding.videoContainer.height
                val screenProportion = screenWidth.toFloat() / screenHeight.toFloat()
                if (videoProportion > screenProportion) {
                    lp.width = screenWidth
                    lp.height = (screenWidth.toFloat() / videoProportion).toInt()
                } else {
                    lp.width = (videoProportion * screenHeight.toFloat()).toInt()
                    lp.height = screenHeight
                }
                dataBinding.glsurfaceview.layoutParams = lp
                this@CropTimesActivity.videoWidth = videoWidth
                this@CropTimesActivity.videoHeight = videoHeight
                Logger.debug("videoView","videoWidth:$videoWidth, videoHeight:$videoHeight")

                // Registered after preparation. Every completed seek, whether from scrolling, the
                // seek bar or the loop in updateProgress, restarts playback unless isSeeking is
                // set.
                mp.setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener {
                    Logger.debug(tag,"------ok----real---start-----")
                    Logger.log(">>>ivVideoState isSeeking=$isSeeking")
                    if (!isSeeking) {
                        startVideo()
                    }
                })
            })
            // 播放结束后重新播放
            mediaPlayer.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                // start() after completion plays from the beginning of the file, not from
                // leftProgress.
                if (!isSeeking) {
                    startVideo()
                }
            })
            // prepare() blocks until the player is ready, so playback starts right away from
            // position 0.
            mediaPlayer.prepare()
            Logger.log(">>>videoStart")
            startVideo()
        } catch (e: Exception) {
            // Any failure in setup, including a bad data source, closes the screen.
            e.printStackTrace()
            ToastUtils2.show("文件异常，请重新选择")
            finish()
        }
    }

    override fun onDestroy() {
        // Resets the shared filter type held by ConfigUtils to NONE.
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE)
        // animator, mediaPlayer and the extract thread are set only once their setup ran.
        if (::animator.isInitialized) animator.cancel()
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        decodeTask?.cancel()
        if (::frameExtractThread.isInitialized) frameExtractThread.stopExtract()
        dataBinding.rvThumbs.removeOnScrollListener(scrollListener)
        // Clearing both queues drops pending thumbnail messages and stops progressRunnable, which
        // would otherwise read currentPosition from the released player.
        messageHandler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
        // Empties the cache directory obtained in setupTimeline, if a path was set.
        if (!TextUtils.isEmpty(cachePath)) FileUtils.deleteContents(
            cachePath!!
        )
        viewModel.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback, the loop timer and the position icon when the screen leaves the
        // foreground.
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            startInterstitial()
        }
    }
}
